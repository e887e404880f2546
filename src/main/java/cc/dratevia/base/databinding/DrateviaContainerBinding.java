/*
 * Binds R.layout.dratevia_container, exposing only its ConstraintLayout root. inflate builds the
 * view and bind wraps it without any child lookups.
 */
package cc.dratevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cc.dratevia.base.R;

public final class DrateviaContainerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  private DrateviaContainerBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DrateviaContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrateviaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching; attachToParent true requires
    // that parent to be non-null.
    View root = inflater.inflate(R.layout.dratevia_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrateviaContainerBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so a null view is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new DrateviaContainerBinding((ConstraintLayout) rootView);
  }
}
