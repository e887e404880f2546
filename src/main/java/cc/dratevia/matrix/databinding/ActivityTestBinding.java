/*
 * Gives typed access to the activity_test layout; no views or variables are exposed beyond the
 * root. The inflate overloads create the layout together with its binding, and bind wraps a tree
 * that already exists, all through DataBindingUtil's default component.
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

public abstract class ActivityTestBinding extends ViewDataBinding {
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    // Casts because the base bind returns ViewDataBinding.
    return (ActivityTestBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_test);
  }
}
