/*
 * Gives typed access to the fragment_collect layout, which exposes no views or variables beyond
 * its root. The inflate overloads create the layout together with its binding, and bind wraps an
 * existing tree, all through DataBindingUtil's default component.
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

public abstract class FragmentCollectBinding extends ViewDataBinding {
  protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params, as with LayoutInflater.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCollectBinding bind(@NonNull View view) {
    // Casts because the base bind returns ViewDataBinding.
    return (FragmentCollectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collect);
  }
}
