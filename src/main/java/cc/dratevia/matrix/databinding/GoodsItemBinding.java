/*
 * Wraps the goods_item layout so callers get its root ConstraintLayout and nine child views as
 * typed fields instead of repeated id lookups. Both inflate overloads end in bind. bind resolves
 * each required id in turn, then either builds the binding through the private constructor or
 * throws a NullPointerException naming the first id it could not find. An instance holds only
 * these final references, so one binding belongs to one inflated view tree.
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

public final class GoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View cover;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final LinearLayout discountTagsLayout;

  @NonNull
  public final Space priceSpace;

  @NonNull
  public final TextView soldCountText;

  @NonNull
  public final PriceTextView priceText;

  @NonNull
  public final TextView priceStartText;

  @NonNull
  public final IconsTextView titleText;

  private GoodsItemBinding(@NonNull ConstraintLayout root, @NonNull View cover,
      @NonNull ImageView goodsImage, @NonNull Space bottomSpace,
      @NonNull LinearLayout discountTagsLayout, @NonNull Space priceSpace,
      @NonNull TextView soldCountText, @NonNull PriceTextView priceText,
      @NonNull TextView priceStartText, @NonNull IconsTextView titleText) {
    this.root = root;
    this.cover = cover;
    this.goodsImage = goodsImage;
    this.bottomSpace = bottomSpace;
    this.discountTagsLayout = discountTagsLayout;
    this.priceSpace = priceSpace;
    this.soldCountText = soldCountText;
    this.priceText = priceText;
    this.priceStartText = priceStartText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to produce layout params from, so
    // they are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent therefore only supplies layout
    // params, and the call returns the layout's own root rather than the parent. Attaching is done
    // by hand below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the absent view. Lookups
    // run in a fixed order and stop at the first gap. Example: if cover is found but ivGoods is
    // not, control skips the return with id == R.id.ivGoods, and the message ends in id/ivGoods.
    missingId: {
      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.layoutDiscountTags;
      LinearLayout discountTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountTagsLayout == null) {
        break missingId;
      }

      id = R.id.spacePrice;
      Space priceSpace = ViewBindings.findChildViewById(rootView, id);
      if (priceSpace == null) {
        break missingId;
      }

      id = R.id.tvNumOfSold;
      TextView soldCountText = ViewBindings.findChildViewById(rootView, id);
      if (soldCountText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      PriceTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvStartOfPrice;
      TextView priceStartText = ViewBindings.findChildViewById(rootView, id);
      if (priceStartText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IconsTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed. The cast needs the bound view to be a
      // ConstraintLayout; any other root throws ClassCastException here.
      return new GoodsItemBinding((ConstraintLayout) rootView, cover, goodsImage, bottomSpace,
          discountTagsLayout, priceSpace, soldCountText, priceText, priceStartText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
