/*
 * Abstract binding for the me_include_hb layout: it exposes the layout's background, corner,
 * label, divider and cash views. It declares the same two bindable variables as the header, a
 * MeViewModel and a MeNavigator. A concrete subclass supplies the views and the setters, and the
 * header binding hands its own model and handler down through those setters.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.matrix.me.MeFragment;
import cc.dratevia.matrix.me.MeViewModel;
import cc.iheying.jhs.R;

public abstract class MeIncludeHbBinding extends ViewDataBinding {
  @NonNull
  public final View hbBackground;

  @NonNull
  public final View hbCorner;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView cashText;

  /**
   * Neither variable has a getter, so code outside the binding package or its subclasses cannot
   * read it back.
   */
  @Bindable
  protected MeViewModel viewModel;

  @Bindable
  protected MeFragment.MeNavigator handler;

  /**
   * _localFieldCount goes straight to the base class as the number of observable slots the
   * subclass tracks.
   */
  protected MeIncludeHbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View hbBackground, View hbCorner, TextView labelText, View dividerView, TextView cashText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbBackground = hbBackground;
    this.hbCorner = hbCorner;
    this.labelText = labelText;
    this.dividerView = dividerView;
    this.cashText = cashText;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  public abstract void setHandler(@Nullable MeFragment.MeNavigator handler);

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * view is also added to it.
   */
  @NonNull
  public static MeIncludeHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeIncludeHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeIncludeHbBinding>inflateInternal(inflater, R.layout.me_include_hb, root, attachToRoot, component);
  }

  @NonNull
  public static MeIncludeHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the given binding component.
   */
  @Deprecated
  @NonNull
  public static MeIncludeHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeIncludeHbBinding>inflateInternal(inflater, R.layout.me_include_hb, null, false, component);
  }

  /**
   * Wraps a view already inflated from me_include_hb, using the default component.
   */
  public static MeIncludeHbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeIncludeHbBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeIncludeHbBinding)bind(component, view, R.layout.me_include_hb);
  }
}
