/*
 * Holds typed references to the views of the red_packet_dialog_red_packet_got layout: four goods
 * images, two icon text lines, a price, a price suffix text and a slogan. The inflate overloads
 * create the tree and always finish in bind. bind requires all nine children and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.widget.IconsTextView;
import cc.dratevia.base.widget.PriceTextView;
import cc.iheying.jhs.R;

public final class RedPacketDialogRedPacketGotBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods0;

  @NonNull
  public final ImageView ivGoods1;

  @NonNull
  public final ImageView ivGoods2;

  @NonNull
  public final ImageView ivGoods3;

  @NonNull
  public final TextView priceEnd;

  @NonNull
  public final IconsTextView tvLine0;

  @NonNull
  public final IconsTextView tvLine1;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvSlogan;

  private RedPacketDialogRedPacketGotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoods0, @NonNull ImageView ivGoods1, @NonNull ImageView ivGoods2,
      @NonNull ImageView ivGoods3, @NonNull TextView priceEnd, @NonNull IconsTextView tvLine0,
      @NonNull IconsTextView tvLine1, @NonNull PriceTextView tvPrice, @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.ivGoods0 = ivGoods0;
    this.ivGoods1 = ivGoods1;
    this.ivGoods2 = ivGoods2;
    this.ivGoods3 = ivGoods3;
    this.priceEnd = priceEnd;
    this.tvLine0 = tvLine0;
    this.tvLine1 = tvLine1;
    this.tvPrice = tvPrice;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketDialogRedPacketGotBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketDialogRedPacketGotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true flag with a null parent fails
    // inside addView.
    View root = inflater.inflate(R.layout.red_packet_dialog_red_packet_got, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketDialogRedPacketGotBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so it always holds the id that caused a break.
    int id;
    // The labeled block acts as an early exit: the first null lookup skips construction and falls
    // through to the error path below.
    missingId: {
      id = R.id.ivGoods0;
      ImageView ivGoods0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods0 == null) {
        break missingId;
      }

      id = R.id.ivGoods1;
      ImageView ivGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods1 == null) {
        break missingId;
      }

      id = R.id.ivGoods2;
      ImageView ivGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods2 == null) {
        break missingId;
      }

      id = R.id.ivGoods3;
      ImageView ivGoods3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods3 == null) {
        break missingId;
      }

      id = R.id.priceEnd;
      TextView priceEnd = ViewBindings.findChildViewById(rootView, id);
      if (priceEnd == null) {
        break missingId;
      }

      id = R.id.tvLine0;
      IconsTextView tvLine0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine0 == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      IconsTextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      PriceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException.
      return new RedPacketDialogRedPacketGotBinding((ConstraintLayout) rootView, ivGoods0, ivGoods1,
          ivGoods2, ivGoods3, priceEnd, tvLine0, tvLine1, tvPrice, tvSlogan);
    }
    // The message uses the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
