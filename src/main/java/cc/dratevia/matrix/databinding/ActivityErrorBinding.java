/*
 * Gives typed access to the views of activity_error: the included toolbar as its own binding, plus
 * two buttons. The inflate overloads create the layout and its binding together, while bind wraps
 * a view tree that is already inflated; all three use DataBindingUtil's default component.
 * ActivityErrorBindingImpl fills the fields through the constructor.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.iheying.jhs.R;

public abstract class ActivityErrorBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than its raw view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final Button errorRestart;

  @NonNull
  public final Button errorSendError;

  protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeToolbarBinding includeToolbar, Button errorRestart, Button errorSendError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.errorRestart = errorRestart;
    this.errorSendError = errorSendError;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params, as with LayoutInflater.
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityErrorBinding bind(@NonNull View view) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (ActivityErrorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_error);
  }
}
