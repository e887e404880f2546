/*
 * Holds typed references to the views of the share_dialog layout: a close button, three drawable
 * text items and a title. The inflate overloads create the tree and end in bind. bind requires all
 * five children, builds the holder when every lookup succeeds, and otherwise throws with the name
 * of the first missing id.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.widget.DrawableTextView;
import cc.iheying.jhs.R;

public final class ShareDialogBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final DrawableTextView layoutSavePic;

  @NonNull
  public final DrawableTextView layoutShareToFriends;

  @NonNull
  public final DrawableTextView layoutShareToTimeLine;

  @NonNull
  public final TextView tvTitle;

  private ShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibClose,
      @NonNull DrawableTextView layoutSavePic, @NonNull DrawableTextView layoutShareToFriends,
      @NonNull DrawableTextView layoutShareToTimeLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.layoutSavePic = layoutSavePic;
    this.layoutShareToFriends = layoutShareToFriends;
    this.layoutShareToTimeLine = layoutShareToTimeLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id then holds that view's id for the
    // message below.
    missingId: {
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.layoutSavePic;
      DrawableTextView layoutSavePic = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavePic == null) {
        break missingId;
      }

      id = R.id.layoutShareToFriends;
      DrawableTextView layoutShareToFriends = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareToFriends == null) {
        break missingId;
      }

      id = R.id.layoutShareToTimeLine;
      DrawableTextView layoutShareToTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareToTimeLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws otherwise.
      return new ShareDialogBinding((ConstraintLayout) rootView, ibClose, layoutSavePic,
          layoutShareToFriends, layoutShareToTimeLine, tvTitle);
    }
    // Resolves the numeric id to its resource name before building the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
