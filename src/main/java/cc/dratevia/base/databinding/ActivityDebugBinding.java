/*
 * Declares the binding for the activity_debug layout: the two views exposed to callers, the two
 * bindable variables, and static factories that either inflate that layout or bind a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_debug, so the concrete object comes from the data binding mapper, not from
 * this abstract class. Callers then set clickHandler and viewModel through the abstract setters,
 * which the concrete subclass implements.
 */
package cc.dratevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.base.R;
import cc.dratevia.base.debug.DebugActivity;
import cc.dratevia.base.debug.viewmodel.DebugViewModel;

public abstract class ActivityDebugBinding extends ViewDataBinding {
  @NonNull
  public final DrateviaToolbarBinding toolbarInclude;

  @NonNull
  public final EditText webInput;

  @Bindable
  protected DebugActivity.ProxyClick clickHandler;

  @Bindable
  protected DebugViewModel viewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. toolbarInclude and webInput are final,
   * so they are fixed here for the binding's lifetime.
   */
  protected ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrateviaToolbarBinding toolbarInclude, EditText webInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.webInput = webInput;
  }

  public abstract void setClickHandler(@Nullable DebugActivity.ProxyClick clickHandler);

  public abstract void setViewModel(@Nullable DebugViewModel viewModel);

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_debug. The mapper checks the root tag against
   * layout/activity_debug_0, so a view from another layout throws instead of being bound.
   */
  public static ActivityDebugBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the mapper returning an ActivityDebugBinding subclass for
    // R.layout.activity_debug.
    return (ActivityDebugBinding)bind(bindingComponent, view, R.layout.activity_debug);
  }
}
