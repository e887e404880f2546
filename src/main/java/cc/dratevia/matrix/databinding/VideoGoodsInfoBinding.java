/*
 * Wraps an inflated video goods info layout, whose root is a ConstraintLayout, in an object
 * holding typed references to nine of its child views. The inflate overloads build the view tree
 * and pass it to bind, which looks up each child by id and creates the binding only when all of
 * them are found. If any is absent, bind throws and names the first missing id. Callers then reach
 * the children through the public final fields and the root through getRoot.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class VideoGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgIvGoods;

  @NonNull
  public final Button btnBuy;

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
  public final TextView tvRedPacketDesc;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private VideoGoodsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bgIvGoods,
      @NonNull Button btnBuy, @NonNull ImageView ivGoods, @NonNull LinearLayout layoutDiscountTags,
      @NonNull TextView priceEnd, @NonNull Space spacePriceBottom,
      @NonNull IconsTextView tvGoodsTitle, @NonNull PriceTextView tvPrice,
      @NonNull TextView tvRedPacketDesc) {
    this.rootView = rootView;
    this.bgIvGoods = bgIvGoods;
    this.btnBuy = btnBuy;
    this.ivGoods = ivGoods;
    this.layoutDiscountTags = layoutDiscountTags;
    this.priceEnd = priceEnd;
    this.spacePriceBottom = spacePriceBottom;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
    this.tvRedPacketDesc = tvRedPacketDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added explicitly afterwards, so
    // here the parent only supplies layout parameters; with attachToParent true the parent has to
    // be non-null.
    View root = inflater.inflate(R.layout.video_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGoodsInfoBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so when the block is left early it
    // identifies the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor. The checks
    // run in field order, so only the first absent view is reported: with btnBuy missing, id is
    // R.id.btnBuy at the break and later ids are never tried.
    missingId: {
      id = R.id.bgIvGoods;
      View bgIvGoods = ViewBindings.findChildViewById(rootView, id);
      if (bgIvGoods == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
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

      id = R.id.tvRedPacketDesc;
      TextView tvRedPacketDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with a
      // ClassCastException rather than the missing-view error.
      return new VideoGoodsInfoBinding((ConstraintLayout) rootView, bgIvGoods, btnBuy, ivGoods,
          layoutDiscountTags, priceEnd, spacePriceBottom, tvGoodsTitle, tvPrice, tvRedPacketDesc);
    }
    // getResourceName returns the full package:type/entry form of the id, which lets the message
    // identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
