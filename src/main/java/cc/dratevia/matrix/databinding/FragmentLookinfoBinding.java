/*
 * Declares typed references for the fragment_lookinfo layout: the included list and toolbar
 * bindings, a title and a content text, a container, a button row and an icon image. It also holds
 * a bindable view model and static factories. The constructor fixes the references once, and the
 * view model is set through the abstract setViewModel that a subclass implements. Every factory
 * resolves to ViewDataBinding.bind or inflateInternal with R.layout.fragment_lookinfo, using the
 * default binding component unless a component is supplied.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.matrix.viewmodel.state.LookInfoViewModel;
import cc.iheying.jhs.R;

public abstract class FragmentLookinfoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeListBinding includeList;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  @NonNull
  public final android.widget.LinearLayout buttonLayout;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.TextView contentText;

  /**
   * Kept protected and bindable so a subclass's setViewModel can store it and announce the change;
   * it is null until set.
   */
  @Bindable
  protected LookInfoViewModel viewModel;

  /**
   * _localFieldCount, the number of observable slots, is passed to the base class unchanged; the
   * view arguments are stored as given.
   */
  protected FragmentLookinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeListBinding includeList, IncludeToolbarBinding includeToolbar, TextView titleView,
      ConstraintLayout containerLayout, LinearLayout buttonLayout, ImageView iconImage,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.includeToolbar = includeToolbar;
    this.titleView = titleView;
    this.containerLayout = containerLayout;
    this.buttonLayout = buttonLayout;
    this.iconImage = iconImage;
    this.contentText = contentText;
  }

  public abstract void setViewModel(@Nullable LookInfoViewModel viewModel);

  /**
   * The view has to come from fragment_lookinfo; bindWithComponent passes that layout id to the
   * base class and casts the binding it returns to this type.
   */
  public static FragmentLookinfoBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookinfoBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLookinfoBinding)bind(component, view, R.layout.fragment_lookinfo);
  }

  @NonNull
  public static FragmentLookinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLookinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLookinfoBinding)inflateInternal(inflater, R.layout.fragment_lookinfo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLookinfoBinding inflateWithoutGroup(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument overload with a null root and attachToRoot false.
    return (FragmentLookinfoBinding)inflateInternal(inflater, R.layout.fragment_lookinfo, null, false, component);
  }
}
