/*
 * Binds R.layout.dratevia_toolbar, whose root view is itself a ToolbarView. The binding exposes
 * that one instance both through getRoot() and through the public toolbar field.
 */
package cc.dratevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.dratevia.base.R;
import cc.dratevia.base.widget.ToolbarView;

public final class DrateviaToolbarBinding implements ViewBinding {

  @NonNull
  private final ToolbarView root;

  @NonNull
  public final ToolbarView toolbar;

  private DrateviaToolbarBinding(@NonNull ToolbarView root, @NonNull ToolbarView toolbar) {
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ToolbarView getRoot() {
    return root;
  }

  @NonNull
  public static DrateviaToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrateviaToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dratevia_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrateviaToolbarBinding bind(@NonNull View rootView) {
    // An explicit check is needed because the cast below would let null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done: the toolbar is the root, so this cast and the one passed as root
    // refer to the same object. A non-ToolbarView root throws ClassCastException.
    ToolbarView toolbar = (ToolbarView) rootView;

    return new DrateviaToolbarBinding((ToolbarView) rootView, toolbar);
  }
}
