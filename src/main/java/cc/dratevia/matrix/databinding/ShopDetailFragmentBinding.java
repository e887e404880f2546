/*
 * Declares the typed view handles for the shop detail layout and two bindable variables, a view
 * model and an order handler, which a concrete subclass stores. Every static factory ends in
 * ViewDataBinding with the shop_detail_fragment layout id. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, and bind(View)
 * does the same for bind(View, Object). The included toolbar and swipe recycler view are exposed
 * as their own binding objects rather than raw views, so callers reach their children through
 * those bindings.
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

import cc.dratevia.base.databinding.DrateviaToolbarBinding;
import cc.dratevia.matrix.shop.detail.ShopDetailFragment;
import cc.dratevia.matrix.shop.detail.ShopDetailViewModel;
import cc.iheying.jhs.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data binding class for the layout `@layout/shop_detail_fragment`.
 */
@SuppressWarnings("unchecked")
public abstract class ShopDetailFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton floatBtn;

  @NonNull
  public final IncludeSwipeRecyclerviewBinding includeRecyclerView;

  @NonNull
  public final DrateviaToolbarBinding includeToolbar;

  @NonNull
  public final View statusBarPlace;

  /**
   * Written only through the subclass's setViewModel; the getter below reads this field directly.
   */
  @Bindable
  protected ShopDetailViewModel viewModel;

  @Bindable
  protected ShopDetailFragment.OrderHandler listener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ShopDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatBtn, IncludeSwipeRecyclerviewBinding includeRecyclerView,
      DrateviaToolbarBinding includeToolbar, View statusBarPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatBtn = floatBtn;
    this.includeRecyclerView = includeRecyclerView;
    this.includeToolbar = includeToolbar;
    this.statusBarPlace = statusBarPlace;
  }

  public abstract void setViewModel(@Nullable ShopDetailViewModel viewModel);

  public abstract void setListener(@Nullable ShopDetailFragment.OrderHandler listener);

  @Nullable
  public ShopDetailViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public ShopDetailFragment.OrderHandler getListener() {
    return listener;
  }

  @NonNull
  public static ShopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so all inflation goes through inflateInternal with
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopDetailFragmentBinding>inflateInternal(inflater, R.layout.shop_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, nothing is attached and the root gets no layout params
    // from a container.
    return ViewDataBinding.<ShopDetailFragmentBinding>inflateInternal(inflater, R.layout.shop_detail_fragment, null, false, component);
  }

  public static ShopDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, looked up by the shop_detail_fragment layout
    // id.
    return ViewDataBinding.<ShopDetailFragmentBinding>bind(component, view, R.layout.shop_detail_fragment);
  }
}
