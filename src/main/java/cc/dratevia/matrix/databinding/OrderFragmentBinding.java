/*
 * Declares the views of the order fragment layout for a subclass that fills them through the
 * protected constructor: a toolbar include, a tab indicator, a status bar spacer and a view pager.
 * Each inflate overload ends in inflateInternal with order_fragment. bind hands the view to
 * ViewDataBinding.bind with the same layout id. No bindable variables are declared.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cc.dratevia.base.databinding.DrateviaToolbarBinding;
import cc.iheying.jhs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class OrderFragmentBinding extends ViewDataBinding {
  /**
   * Holds the toolbar include's own binding rather than its root view, so the toolbar's children
   * are reached through this object.
   */
  @NonNull
  public final DrateviaToolbarBinding includeToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View statusBarPlace;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0 because it
   * observes no fields.
   */
  protected OrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrateviaToolbarBinding includeToolbar, MagicIndicator magicIndicator, View statusBarPlace,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.magicIndicator = magicIndicator;
    this.statusBarPlace = statusBarPlace;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OrderFragmentBinding>inflateInternal(inflater, R.layout.order_fragment, parent, attachToParent, component);
  }

  /**
   * Same as the one-argument form except that the caller chooses the component instead of
   * receiving the default.
   */
  @NonNull
  @Deprecated
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderFragmentBinding>inflateInternal(inflater, R.layout.order_fragment, null, false, component);
  }

  /**
   * Delegates with the default component; the order_fragment layout id then selects which binding
   * is built for the view.
   */
  public static OrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderFragmentBinding)bind(component, view, R.layout.order_fragment);
  }
}
