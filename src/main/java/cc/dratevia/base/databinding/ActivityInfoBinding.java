/*
 * Abstract binding for the activity_info layout. It exposes the included toolbar's binding and a
 * text view, plus two bindable variables, info and viewModel. The static inflate and bind methods
 * work through ViewDataBinding with DataBindingUtil's default component, and
 * ActivityInfoBindingImpl is the concrete subclass shown.
 */
package cc.dratevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.base.R;
import cc.dratevia.base.debug.InfoActivity;
import cc.dratevia.base.debug.viewmodel.DebugViewModel;

public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final DrateviaToolbarBinding toolbarInclude;

  @NonNull
  public final TextView textView;

  @Bindable
  protected InfoActivity.Empty info;

  @Bindable
  protected DebugViewModel viewModel;

  /**
   * _localFieldCount is how many observable fields the binding tracks; ActivityInfoBindingImpl
   * passes 0.
   */
  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, DrateviaToolbarBinding toolbarInclude, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.textView = textView;
  }

  /**
   * Null is accepted. The subclass stores the value in the protected info field.
   */
  public abstract void setInfo(@Nullable InfoActivity.Empty info);

  public abstract void setViewModel(@Nullable DebugViewModel viewModel);

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated activity_info layout, because the lookup is keyed by that
   * layout id.
   */
  public static ActivityInfoBinding bind(@NonNull View view) {
    return (ActivityInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_info);
  }
}
