/*
 * Declares the data-binding handle for the web_fragment layout, which holds an included toolbar
 * binding and a RelativeLayout web container. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with the default binding component. bind goes through
 * ViewDataBinding.bind with that same component. Each returns the generated implementation for
 * this layout.
 */
package cc.dratevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.base.R;

public abstract class WebFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DrateviaToolbarBinding toolbarInclude;

  @NonNull
  public final RelativeLayout webContainer;

  protected WebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, DrateviaToolbarBinding toolbarInclude, RelativeLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.webContainer = webContainer;
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, so the inflater decides whether the view
    // is attached.
    return ViewDataBinding.<WebFragmentBinding>inflateInternal(inflater, R.layout.web_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WebFragmentBinding>inflateInternal(inflater, R.layout.web_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WebFragmentBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from web_fragment.
    return (WebFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.web_fragment);
  }
}
