/*
 * Declares the data binding class for the me_fragment layout. It exposes a FloatingActionButton, a
 * SwipeRecyclerView, a status bar placeholder View and a SwipeRefreshLayout as final fields. It
 * also holds two bindable variables, a MeViewModel and a MeFragment.MeNavigator, read through
 * plain getters and written by setters a subclass implements. Inflate and bind overloads without a
 * component fill in DataBindingUtil's default and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.me_fragment.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.dratevia.matrix.me.MeFragment;
import cc.dratevia.matrix.me.MeViewModel;
import cc.iheying.jhs.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class MeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatBtn;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final View statusBarPlace;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Written only by the subclass setter; it stays null until setViewModel, or setVariable with the
   * view model's id, is called.
   */
  @Bindable
  protected MeViewModel mViewModel;

  /**
   * Written only by setFragment or the matching setVariable branch; it is null before that, and
   * getFragment returns it as is.
   */
  @Bindable
  protected MeFragment.MeNavigator mFragment;

  protected MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatBtn, SwipeRecyclerView recyclerView, View statusBarPlace,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatBtn = floatBtn;
    this.recyclerView = recyclerView;
    this.statusBarPlace = statusBarPlace;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The implementation stores the value in mViewModel; setVariable also routes here for the view
   * model's id.
   */
  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  public abstract void setFragment(@Nullable MeFragment.MeNavigator fragment);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public MeFragment.MeNavigator getFragment() {
    return mFragment;
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, null, false, component);
  }

  public static MeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view; the result is cast to
    // MeFragmentBinding.
    return (MeFragmentBinding)bind(component, view, R.layout.me_fragment);
  }
}
