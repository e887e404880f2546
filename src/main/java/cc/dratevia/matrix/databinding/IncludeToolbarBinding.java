/*
 * View binding for include_toolbar, whose root view is itself the ToolbarView, so getRoot and the
 * toolbar field return the same object. inflate creates the view and passes it to bind, which
 * checks it, casts it and wraps it.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.dratevia.base.widget.ToolbarView;
import cc.iheying.jhs.R;

public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final ToolbarView rootView;

  @NonNull
  public final ToolbarView toolbar;

  private IncludeToolbarBinding(@NonNull ToolbarView rootView, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ToolbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // The annotation does not stop a Java caller from passing null, so this check turns that case
    // into a NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ToolbarView fails this cast with a ClassCastException.
    ToolbarView toolbar = (ToolbarView) rootView;
    return new IncludeToolbarBinding((ToolbarView) rootView, toolbar);
  }
}
