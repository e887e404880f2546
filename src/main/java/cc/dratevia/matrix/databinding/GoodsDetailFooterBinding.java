/*
 * Holds typed references to the views of the goods_detail_footer layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate that layout and hand its root to bind.
 * bind looks up each required child by resource ID in a fixed order and, when all are found, calls
 * the private constructor that stores them in final fields. The included red-packet block is
 * wrapped in its own binding by passing the found view to GoodsItemRevokeRedPacketBinding.bind. A
 * missing view stops the lookups and raises a NullPointerException naming the first absent ID, so
 * a returned instance never holds a null field.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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

/**
 * 商品页底部
 */
public final class GoodsDetailFooterBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is typed as ConstraintLayout because bind casts the root it
   * receives to that class before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgIvGoods;

  @NonNull
  public final ImageButton btnGoodsMinus;

  @NonNull
  public final ImageButton btnGoodsPlus;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final View diverAddress;

  @NonNull
  public final View diverAddressTitle;

  @NonNull
  public final View diverCutDown;

  @NonNull
  public final View diverGoods;

  @NonNull
  public final View diverOrderSubmitTitle;

  @NonNull
  public final View diverPay;

  @NonNull
  public final View diverPay1;

  @NonNull
  public final View diverSku;

  @NonNull
  public final View dividerFooter;

  @NonNull
  public final EditText etAddressPhone;

  @NonNull
  public final EditText etAddressStreet;

  @NonNull
  public final EditText etAddressUser;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Holds a nested binding rather than a view: bind finds the layoutRevokeRedPacket view and wraps
   * it with GoodsItemRevokeRedPacketBinding.bind, so that block's children are reached through
   * this object.
   */
  @NonNull
  public final GoodsItemRevokeRedPacketBinding layoutRevokeRedPacket;

  @NonNull
  public final LinearLayout layoutSku;

  @NonNull
  public final Space spaceGoodsMinus;

  @NonNull
  public final Space spaceGoodsPlus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvAddressCitySelect;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvAddressSelect;

  @NonNull
  public final TextView tvAddressStreet;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAddressUser;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountDesc;

  @NonNull
  public final TextView tvDiscountValue;

  /**
   * Each lookup result is assigned straight to its declared type, so if the layout gives one of
   * these IDs a view of another class, bind fails with a ClassCastException instead of returning.
   */
  @NonNull
  public final PriceTextView tvGoodsPrice;

  @NonNull
  public final IconsTextView tvGoodsTitle;

  @NonNull
  public final TextView tvNumOfGoods;

  @NonNull
  public final TextView tvOrderSubmitTitle;

  @NonNull
  public final PriceTextView tvStartOfGoodsPrice;

  @NonNull
  public final TextView tvWechatPay;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   * Arguments are stored in the order bind passes them, so adding a view means changing the
   * parameter list, the assignments and the call in bind together.
   */
  private GoodsDetailFooterBinding(@NonNull ConstraintLayout rootView, @NonNull View bgIvGoods,
      @NonNull ImageButton btnGoodsMinus, @NonNull ImageButton btnGoodsPlus,
      @NonNull Button btnPayNow, @NonNull View diverAddress, @NonNull View diverAddressTitle,
      @NonNull View diverCutDown, @NonNull View diverGoods, @NonNull View diverOrderSubmitTitle,
      @NonNull View diverPay, @NonNull View diverPay1, @NonNull View diverSku,
      @NonNull View dividerFooter, @NonNull EditText etAddressPhone, @NonNull EditText etAddressStreet,
      @NonNull EditText etAddressUser, @NonNull ImageView ivGoods,
      @NonNull GoodsItemRevokeRedPacketBinding layoutRevokeRedPacket, @NonNull LinearLayout layoutSku,
      @NonNull Space spaceGoodsMinus, @NonNull Space spaceGoodsPlus, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressCity, @NonNull TextView tvAddressCitySelect,
      @NonNull TextView tvAddressPhone, @NonNull TextView tvAddressSelect,
      @NonNull TextView tvAddressStreet, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvAddressUser, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountDesc, @NonNull TextView tvDiscountValue,
      @NonNull PriceTextView tvGoodsPrice, @NonNull IconsTextView tvGoodsTitle,
      @NonNull TextView tvNumOfGoods, @NonNull TextView tvOrderSubmitTitle,
      @NonNull PriceTextView tvStartOfGoodsPrice, @NonNull TextView tvWechatPay) {
    this.rootView = rootView;
    this.bgIvGoods = bgIvGoods;
    this.btnGoodsMinus = btnGoodsMinus;
    this.btnGoodsPlus = btnGoodsPlus;
    this.btnPayNow = btnPayNow;
    this.diverAddress = diverAddress;
    this.diverAddressTitle = diverAddressTitle;
    this.diverCutDown = diverCutDown;
    this.diverGoods = diverGoods;
    this.diverOrderSubmitTitle = diverOrderSubmitTitle;
    this.diverPay = diverPay;
    this.diverPay1 = diverPay1;
    this.diverSku = diverSku;
    this.dividerFooter = dividerFooter;
    this.etAddressPhone = etAddressPhone;
    this.etAddressStreet = etAddressStreet;
    this.etAddressUser = etAddressUser;
    this.ivGoods = ivGoods;
    this.layoutRevokeRedPacket = layoutRevokeRedPacket;
    this.layoutSku = layoutSku;
    this.spaceGoodsMinus = spaceGoodsMinus;
    this.spaceGoodsPlus = spaceGoodsPlus;
    this.tvAddress = tvAddress;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressCitySelect = tvAddressCitySelect;
    this.tvAddressPhone = tvAddressPhone;
    this.tvAddressSelect = tvAddressSelect;
    this.tvAddressStreet = tvAddressStreet;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressUser = tvAddressUser;
    this.tvDiscount = tvDiscount;
    this.tvDiscountDesc = tvDiscountDesc;
    this.tvDiscountValue = tvDiscountValue;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNumOfGoods = tvNumOfGoods;
    this.tvOrderSubmitTitle = tvOrderSubmitTitle;
    this.tvStartOfGoodsPrice = tvStartOfGoodsPrice;
    this.tvWechatPay = tvWechatPay;
  }

  /**
   * Returns the layout root stored at construction, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static GoodsDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called
   * directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static GoodsDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, the inflater would return
    // the parent instead of the layout root, and bind needs the root. Passing parent still lets
    // the inflater build layout parameters suited to it.
    View root = inflater.inflate(R.layout.goods_detail_footer, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps the layout parameters that were built for parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ViewGroup whose descendants include every ID below. If it is not a
   * ConstraintLayout, the cast at the end throws a ClassCastException, but only after all lookups
   * have succeeded.
   */
  @NonNull
  public static GoodsDetailFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error code after the
    // block. id is written before each lookup, so after a break it holds the ID that was not
    // found.
    missingId: {
      id = R.id.bgIvGoods;
      // findChildViewById searches only inside rootView's child views, so the root itself never
      // matches. A root that is not a ViewGroup yields null here, and the failure is reported as
      // bgIvGoods.
      View bgIvGoods = ViewBindings.findChildViewById(rootView, id);
      if (bgIvGoods == null) {
        break missingId;
      }

      // Lookups run in field order; when several IDs are missing, only the first one in this order
      // is reported and the later ones are never tried.
      id = R.id.btnGoodsMinus;
      ImageButton btnGoodsMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsMinus == null) {
        break missingId;
      }

      id = R.id.btnGoodsPlus;
      ImageButton btnGoodsPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsPlus == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.diverAddress;
      View diverAddress = ViewBindings.findChildViewById(rootView, id);
      if (diverAddress == null) {
        break missingId;
      }

      id = R.id.diverAddressTitle;
      View diverAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (diverAddressTitle == null) {
        break missingId;
      }

      id = R.id.diverCutDown;
      View diverCutDown = ViewBindings.findChildViewById(rootView, id);
      if (diverCutDown == null) {
        break missingId;
      }

      id = R.id.diverGoods;
      View diverGoods = ViewBindings.findChildViewById(rootView, id);
      if (diverGoods == null) {
        break missingId;
      }

      id = R.id.diverOrderSubmitTitle;
      View diverOrderSubmitTitle = ViewBindings.findChildViewById(rootView, id);
      if (diverOrderSubmitTitle == null) {
        break missingId;
      }

      id = R.id.diverPay;
      View diverPay = ViewBindings.findChildViewById(rootView, id);
      if (diverPay == null) {
        break missingId;
      }

      id = R.id.diverPay1;
      View diverPay1 = ViewBindings.findChildViewById(rootView, id);
      if (diverPay1 == null) {
        break missingId;
      }

      id = R.id.diverSku;
      View diverSku = ViewBindings.findChildViewById(rootView, id);
      if (diverSku == null) {
        break missingId;
      }

      id = R.id.dividerFooter;
      View dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      id = R.id.etAddressPhone;
      EditText etAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAddressPhone == null) {
        break missingId;
      }

      id = R.id.etAddressStreet;
      EditText etAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (etAddressStreet == null) {
        break missingId;
      }

      id = R.id.etAddressUser;
      EditText etAddressUser = ViewBindings.findChildViewById(rootView, id);
      if (etAddressUser == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.layoutRevokeRedPacket;
      View layoutRevokeRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (layoutRevokeRedPacket == null) {
        break missingId;
      }
      // The constructor receives this wrapping object, not the raw layoutRevokeRedPacket view
      // found just above.
      GoodsItemRevokeRedPacketBinding binding_layoutRevokeRedPacket = GoodsItemRevokeRedPacketBinding.bind(layoutRevokeRedPacket);

      id = R.id.layoutSku;
      LinearLayout layoutSku = ViewBindings.findChildViewById(rootView, id);
      if (layoutSku == null) {
        break missingId;
      }

      id = R.id.spaceGoodsMinus;
      Space spaceGoodsMinus = ViewBindings.findChildViewById(rootView, id);
      if (spaceGoodsMinus == null) {
        break missingId;
      }

      id = R.id.spaceGoodsPlus;
      Space spaceGoodsPlus = ViewBindings.findChildViewById(rootView, id);
      if (spaceGoodsPlus == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressCity;
      TextView tvAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCity == null) {
        break missingId;
      }

      id = R.id.tvAddressCitySelect;
      TextView tvAddressCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCitySelect == null) {
        break missingId;
      }

      id = R.id.tvAddressPhone;
      TextView tvAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      id = R.id.tvAddressSelect;
      TextView tvAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSelect == null) {
        break missingId;
      }

      id = R.id.tvAddressStreet;
      TextView tvAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStreet == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvAddressUser;
      TextView tvAddressUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUser == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountDesc;
      TextView tvDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      PriceTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      IconsTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvNumOfGoods;
      TextView tvNumOfGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfGoods == null) {
        break missingId;
      }

      id = R.id.tvOrderSubmitTitle;
      TextView tvOrderSubmitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSubmitTitle == null) {
        break missingId;
      }

      id = R.id.tvStartOfGoodsPrice;
      PriceTextView tvStartOfGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartOfGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvWechatPay;
      TextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPay == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The argument order must match the
      // constructor's parameters, with the nested binding in the slot for layoutRevokeRedPacket.
      return new GoodsDetailFooterBinding((ConstraintLayout) rootView, bgIvGoods, btnGoodsMinus,
          btnGoodsPlus, btnPayNow, diverAddress, diverAddressTitle, diverCutDown, diverGoods,
          diverOrderSubmitTitle, diverPay, diverPay1, diverSku, dividerFooter, etAddressPhone,
          etAddressStreet, etAddressUser, ivGoods, binding_layoutRevokeRedPacket, layoutSku,
          spaceGoodsMinus, spaceGoodsPlus, tvAddress, tvAddressCity, tvAddressCitySelect,
          tvAddressPhone, tvAddressSelect, tvAddressStreet, tvAddressTitle, tvAddressUser,
          tvDiscount, tvDiscountDesc, tvDiscountValue, tvGoodsPrice, tvGoodsTitle, tvNumOfGoods,
          tvOrderSubmitTitle, tvStartOfGoodsPrice, tvWechatPay);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the
    // package:type/entry form, so the message names the view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that is out of step with this class fail when bind is called,
    // rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
