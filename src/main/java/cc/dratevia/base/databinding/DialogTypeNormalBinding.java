/*
 * View binding for dialog_type_normal: a ConstraintLayout root with the buttons btn_cancel, btn_ok
 * and btn_one and an included dialog_top header. inflate leaves attaching to its own addView call
 * and then calls bind. bind looks up the three buttons and the header in that order, then binds
 * the header through DialogTopBinding.bind, so a failure inside the header names the header's
 * missing child.
 */
package cc.dratevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.R;

public final class DialogTypeNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnOne;

  /**
   * The header's binding. Its title, image, scroll view and content views are reached through it.
   */
  @NonNull
  public final DialogTopBinding dialogTop;

  private DialogTypeNormalBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull Button btnOne, @NonNull DialogTopBinding dialogTop) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnOne = btnOne;
    this.dialogTop = dialogTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the root's layout params still come from parent, while addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_type_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeNormalBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the view that was missing,
    // e.g. btn_ok when only btn_cancel exists.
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

      id = R.id.btn_one;
      Button btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.dialog_top;
      // The include is looked up as a plain View, because DialogTopBinding.bind casts and checks
      // it.
      View dialogTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogTop == null) {
        break missingId;
      }
      DialogTopBinding binding_dialogTop = DialogTopBinding.bind(dialogTop);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogTypeNormalBinding((ConstraintLayout) rootView, btnCancel, btnOk, btnOne, binding_dialogTop);
    }
    // The message carries the name in package:type/name form, e.g. ending in id/dialog_top when
    // the header is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
