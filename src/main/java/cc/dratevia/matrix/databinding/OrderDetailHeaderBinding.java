/*
 * Holds direct references to the nine child views of the order detail header layout, found once by
 * id so that callers avoid repeated lookups. Both inflate overloads inflate order_detail_header
 * and finish in bind. bind looks up each child in a fixed order and builds the instance only if
 * all of them are found. The class keeps no variables, dirty flags or listeners; its only state is
 * the final view references set in the private constructor.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.widget.IconsTextView;
import cc.dratevia.base.widget.PriceTextView;
import cc.iheying.jhs.R;

import com.zhpan.bannerview.BannerViewPager;

public final class OrderDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final View bgPromise;

  @NonNull
  public final ImageView ivPromise;

  @NonNull
  public final LinearLayout layoutDiscountTags;

  @NonNull
  public final TextView tvBannerIndex;

  @NonNull
  public final IconsTextView tvGoodsTitle;

  @NonNull
  public final TextView tvNumOfSold;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvPromise;

  private OrderDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull View bgPromise, @NonNull ImageView ivPromise,
      @NonNull LinearLayout layoutDiscountTags, @NonNull TextView tvBannerIndex,
      @NonNull IconsTextView tvGoodsTitle, @NonNull TextView tvNumOfSold,
      @NonNull PriceTextView tvPrice, @NonNull TextView tvPromise) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgPromise = bgPromise;
    this.ivPromise = ivPromise;
    this.layoutDiscountTags = layoutDiscountTags;
    this.tvBannerIndex = tvBannerIndex;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNumOfSold = tvNumOfSold;
    this.tvPrice = tvPrice;
    this.tvPromise = tvPromise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the inflated
    // layout itself is bound, never the parent; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailHeaderBinding bind(@NonNull View rootView) {
    // id always holds the most recent id looked up, so when a lookup fails the error message names
    // that view.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception; the first missing view stops the search, so only one id is
    // reported even if several views are absent.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bgPromise;
      View bgPromise = ViewBindings.findChildViewById(rootView, id);
      if (bgPromise == null) {
        break missingId;
      }

      id = R.id.ivPromise;
      ImageView ivPromise = ViewBindings.findChildViewById(rootView, id);
      if (ivPromise == null) {
        break missingId;
      }

      id = R.id.layoutDiscountTags;
      LinearLayout layoutDiscountTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountTags == null) {
        break missingId;
      }

      id = R.id.tvBannerIndex;
      TextView tvBannerIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerIndex == null) {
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

      id = R.id.tvPrice;
      PriceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPromise;
      TextView tvPromise = ViewBindings.findChildViewById(rootView, id);
      if (tvPromise == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new OrderDetailHeaderBinding((ConstraintLayout) rootView, banner, bgPromise, ivPromise,
          layoutDiscountTags, tvBannerIndex, tvGoodsTitle, tvNumOfSold, tvPrice, tvPromise);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
