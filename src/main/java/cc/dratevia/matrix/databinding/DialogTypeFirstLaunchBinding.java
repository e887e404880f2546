/*
 * Binds the dialog_type_first_launch layout: a ConstraintLayout root with cancel and ok buttons
 * and an included top section wrapped in a DialogTopBinding. It reads the same btn_cancel, btn_ok
 * and dialog_top ids as the before-login dialog binding, but from a different layout. inflate
 * passes the inflated root to bind. bind either returns an instance with every field set or
 * throws, naming the first id it could not find.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.databinding.DialogTopBinding;
import cc.iheying.jhs.R;

public final class DialogTypeFirstLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final DialogTopBinding dialogTop;

  private DialogTypeFirstLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull DialogTopBinding dialogTop) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogTop = dialogTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeFirstLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeFirstLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_type_first_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeFirstLaunchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child, with its id kept in id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog_top;
      View dialogTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogTop == null) {
        break missingId;
      }
      // Wraps the included view so callers use the dialogTop field's own typed children instead of
      // searching the included layout by id.
      DialogTopBinding binding_dialogTop = DialogTopBinding.bind(dialogTop);

      return new DialogTypeFirstLaunchBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          binding_dialogTop);
    }
    // Only reached through a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
