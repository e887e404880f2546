/*
 * Declares the data-binding holder for pay_result_fragment. It holds a floating action button,
 * nested bindings for the included swipe recycler view and toolbar layouts, and the plain
 * statusBarPlace view. The inflate and bind overloads all resolve through
 * R.layout.pay_result_fragment; the forms without a component use DataBindingUtil's default one.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.base.databinding.DrateviaToolbarBinding;
import cc.iheying.jhs.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class PayResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatBtn;

  @NonNull
  public final IncludeSwipeRecyclerviewBinding includeRecyclerView;

  /**
   * DrateviaToolbarBinding comes from cc.dratevia.base.databinding, not from this package, so this
   * layout includes a layout whose binding lives there.
   */
  @NonNull
  public final DrateviaToolbarBinding includeToolbar;

  /**
   * Kept as a plain View with no typed accessors.
   */
  @NonNull
  public final View statusBarPlace;

  /**
   * Argument order must match the subclass call: button, recycler include, toolbar include, then
   * statusBarPlace.
   */
  protected PayResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatBtn, IncludeSwipeRecyclerviewBinding includeRecyclerView,
      DrateviaToolbarBinding includeToolbar, View statusBarPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatBtn = floatBtn;
    this.includeRecyclerView = includeRecyclerView;
    this.includeToolbar = includeToolbar;
    this.statusBarPlace = statusBarPlace;
  }

  @NonNull
  public static PayResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form, which attaches to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayResultFragmentBinding>inflateInternal(inflater, R.layout.pay_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PayResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and gets no container layout
    // params.
    return ViewDataBinding.<PayResultFragmentBinding>inflateInternal(inflater, R.layout.pay_result_fragment, null, false, component);
  }

  public static PayResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view through this layout id and casts the result back to this type.
    return (PayResultFragmentBinding)bind(component, view, R.layout.pay_result_fragment);
  }
}
