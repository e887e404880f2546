/*
 * Binds the home_fragment_header layout, a ConstraintLayout holding a BannerViewPager and a
 * lucky-buy section. That section is a click view, an icon, a container view, a divider image, a
 * RecyclerView and two TextViews. bind resolves the eight ids from banner to tvLuckBuyDesc in
 * order and passes all of them to the private constructor. If an id is missing, it throws a
 * NullPointerException with the resource name of the first one it misses. Every field is final, so
 * the binding mirrors exactly one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.iheying.jhs.R;

import com.zhpan.bannerview.BannerViewPager;

public final class HomeFragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final View luckyBuyClickView;

  /**
   * Holds the view found under R.id.ivLuckBuy; the constructor receives the same value as
   * luckyBuyIcon.
   */
  @NonNull
  public final ImageView ivLuckBuy;

  /**
   * Typed as a plain View, so the container under layoutLuckyBuy may be any view class.
   */
  @NonNull
  public final View luckyBuyLayout;

  @NonNull
  public final ImageView luckyBuyDivider;

  @NonNull
  public final RecyclerView luckyBuyRecyclerView;

  @NonNull
  public final TextView luckyBuyText;

  @NonNull
  public final TextView luckyBuyDescText;

  private HomeFragmentHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull BannerViewPager bannerPager, @NonNull View luckyBuyClickView,
      @NonNull ImageView luckyBuyIcon, @NonNull View luckyBuyLayout,
      @NonNull ImageView luckyBuyDivider, @NonNull RecyclerView luckyBuyRecyclerView,
      @NonNull TextView luckyBuyText, @NonNull TextView luckyBuyDescText) {
    this.root = root;
    this.bannerPager = bannerPager;
    this.luckyBuyClickView = luckyBuyClickView;
    this.ivLuckBuy = luckyBuyIcon;
    this.luckyBuyLayout = luckyBuyLayout;
    this.luckyBuyDivider = luckyBuyDivider;
    this.luckyBuyRecyclerView = luckyBuyRecyclerView;
    this.luckyBuyText = luckyBuyText;
    this.luckyBuyDescText = luckyBuyDescText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching. The root gets parent-derived layout params,
    // and the inflater returns the header root rather than the parent. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // A view of another class under this id fails here with ClassCastException rather than with
      // the missing-id message.
      BannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.clickViewLuckyBuy;
      View luckyBuyClickView = ViewBindings.findChildViewById(rootView, id);
      if (luckyBuyClickView == null) {
        break missingId;
      }

      id = R.id.ivLuckBuy;
      ImageView luckyBuyIcon = ViewBindings.findChildViewById(rootView, id);
      if (luckyBuyIcon == null) {
        break missingId;
      }

      id = R.id.layoutLuckyBuy;
      View luckyBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (luckyBuyLayout == null) {
        break missingId;
      }

      id = R.id.luckyBuyDivider;
      ImageView luckyBuyDivider = ViewBindings.findChildViewById(rootView, id);
      if (luckyBuyDivider == null) {
        break missingId;
      }

      id = R.id.recyclerViewLuckyBuy;
      RecyclerView luckyBuyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (luckyBuyRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvLuckBuy;
      TextView luckyBuyText = ViewBindings.findChildViewById(rootView, id);
      if (luckyBuyText == null) {
        break missingId;
      }

      id = R.id.tvLuckBuyDesc;
      TextView luckyBuyDescText = ViewBindings.findChildViewById(rootView, id);
      if (luckyBuyDescText == null) {
        break missingId;
      }

      // All eight views were found. The root must be a ConstraintLayout for this cast to succeed.
      return new HomeFragmentHeaderBinding((ConstraintLayout) rootView, bannerPager,
          luckyBuyClickView, luckyBuyIcon, luckyBuyLayout, luckyBuyDivider, luckyBuyRecyclerView,
          luckyBuyText, luckyBuyDescText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
