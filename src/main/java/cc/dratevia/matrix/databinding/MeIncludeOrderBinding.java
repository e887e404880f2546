/*
 * Declares the typed view fields and the two bindable variables for the me_include_order layout,
 * plus the static entry points that inflate or bind that layout. The inflate and bind overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent and forward to the
 * overloads that take one. Those overloads call into ViewDataBinding with
 * R.layout.me_include_order. MeIncludeOrderBindingImpl resolves each view, fills these fields
 * through the protected constructor by position and implements both setters.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.base.widget.DrawableTextView;
import cc.dratevia.matrix.me.MeFragment;
import cc.dratevia.matrix.me.MeViewModel;
import cc.iheying.jhs.R;

public abstract class MeIncludeOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeWaitDelivery;

  @NonNull
  public final TextView badgeWaitPay;

  @NonNull
  public final TextView badgeWaitReceive;

  @NonNull
  public final View bgIvGoods;

  @NonNull
  public final Space bottomMeIncludeOrder;

  @NonNull
  public final Button btnZero;

  /**
   * Filled from the view with id ivGoods. Field names here do not always match layout ids: btnZero
   * is btn0, orderStatusLayout is layoutMeOrderStatus, and payTitleText and payCountdownText are
   * tvPayTitle and tvPayCountdown.
   */
  @NonNull
  public final ImageView goodsImage;

  /**
   * The five DrawableTextView entries get click listeners in MeIncludeOrderBindingImpl, and each
   * one opens the order list with its own index. The index is 0 for meOrderEntry, 1 for
   * waitDeliveryEntry, 2 for waitReceiveEntry, 3 for reviewEntry and 4 for refundEntry.
   */
  @NonNull
  public final DrawableTextView meOrderEntry;

  @NonNull
  public final RelativeLayout orderStatusLayout;

  @NonNull
  public final DrawableTextView refundEntry;

  @NonNull
  public final DrawableTextView waitReceiveEntry;

  @NonNull
  public final DrawableTextView waitDeliveryEntry;

  @NonNull
  public final DrawableTextView reviewEntry;

  @NonNull
  public final TextView payCountdownText;

  @NonNull
  public final TextView payTitleText;

  /**
   * Set through setViewModel, or through setVariable with id 4.
   */
  @Bindable
  protected MeViewModel mViewModel;

  /**
   * Every click handler in the subclass reads this field at the moment of the click. While it is
   * null, clicks do nothing.
   */
  @Bindable
  protected MeFragment.MeNavigator mStatusListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0. The views are matched by position, so this parameter order must agree with the
   * subclass's argument order.
   */
  protected MeIncludeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeWaitDelivery, TextView badgeWaitPay, TextView badgeWaitReceive, View bgIvGoods,
      Space bottomMeIncludeOrder, Button btnZero, ImageView goodsImage,
      DrawableTextView meOrderEntry, RelativeLayout orderStatusLayout,
      DrawableTextView refundEntry, DrawableTextView waitReceiveEntry,
      DrawableTextView waitDeliveryEntry, DrawableTextView reviewEntry, TextView payCountdownText,
      TextView payTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeWaitDelivery = badgeWaitDelivery;
    this.badgeWaitPay = badgeWaitPay;
    this.badgeWaitReceive = badgeWaitReceive;
    this.bgIvGoods = bgIvGoods;
    this.bottomMeIncludeOrder = bottomMeIncludeOrder;
    this.btnZero = btnZero;
    this.goodsImage = goodsImage;
    this.meOrderEntry = meOrderEntry;
    this.orderStatusLayout = orderStatusLayout;
    this.refundEntry = refundEntry;
    this.waitReceiveEntry = waitReceiveEntry;
    this.waitDeliveryEntry = waitDeliveryEntry;
    this.reviewEntry = reviewEntry;
    this.payCountdownText = payCountdownText;
    this.payTitleText = payTitleText;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  public abstract void setStatusListener(@Nullable MeFragment.MeNavigator statusListener);

  @NonNull
  public static MeIncludeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes whatever default component DataBindingUtil currently holds, then continues through
    // the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeIncludeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeIncludeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for inflation, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<MeIncludeOrderBinding>inflateInternal(inflater, R.layout.me_include_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeIncludeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<MeIncludeOrderBinding>inflateInternal(inflater, R.layout.me_include_order, null, false, component);
  }

  public static MeIncludeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeIncludeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view is expected to be the root of
    // me_include_order.
    return (MeIncludeOrderBinding)bind(component, view, R.layout.me_include_order);
  }
}
