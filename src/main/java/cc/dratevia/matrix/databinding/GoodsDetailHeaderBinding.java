/*
 * Holds direct references to the 18 child views of the goods_detail_header layout and its
 * ConstraintLayout root, so callers read fields instead of searching the tree. Callers get an
 * instance by inflating the layout or by binding an existing view. Both inflate paths end in bind,
 * which looks up each child by id in a fixed order. An object is built only when every child is
 * found; otherwise bind throws a NullPointerException that names the first missing id.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cc.dratevia.base.widget.IconsTextView;
import cc.dratevia.base.widget.PriceTextView;
import cc.iheying.jhs.R;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Immutable once built: every field is final and set once by the private constructor.
 */
public final class GoodsDetailHeaderBinding implements ViewBinding {
  /**
   * The layout's top view. It must be a ConstraintLayout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final View dividerContent;

  @NonNull
  public final View dividerPeople;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final LinearLayout layoutDiscountTags;

  @NonNull
  public final LinearLayout layoutPeople;

  @NonNull
  public final TextView priceEnd;

  @NonNull
  public final Space spacePromise;

  @NonNull
  public final TextView tvBannerIndex;

  @NonNull
  public final IconsTextView tvGoodsTitle;

  @NonNull
  public final TextView tvNumOfSold;

  @NonNull
  public final TextView tvPeopleTitle;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvPromise;

  @NonNull
  public final TextView tvPromiseExpress;

  @NonNull
  public final TextView tvPromiseExpressTitle;

  @NonNull
  public final TextView tvPromiseTitle;

  @NonNull
  public final ViewPager2 viewPagerPeople;

  private GoodsDetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager banner,
      @NonNull View dividerContent, @NonNull View dividerPeople, @NonNull View dividerTitle,
      @NonNull LinearLayout layoutDiscountTags, @NonNull LinearLayout layoutPeople,
      @NonNull TextView priceEnd, @NonNull Space spacePromise, @NonNull TextView tvBannerIndex,
      @NonNull IconsTextView tvGoodsTitle, @NonNull TextView tvNumOfSold,
      @NonNull TextView tvPeopleTitle, @NonNull PriceTextView tvPrice, @NonNull TextView tvPromise,
      @NonNull TextView tvPromiseExpress, @NonNull TextView tvPromiseExpressTitle,
      @NonNull TextView tvPromiseTitle, @NonNull ViewPager2 viewPagerPeople) {
    this.rootView = rootView;
    this.banner = banner;
    this.dividerContent = dividerContent;
    this.dividerPeople = dividerPeople;
    this.dividerTitle = dividerTitle;
    this.layoutDiscountTags = layoutDiscountTags;
    this.layoutPeople = layoutPeople;
    this.priceEnd = priceEnd;
    this.spacePromise = spacePromise;
    this.tvBannerIndex = tvBannerIndex;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNumOfSold = tvNumOfSold;
    this.tvPeopleTitle = tvPeopleTitle;
    this.tvPrice = tvPrice;
    this.tvPromise = tvPromise;
    this.tvPromiseExpress = tvPromiseExpress;
    this.tvPromiseExpressTitle = tvPromiseExpressTitle;
    this.tvPromiseTitle = tvPromiseTitle;
    this.viewPagerPeople = viewPagerPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and any layout parameters on the layout's root
    // element are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout parameters;
    // attaching is done by the explicit addView below. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.goods_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the returned object refers to the same views that are now
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static GoodsDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in id.
    int id;
    // The lookup order decides which id is reported. For example, if both tvPrice and tvPromise
    // are missing, the break happens at tvPrice and id holds R.id.tvPrice.
    missingId: {
      id = R.id.banner;
      // The search covers views under rootView; a null result means no view with this id exists
      // there.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dividerContent;
      View dividerContent = ViewBindings.findChildViewById(rootView, id);
      if (dividerContent == null) {
        break missingId;
      }

      id = R.id.dividerPeople;
      View dividerPeople = ViewBindings.findChildViewById(rootView, id);
      if (dividerPeople == null) {
        break missingId;
      }

      id = R.id.dividerTitle;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.layoutDiscountTags;
      LinearLayout layoutDiscountTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountTags == null) {
        break missingId;
      }

      id = R.id.layoutPeople;
      LinearLayout layoutPeople = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeople == null) {
        break missingId;
      }

      id = R.id.priceEnd;
      TextView priceEnd = ViewBindings.findChildViewById(rootView, id);
      if (priceEnd == null) {
        break missingId;
      }

      id = R.id.spacePromise;
      Space spacePromise = ViewBindings.findChildViewById(rootView, id);
      if (spacePromise == null) {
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

      id = R.id.tvPeopleTitle;
      TextView tvPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleTitle == null) {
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

      id = R.id.tvPromiseExpress;
      TextView tvPromiseExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvPromiseExpress == null) {
        break missingId;
      }

      id = R.id.tvPromiseExpressTitle;
      TextView tvPromiseExpressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromiseExpressTitle == null) {
        break missingId;
      }

      id = R.id.tvPromiseTitle;
      TextView tvPromiseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromiseTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerPeople;
      ViewPager2 viewPagerPeople = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPeople == null) {
        break missingId;
      }

      // rootView is cast only after all 18 children are found, so a wrong root type surfaces as a
      // ClassCastException, not as a missing-view error.
      return new GoodsDetailHeaderBinding((ConstraintLayout) rootView, banner, dividerContent,
          dividerPeople, dividerTitle, layoutDiscountTags, layoutPeople, priceEnd, spacePromise,
          tvBannerIndex, tvGoodsTitle, tvNumOfSold, tvPeopleTitle, tvPrice, tvPromise,
          tvPromiseExpress, tvPromiseExpressTitle, tvPromiseTitle, viewPagerPeople);
    }
    // Turns the numeric id held when the block was left into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
