/*
 * Binds the dialog layout, giving typed access to its title, close image button, scroll view and
 * one bottom button. inflate builds the view tree and passes its root to bind. bind looks up the
 * four children by id and stops at the first one that is missing. The private constructor only
 * keeps the references that bind found.
 */
package cc.dratevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.R;
import cc.dratevia.base.widget.HlScrollView;

public final class DialogTypeWithBottomCloseBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final HlScrollView scrollView;

  private DialogTypeWithBottomCloseBtnBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOne, @NonNull TextView dialogTitle, @NonNull ImageButton ibClose, @NonNull HlScrollView scrollView) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.dialogTitle = dialogTitle;
    this.ibClose = ibClose;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeWithBottomCloseBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeWithBottomCloseBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the view is attached by
    // hand below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_type_with_bottom_close_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeWithBottomCloseBtnBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the first missing id. The lookups
    // run in the order btn_one, dialogTitle, ibClose, scrollView.
    int id;
    missingId: {
      id = R.id.btn_one;
      Button btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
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

      // The cast throws a ClassCastException if the root view is not a ConstraintLayout.
      return new DialogTypeWithBottomCloseBtnBinding((ConstraintLayout) rootView, btnOne, dialogTitle, ibClose, scrollView);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
