/*
 * Declares the views and bindable variables of the order_detail_fragment layout and the static
 * entry points that inflate or bind it. Two fields hold nested bindings for included layouts, a
 * toolbar and a swipe recycler, rather than plain views. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent and forward to the overloads that take one,
 * which hand R.layout.order_detail_fragment to ViewDataBinding. The setters are left abstract,
 * while the getters return the stored fields directly.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.base.databinding.DrateviaToolbarBinding;
import cc.dratevia.matrix.order.detail.OrderDetailFragment;
import cc.dratevia.matrix.order.detail.OrderDetailViewModel;
import cc.iheying.jhs.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class OrderDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * A binding for an included layout; the views inside that layout are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final IncludeSwipeRecyclerviewBinding swipeRecyclerInclude;

  @NonNull
  public final DrateviaToolbarBinding toolbarInclude;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View placeholderView;

  /**
   * Null until a setter stores a model, and exposed unchanged by getViewModel.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  @Bindable
  protected OrderDetailFragment.ClipboardActions mDetailListener;

  /**
   * Each argument is stored as given. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields to track.
   */
  protected OrderDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingActionButton,
      IncludeSwipeRecyclerviewBinding swipeRecyclerInclude, DrateviaToolbarBinding toolbarInclude,
      LinearLayout contentLayout, View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
    this.swipeRecyclerInclude = swipeRecyclerInclude;
    this.toolbarInclude = toolbarInclude;
    this.contentLayout = contentLayout;
    this.placeholderView = placeholderView;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  public abstract void setDetailListener(
      @Nullable OrderDetailFragment.ClipboardActions detailListener);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    // May return null when no view model has been set.
    return mViewModel;
  }

  @Nullable
  public OrderDetailFragment.ClipboardActions getDetailListener() {
    // May return null when no listener has been set.
    return mDetailListener;
  }

  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument overload, which inflates with no parent
    // and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for inflation, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<OrderDetailFragmentBinding>inflateInternal(inflater, R.layout.order_detail_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailFragmentBinding>inflateInternal(inflater, R.layout.order_detail_fragment, null, false, component);
  }

  public static OrderDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view is expected to be the root of
    // order_detail_fragment.
    return (OrderDetailFragmentBinding)bind(component, view, R.layout.order_detail_fragment);
  }
}
