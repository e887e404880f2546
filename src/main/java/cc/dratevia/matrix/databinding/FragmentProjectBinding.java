/*
 * Exposes the views of the fragment_project layout as typed fields and provides static factories
 * that either inflate that layout or attach to a view tree that already exists. The inflate and
 * bind overloads without a component argument fill in DataBindingUtil's default component. They
 * then forward to the component-taking variants, which pass R.layout.fragment_project to
 * ViewDataBinding's inflateInternal or bind. A concrete subclass receives the included view-pager
 * binding and stores it in includeViewpager.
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

public abstract class FragmentProjectBinding extends ViewDataBinding {
  /**
   * Binding for the included view-pager layout, built by the subclass from the view it finds for
   * that include.
   */
  @NonNull
  public final IncludeViewpagerBinding includeViewpager;

  protected FragmentProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeViewpagerBinding includeViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeViewpager = includeViewpager;
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectBinding>inflateInternal(inflater, R.layout.fragment_project, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached, and the
    // caller adds it to a container later.
    return ViewDataBinding.<FragmentProjectBinding>inflateInternal(inflater, R.layout.fragment_project, null, false, component);
  }

  public static FragmentProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_project layout.
    return (FragmentProjectBinding)bind(component, view, R.layout.fragment_project);
  }
}
