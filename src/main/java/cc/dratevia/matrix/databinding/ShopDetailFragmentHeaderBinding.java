/*
 * Declares typed handles for the shop detail header layout: shop background, goods image, title,
 * sold count, buy button and spacing views, with the ConstraintLayout root exposed as layoutRoot.
 * It holds the same two bindable variables as the fragment layout, a view model and an order
 * handler, whose setters the subclass implements. Every static factory reaches ViewDataBinding
 * with the shop_detail_fragment_header layout id. The overloads without a component supply
 * DataBindingUtil's default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.base.widget.IconsTextView;
import cc.dratevia.matrix.shop.detail.ShopDetailFragment;
import cc.dratevia.matrix.shop.detail.ShopDetailViewModel;
import cc.iheying.jhs.R;

/**
 * Data binding class for the layout `@layout/shop_detail_fragment_header`.
 */
@SuppressWarnings("unchecked")
public abstract class ShopDetailFragmentHeaderBinding extends ViewDataBinding {

  @NonNull
  public final View bgIvShop;

  /**
   * The one view whose behaviour the subclass drives: its click is forwarded to the order handler.
   */
  @NonNull
  public final TextView tvBuyButton;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout layoutGoodsTitle;

  /**
   * Root of the layout; the subclass fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View spaceGoods;

  @NonNull
  public final Space spaceShopTop;

  @NonNull
  public final TextView tvShopSoldNum;

  /**
   * Typed as IconsTextView, so the view at this id must be that widget or the subclass's cast
   * throws ClassCastException.
   */
  @NonNull
  public final IconsTextView tvShopTitle;

  @Bindable
  protected ShopDetailViewModel viewModel;

  /**
   * The subclass reads it at click time, so replacing it takes effect on the next tap without
   * re-attaching the click listener.
   */
  @Bindable
  protected ShopDetailFragment.OrderHandler listener;

  /**
   * The subclass passes 0 for _localFieldCount and fills each view from its mapBindings slot.
   */
  protected ShopDetailFragmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgIvShop, TextView tvBuyButton, ImageView ivGoods,
      LinearLayout layoutGoodsTitle, ConstraintLayout layoutRoot, View spaceGoods,
      Space spaceShopTop, TextView tvShopSoldNum, IconsTextView tvShopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIvShop = bgIvShop;
    this.tvBuyButton = tvBuyButton;
    this.ivGoods = ivGoods;
    this.layoutGoodsTitle = layoutGoodsTitle;
    this.layoutRoot = layoutRoot;
    this.spaceGoods = spaceGoods;
    this.spaceShopTop = spaceShopTop;
    this.tvShopSoldNum = tvShopSoldNum;
    this.tvShopTitle = tvShopTitle;
  }

  public abstract void setViewModel(@Nullable ShopDetailViewModel viewModel);

  public abstract void setListener(@Nullable ShopDetailFragment.OrderHandler listener);

  @Nullable
  public ShopDetailViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public ShopDetailFragment.OrderHandler getListener() {
    return listener;
  }

  @NonNull
  public static ShopDetailFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so all
    // inflation goes through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopDetailFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopDetailFragmentHeaderBinding>inflateInternal(inflater, R.layout.shop_detail_fragment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ShopDetailFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopDetailFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopDetailFragmentHeaderBinding>inflateInternal(inflater, R.layout.shop_detail_fragment_header, null, false, component);
  }

  public static ShopDetailFragmentHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the header layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopDetailFragmentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<ShopDetailFragmentHeaderBinding>bind(component, view, R.layout.shop_detail_fragment_header);
  }
}
