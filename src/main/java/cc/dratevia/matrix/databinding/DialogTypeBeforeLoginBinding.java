/*
 * Binds the dialog_type_before_login layout: a ConstraintLayout root with two buttons, an included
 * top section, a divider view and a bottom Space. inflate inflates without attaching, optionally
 * adds the root to the parent, then calls bind. bind resolves the ids in order and throws, naming
 * the first absent one. The included dialog_top view is wrapped in a DialogTopBinding, so its
 * children are reached through the dialogTop field.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.databinding.DialogTopBinding;
import cc.iheying.jhs.R;

public final class DialogTypeBeforeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final DialogTopBinding dialogTop;

  /**
   * Looked up under the id diver1, not divider. The layout entry must keep that id for bind to
   * succeed.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Space spaceBottom;

  private DialogTypeBeforeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull DialogTopBinding dialogTop,
      @NonNull View divider, @NonNull Space spaceBottom) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogTop = dialogTop;
    this.divider = divider;
    this.spaceBottom = spaceBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeBeforeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeBeforeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params. Attachment is done explicitly below, so
    // bind always gets the layout's own root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_type_before_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeBeforeLoginBinding bind(@NonNull View rootView) {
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
      // The nested binding is built as soon as its root is found, before the later lookups. If
      // diver1 or spaceBottom turns out missing, it is discarded along with everything else and
      // only the exception escapes.
      DialogTopBinding binding_dialogTop = DialogTopBinding.bind(dialogTop);

      id = R.id.diver1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The caller gets the nested binding, not the
      // raw included view.
      return new DialogTypeBeforeLoginBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          binding_dialogTop, divider, spaceBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
