/*
 * Declares the typed handle for the system layout, exposing its toolbar and view-pager includes as
 * their own binding objects. It has no bindable variable, so callers only inflate or bind and then
 * reach into the two includes. Every inflate and bind overload ends in the data-binding runtime
 * with this layout's resource id, and those without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class FragmentSystemBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final IncludeViewpagerBinding includeViewpager;

  /**
   * The observable slot count comes from the subclass, which passes 0 because nothing here is
   * observed.
   */
  protected FragmentSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, IncludeViewpagerBinding includeViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.includeViewpager = includeViewpager;
  }

  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the runtime, which returns the concrete subclass; attachToRoot has its
    // usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentSystemBinding>inflateInternal(inflater, R.layout.fragment_system, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemBinding>inflateInternal(inflater, R.layout.fragment_system, null, false, component);
  }

  public static FragmentSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the runtime's result to this type.
    return (FragmentSystemBinding)bind(component, view, R.layout.fragment_system);
  }
}
