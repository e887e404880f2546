/*
 * Holds typed references to the root ConstraintLayout and seventeen child views of the
 * dialog_share_sign_poster layout, so callers reach them without repeated id lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child id in a fixed
 * order and builds an instance only when every lookup succeeds; otherwise it throws, naming the
 * first id it could not find. All fields are final and set once by the private constructor, so one
 * instance always describes one view tree.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.widget.DrawableTextView;
import cc.iheying.jhs.R;

public final class DialogShareSignPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final DrawableTextView layoutSavePic;

  @NonNull
  public final DrawableTextView layoutShareToFriends;

  @NonNull
  public final DrawableTextView layoutShareToTimeLine;

  @NonNull
  public final Space spaceClose;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayDesc;

  @NonNull
  public final TextView tvDayDesc1;

  @NonNull
  public final TextView tvQrDesc;

  @NonNull
  public final TextView tvRightTop;

  @NonNull
  public final TextView tvSlogan0;

  @NonNull
  public final TextView tvSlogan1;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only caller, and it calls this only after all seventeen lookups
   * returned a view. No field of a built instance is null.
   */
  private DialogShareSignPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageButton ibClose,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivQrCode,
      @NonNull DrawableTextView layoutSavePic, @NonNull DrawableTextView layoutShareToFriends,
      @NonNull DrawableTextView layoutShareToTimeLine, @NonNull Space spaceClose,
      @NonNull TextView tvDay, @NonNull TextView tvDayDesc, @NonNull TextView tvDayDesc1,
      @NonNull TextView tvQrDesc, @NonNull TextView tvRightTop, @NonNull TextView tvSlogan0,
      @NonNull TextView tvSlogan1, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ibClose = ibClose;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivQrCode = ivQrCode;
    this.layoutSavePic = layoutSavePic;
    this.layoutShareToFriends = layoutShareToFriends;
    this.layoutShareToTimeLine = layoutShareToTimeLine;
    this.spaceClose = spaceClose;
    this.tvDay = tvDay;
    this.tvDayDesc = tvDayDesc;
    this.tvDayDesc1 = tvDayDesc1;
    this.tvQrDesc = tvQrDesc;
    this.tvRightTop = tvRightTop;
    this.tvSlogan0 = tvSlogan0;
    this.tvSlogan1 = tvSlogan1;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareSignPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSignPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that layout params are built from it. Passing false
    // keeps the inflater from attaching; with true it would return the parent, and bind would then
    // receive the wrong view.
    View root = inflater.inflate(R.layout.dialog_share_sign_poster, parent, false);
    // Attaching is done here instead, and only after inflation. attachToParent true therefore
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSignPosterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child, with its id kept in id.
    int id;
    missingId: {
      // The lookup order decides which id the error names when several are absent. If both ibClose
      // and tvDay are missing, the message names ibClose, because its check runs first and leaves
      // the block.
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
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

      id = R.id.spaceClose;
      Space spaceClose = ViewBindings.findChildViewById(rootView, id);
      if (spaceClose == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayDesc;
      TextView tvDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R.id.tvDayDesc1;
      TextView tvDayDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc1 == null) {
        break missingId;
      }

      id = R.id.tvQrDesc;
      TextView tvQrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQrDesc == null) {
        break missingId;
      }

      id = R.id.tvRightTop;
      TextView tvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTop == null) {
        break missingId;
      }

      id = R.id.tvSlogan0;
      TextView tvSlogan0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan0 == null) {
        break missingId;
      }

      id = R.id.tvSlogan1;
      TextView tvSlogan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan1 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new DialogShareSignPosterBinding((ConstraintLayout) rootView, contentLayout, ibClose,
          ivAvatar, ivBg, ivQrCode, layoutSavePic, layoutShareToFriends, layoutShareToTimeLine,
          spaceClose, tvDay, tvDayDesc, tvDayDesc1, tvQrDesc, tvRightTop, tvSlogan0, tvSlogan1,
          tvUserName);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the
    // package:id/entry form, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a partly bound object whose fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
