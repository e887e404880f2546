/*
 * Holds typed references for the fragment_list layout, namely the included list binding and the
 * included toolbar binding, both set once by the constructor. It also offers static factories that
 * either bind a view already inflated from that layout or inflate it fresh. Each factory ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_list, and uses the default
 * binding component unless a component is passed in.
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

public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeListBinding includeList;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeListBinding includeList, IncludeToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.includeToolbar = includeToolbar;
  }

  /**
   * Delegates with the default component; bindWithComponent then casts the binding that the base
   * class builds for this layout id.
   */
  public static FragmentListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentListBinding)bind(component, view, R.layout.fragment_list);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload with the default component; when attachToRoot is true
    // the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is never attached, so
    // the caller has to add it.
    return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentListBinding)inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentListBinding inflateWithoutGroup(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentListBinding)inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }
}
