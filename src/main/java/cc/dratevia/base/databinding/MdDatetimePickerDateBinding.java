/*
 * Binds R.layout.md_datetime_picker_date. The layout holds three buttons, a DatePicker from the
 * afollestad date library, two plain views named diver and diver1, and an included section wrapped
 * in its own DialogTopBinding. inflate builds the layout, and bind resolves the children in a
 * fixed order, throwing on the first one absent. The result gives callers typed access to every
 * piece, including the nested binding's views.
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

import com.afollestad.date.DatePicker;

public final class MdDatetimePickerDateBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final DialogTopBinding dialogTop;

  @NonNull
  public final View diver;

  @NonNull
  public final View diver1;

  private MdDatetimePickerDateBinding(@NonNull ConstraintLayout root, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull Button btnOne, @NonNull DatePicker datePicker,
      @NonNull DialogTopBinding dialogTop, @NonNull View diver, @NonNull View diver1) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnOne = btnOne;
    this.datePicker = datePicker;
    this.dialogTop = dialogTop;
    this.diver = diver;
    this.diver1 = diver1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MdDatetimePickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDatetimePickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params and added only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.md_datetime_picker_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDatetimePickerDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the listed order with id set before each one. If btn_cancel and diver1 are
      // both missing, the message names btn_cancel.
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

      // The id datetimeDatePicker differs from the field name datePicker; renaming either must
      // keep this pairing intact.
      id = R.id.datetimeDatePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dialog_top;
      // Found as a plain View, since only DialogTopBinding.bind needs it; the public field holds
      // the nested binding instead.
      View dialogTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogTop == null) {
        break missingId;
      }
      // Runs right after the null check, so DialogTopBinding.bind never receives null. Any
      // exception it raises propagates out of this bind unchanged.
      DialogTopBinding binding_dialogTop = DialogTopBinding.bind(dialogTop);

      // diver and diver1 are kept as untyped Views; only their presence is checked.
      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.diver1;
      View diver1 = ViewBindings.findChildViewById(rootView, id);
      if (diver1 == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root throws ClassCastException only after
      // all children are found.
      return new MdDatetimePickerDateBinding((ConstraintLayout) rootView, btnCancel, btnOk, btnOne,
          datePicker, binding_dialogTop, diver, diver1);
    }
    // id still holds the last value assigned before the break, which identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
