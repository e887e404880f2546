/*
 * Holds one inflated order_item layout, a ConstraintLayout, and exposes its 22 child views as
 * final fields so callers can use them without repeated lookups. inflate builds the view tree from
 * R.layout.order_item and hands the root to bind. bind finds each child by id in a fixed order and
 * passes them all to the private constructor. A root that lacks any of those ids gets no binding:
 * bind throws instead, naming the first id it could not find. Once built, the object only holds
 * references and keeps no other state.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class OrderItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the view it receives to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgIvGoods;

  @NonNull
  public final View bgIvShop;

  @NonNull
  public final View contentDivider;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final Space layoutBottom;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutExpress;

  @NonNull
  public final View layoutGoods;

  @NonNull
  public final TextView startExpress;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final PriceTextView tvExpress;

  @NonNull
  public final TextView tvExpressDesc;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final IconsTextView tvGoodsTitle;

  @NonNull
  public final TextView tvNumOfSold;

  @NonNull
  public final PriceTextView tvPayDesc;

  @NonNull
  public final PriceTextView tvPriceGoods;

  @NonNull
  public final PriceTextView tvPriceOrder;

  @NonNull
  public final TextView tvRevokeRedPacket;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvStatus;

  private OrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgIvGoods,
      @NonNull View bgIvShop, @NonNull View contentDivider, @NonNull ImageView ivGoods,
      @NonNull ImageView ivShop, @NonNull Space layoutBottom, @NonNull LinearLayout layoutButtons,
      @NonNull RelativeLayout layoutExpress, @NonNull View layoutGoods,
      @NonNull TextView startExpress, @NonNull View titleDivider, @NonNull PriceTextView tvExpress,
      @NonNull TextView tvExpressDesc, @NonNull TextView tvGoodsDesc,
      @NonNull IconsTextView tvGoodsTitle, @NonNull TextView tvNumOfSold,
      @NonNull PriceTextView tvPayDesc, @NonNull PriceTextView tvPriceGoods,
      @NonNull PriceTextView tvPriceOrder, @NonNull TextView tvRevokeRedPacket,
      @NonNull TextView tvShop, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bgIvGoods = bgIvGoods;
    this.bgIvShop = bgIvShop;
    this.contentDivider = contentDivider;
    this.ivGoods = ivGoods;
    this.ivShop = ivShop;
    this.layoutBottom = layoutBottom;
    this.layoutButtons = layoutButtons;
    this.layoutExpress = layoutExpress;
    this.layoutGoods = layoutGoods;
    this.startExpress = startExpress;
    this.titleDivider = titleDivider;
    this.tvExpress = tvExpress;
    this.tvExpressDesc = tvExpressDesc;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNumOfSold = tvNumOfSold;
    this.tvPayDesc = tvPayDesc;
    this.tvPriceGoods = tvPriceGoods;
    this.tvPriceOrder = tvPriceOrder;
    this.tvRevokeRedPacket = tvRevokeRedPacket;
    this.tvShop = tvShop;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without layout params from any
    // container; use the three-argument form when the row's own width and height attributes must
    // apply inside a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater: parent here only supplies layout params for the root.
    // Attaching happens just below, so bind still receives the layout's own root and not the
    // parent, which the inflater would return when attaching.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding it returns wraps the same root that now sits
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while a full set of views
    // returns from inside it, so the lines after the block run only on failure.
    missingId: {
      // id is set before each lookup, so on a break it still holds the id whose view was not
      // found. For example, if bgIvGoods and bgIvShop are found but contentDivider is null, id is
      // R.id.contentDivider when the block exits.
      id = R.id.bgIvGoods;
      View bgIvGoods = ViewBindings.findChildViewById(rootView, id);
      if (bgIvGoods == null) {
        break missingId;
      }

      id = R.id.bgIvShop;
      View bgIvShop = ViewBindings.findChildViewById(rootView, id);
      if (bgIvShop == null) {
        break missingId;
      }

      id = R.id.contentDivider;
      View contentDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentDivider == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      // findChildViewById is generic, so the cast happens at this assignment; a view with the
      // right id but a different class fails here with ClassCastException, not with the
      // missing-view exception.
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      Space layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutExpress;
      RelativeLayout layoutExpress = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpress == null) {
        break missingId;
      }

      id = R.id.layoutGoods;
      View layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.startExpress;
      TextView startExpress = ViewBindings.findChildViewById(rootView, id);
      if (startExpress == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tvExpress;
      PriceTextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tvExpressDesc;
      TextView tvExpressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressDesc == null) {
        break missingId;
      }

      id = R.id.tvGoodsDesc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      IconsTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvNumOfSold;
      TextView tvNumOfSold = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfSold == null) {
        break missingId;
      }

      id = R.id.tvPayDesc;
      PriceTextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tvPriceGoods;
      PriceTextView tvPriceGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGoods == null) {
        break missingId;
      }

      id = R.id.tvPriceOrder;
      PriceTextView tvPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrder == null) {
        break missingId;
      }

      id = R.id.tvRevokeRedPacket;
      TextView tvRevokeRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeRedPacket == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast also requires the root itself to be a
      // ConstraintLayout.
      return new OrderItemBinding((ConstraintLayout) rootView, bgIvGoods, bgIvShop, contentDivider,
          ivGoods, ivShop, layoutBottom, layoutButtons, layoutExpress, layoutGoods, startExpress,
          titleDivider, tvExpress, tvExpressDesc, tvGoodsDesc, tvGoodsTitle, tvNumOfSold,
          tvPayDesc, tvPriceGoods, tvPriceOrder, tvRevokeRedPacket, tvShop, tvStatus);
    }
    // getResourceName turns the numeric id into its full resource name, such as one ending in
    // id/contentDivider, so the message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind and both inflate overloads declare nothing; a layout that
    // drops any of these ids fails here on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
