/*
 * Holds typed references to the views of the red_packet_dialog_invoke_red_red_packet_content
 * layout. The inflate overloads build the view tree and then hand it to bind. bind looks up eight
 * required children by id and constructs the holder only if all of them exist; otherwise it
 * throws, naming the first missing id.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.widget.IconsTextView;
import cc.dratevia.base.widget.PriceTextView;
import cc.iheying.jhs.R;

public final class RedPacketDialogInvokeRedRedPacketContentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgIvGoods;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout layoutDiscountTags;

  @NonNull
  public final TextView priceEnd;

  @NonNull
  public final Space spacePriceBottom;

  @NonNull
  public final IconsTextView tvGoodsTitle;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvSlogan;

  private RedPacketDialogInvokeRedRedPacketContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgIvGoods, @NonNull ImageView ivGoods,
      @NonNull LinearLayout layoutDiscountTags, @NonNull TextView priceEnd,
      @NonNull Space spacePriceBottom, @NonNull IconsTextView tvGoodsTitle,
      @NonNull PriceTextView tvPrice, @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.bgIvGoods = bgIvGoods;
    this.ivGoods = ivGoods;
    this.layoutDiscountTags = layoutDiscountTags;
    this.priceEnd = priceEnd;
    this.spacePriceBottom = spacePriceBottom;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from any container.
   */
  @NonNull
  public static RedPacketDialogInvokeRedRedPacketContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketDialogInvokeRedRedPacketContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards; when attachToParent is true, parent
    // must be non-null for addView to work.
    View root = inflater.inflate(R.layout.red_packet_dialog_invoke_red_red_packet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketDialogInvokeRedRedPacketContentBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it still names the view that was absent.
    int id;
    // Each lookup leaves this block at the first null, so the lookups run in a fixed order: if
    // both ivGoods and tvPrice are absent, ivGoods is the one reported.
    missingId: {
      id = R.id.bgIvGoods;
      View bgIvGoods = ViewBindings.findChildViewById(rootView, id);
      if (bgIvGoods == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.layoutDiscountTags;
      LinearLayout layoutDiscountTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountTags == null) {
        break missingId;
      }

      id = R.id.priceEnd;
      TextView priceEnd = ViewBindings.findChildViewById(rootView, id);
      if (priceEnd == null) {
        break missingId;
      }

      id = R.id.spacePriceBottom;
      Space spacePriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacePriceBottom == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      IconsTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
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

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // when every child was found.
      return new RedPacketDialogInvokeRedRedPacketContentBinding((ConstraintLayout) rootView,
          bgIvGoods, ivGoods, layoutDiscountTags, priceEnd, spacePriceBottom, tvGoodsTitle,
          tvPrice, tvSlogan);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
