/*
 * View binding for dialog_type_normal0: a ConstraintLayout root holding the buttons btn_0, btn_1
 * and btn_cancel and an included dialog_top header. bind finds these by id in that order, then
 * binds the header view through DialogTopBinding.bind. If the header lacks one of its own views,
 * the exception comes from that call and names the missing view.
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

public final class DialogTypeNormal0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btnCancel;

  /**
   * The header's binding. Its views are reached through it, e.g. dialogTop.dialogTitle.
   */
  @NonNull
  public final DialogTopBinding dialogTop;

  private DialogTypeNormal0Binding(@NonNull ConstraintLayout rootView, @NonNull Button btn0, @NonNull Button btn1, @NonNull Button btnCancel, @NonNull DialogTopBinding dialogTop) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btnCancel = btnCancel;
    this.dialogTop = dialogTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeNormal0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeNormal0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the root is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_type_normal0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeNormal0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_0;
      Button btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_top;
      // The include is fetched as a plain View; DialogTopBinding.bind then casts it to
      // LinearLayout.
      View dialogTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogTop == null) {
        break missingId;
      }
      // A missing title, image, scroll view or content view makes this call throw a
      // NullPointerException naming that view.
      DialogTopBinding binding_dialogTop = DialogTopBinding.bind(dialogTop);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogTypeNormal0Binding((ConstraintLayout) rootView, btn0, btn1, btnCancel, binding_dialogTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
