/*
 * Binds the home_lucky_buy_item layout to its RelativeLayout root, an ImageView and a
 * PriceTextView. bind looks up ivIcon before tvPrice, so when both are absent only ivIcon is named
 * in the thrown NullPointerException.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.widget.PriceTextView;
import cc.iheying.jhs.R;

public final class HomeLuckyBuyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PriceTextView priceText;

  private HomeLuckyBuyItemBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
      @NonNull PriceTextView priceText) {
    this.root = root;
    this.icon = icon;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeLuckyBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLuckyBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when passed, only supplies layout params. The item is added to it only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.home_lucky_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLuckyBuyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      // goods_item also uses tvPrice, but each lookup searches only beneath the rootView passed
      // in, so the same id in another layout does not clash.
      PriceTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new HomeLuckyBuyItemBinding((RelativeLayout) rootView, icon, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
