/*
 * Wraps a dialog layout whose root is a ConstraintLayout and turns it into one object with typed
 * references to seven child views. inflate builds R.layout.dialog_type_with_close_btn and hands
 * the result to bind. bind looks up each child by id and either returns a complete binding or
 * throws. Because the private constructor is reached only from bind, after every lookup has
 * passed, no public field of an existing instance is null.
 */
package cc.dratevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.R;
import cc.dratevia.base.widget.HlScrollView;

public final class DialogTypeWithCloseBtnBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final HlScrollView scrollView;

  @NonNull
  public final Space spaceBottom;

  private DialogTypeWithCloseBtnBinding(@NonNull ConstraintLayout root, @NonNull Button btnOne,
      @NonNull ImageView dialogImage, @NonNull TextView dialogTitle,
      @NonNull LinearLayout dialogTop, @NonNull ImageButton ibClose,
      @NonNull HlScrollView scrollView, @NonNull Space spaceBottom) {
    this.root = root;
    this.btnOne = btnOne;
    this.dialogImage = dialogImage;
    this.dialogTitle = dialogTitle;
    this.dialogTop = dialogTop;
    this.ibClose = ibClose;
    this.scrollView = scrollView;
    this.spaceBottom = spaceBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTypeWithCloseBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeWithCloseBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. Adding is done separately below, so bind receives the same view
    // tree either way.
    View root = inflater.inflate(R.layout.dialog_type_with_close_btn, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeWithCloseBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so a break carries the id of the view that was
      // absent. Checks run in this order: if both btn_one and ibClose are missing, the error names
      // btn_one.
      id = R.id.btn_one;
      Button btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_top;
      LinearLayout dialogTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogTop == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HlScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A root that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view error.
      return new DialogTypeWithCloseBtnBinding((ConstraintLayout) rootView, btnOne, dialogImage,
          dialogTitle, dialogTop, ibClose, scrollView, spaceBottom);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
