/*
 * Declares the data-binding holder for order_list_fragment: a floating action button plus the
 * binding of an included swipe recycler-view layout. Every inflate and bind overload ends in the
 * ViewDataBinding helpers with R.layout.order_list_fragment, and these return a concrete subclass.
 * The non-deprecated forms only add DataBindingUtil's default component.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.iheying.jhs.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class OrderListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatBtn;

  /**
   * Holds a nested binding object for the included layout, not a raw View, so the included
   * layout's children are reached through it.
   */
  @NonNull
  public final IncludeSwipeRecyclerviewBinding includeRecyclerView;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track;
   * OrderListFragmentBindingImpl passes 0.
   */
  protected OrderListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatBtn, IncludeSwipeRecyclerviewBinding includeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatBtn = floatBtn;
    this.includeRecyclerView = includeRecyclerView;
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without a container's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderListFragmentBinding>inflateInternal(inflater, R.layout.order_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderListFragmentBinding>inflateInternal(inflater, R.layout.order_list_fragment, null, false, component);
  }

  public static OrderListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view through this layout id and casts the result back to this type.
    return (OrderListFragmentBinding)bind(component, view, R.layout.order_list_fragment);
  }
}
