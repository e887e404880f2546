/*
 * Gives typed access to the fragment_integral layout, which exposes no views or variables beyond
 * its root. The inflate overloads create the layout and its binding in one call, while bind wraps
 * a tree that is already inflated; all three use DataBindingUtil's default component.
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

public abstract class FragmentIntegralBinding extends ViewDataBinding {
  protected FragmentIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies its layout params, as with LayoutInflater.
    return ViewDataBinding.<FragmentIntegralBinding>inflateInternal(inflater, R.layout.fragment_integral, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentIntegralBinding>inflateInternal(inflater, R.layout.fragment_integral, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIntegralBinding bind(@NonNull View view) {
    // Casts because the base bind returns ViewDataBinding.
    return (FragmentIntegralBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_integral);
  }
}
