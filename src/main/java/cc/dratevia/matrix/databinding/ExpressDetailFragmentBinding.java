/*
 * Declares the data-binding class for express_detail_fragment. Besides five view fields, it
 * carries a bindable view model and click handler that the layout's binding expressions can read.
 * The class is abstract: instances come from ViewDataBinding's inflateInternal or bind, keyed by
 * this layout id, and are of a subclass that implements setViewModel and setHandler. Overloads
 * without a component argument fill in DataBindingUtil's default component, while the deprecated
 * ones take it explicitly.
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
import cc.dratevia.matrix.express.detail.ExpressDetailFragment;
import cc.dratevia.matrix.express.detail.ExpressDetailViewModel;
import cc.iheying.jhs.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ExpressDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatBtn;

  @NonNull
  public final IncludeSwipeRecyclerviewBinding includeRecyclerView;

  @NonNull
  public final DrateviaToolbarBinding includeToolbar;

  /**
   * Changed only through setViewModel, which accepts null. Expressions reading it see the last
   * value set.
   */
  @Bindable
  protected ExpressDetailViewModel mViewModel;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View statusBarPlace;

  /**
   * Set through setHandler, which accepts null, like the view model.
   */
  @Bindable
  protected ExpressDetailFragment.ClickHandler mHandler;

  /**
   * The local field count goes to ViewDataBinding, telling it how many observable fields the
   * layout's expressions watch. The view fields are handed in by the subclass that builds the
   * instance.
   */
  protected ExpressDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatBtn, IncludeSwipeRecyclerviewBinding includeRecyclerView,
      DrateviaToolbarBinding includeToolbar, LinearLayout content, View statusBarPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatBtn = floatBtn;
    this.includeRecyclerView = includeRecyclerView;
    this.includeToolbar = includeToolbar;
    this.content = content;
    this.statusBarPlace = statusBarPlace;
  }

  public abstract void setViewModel(@Nullable ExpressDetailViewModel viewModel);

  public abstract void setHandler(@Nullable ExpressDetailFragment.ClickHandler handler);

  @NonNull
  public static ExpressDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpressDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpressDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates express_detail_fragment and returns its binding. root and
    // attachToRoot go to it unchanged, so attaching follows the usual inflater rules here.
    return ViewDataBinding.<ExpressDetailFragmentBinding>inflateInternal(inflater, R.layout.express_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExpressDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpressDetailFragmentBinding>inflateInternal(inflater, R.layout.express_detail_fragment, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from express_detail_fragment, since the lookup in
   * bind is keyed by that layout id.
   */
  public static ExpressDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns the general binding type, so the result is cast to this class
    // before returning.
    return (ExpressDetailFragmentBinding)bind(component, view, R.layout.express_detail_fragment);
  }
}
