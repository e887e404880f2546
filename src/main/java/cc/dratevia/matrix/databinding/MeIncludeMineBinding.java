/*
 * Abstract binding for the me_include_mine layout: it exposes five DrawableTextView menu entries
 * and declares bindable MeViewModel and MeNavigator variables, which the header binding sets on
 * it. A concrete subclass supplies the views and implements both setters, and instances come from
 * the static inflate or bind helpers.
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

import cc.dratevia.base.widget.DrawableTextView;
import cc.dratevia.matrix.me.MeFragment;
import cc.dratevia.matrix.me.MeViewModel;
import cc.iheying.jhs.R;

public abstract class MeIncludeMineBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView menuItem1;

  @NonNull
  public final DrawableTextView menuItem2;

  @NonNull
  public final DrawableTextView menuItem3;

  @NonNull
  public final DrawableTextView menuItem4;

  @NonNull
  public final DrawableTextView menuItem5;

  /**
   * These fields carry an m prefix and have no getter, so only the package and subclasses can
   * reach them.
   */
  @Bindable
  protected MeViewModel mViewModel;

  @Bindable
  protected MeFragment.MeNavigator mHandler;

  /**
   * The five menu views arrive in order and are stored as final fields, so they cannot be swapped
   * after construction.
   */
  protected MeIncludeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView menuItem1, DrawableTextView menuItem2, DrawableTextView menuItem3,
      DrawableTextView menuItem4, DrawableTextView menuItem5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.menuItem5 = menuItem5;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  public abstract void setHandler(@Nullable MeFragment.MeNavigator handler);

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static MeIncludeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeIncludeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeIncludeMineBinding>inflateInternal(inflater, R.layout.me_include_mine, root, attachToRoot, component);
  }

  @NonNull
  public static MeIncludeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component and inflates the layout detached from any parent.
   */
  @Deprecated
  @NonNull
  public static MeIncludeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeIncludeMineBinding>inflateInternal(inflater, R.layout.me_include_mine, null, false, component);
  }

  public static MeIncludeMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from me_include_mine; the cast depends on that layout.
   */
  @Deprecated
  public static MeIncludeMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeIncludeMineBinding)bind(component, view, R.layout.me_include_mine);
  }
}
