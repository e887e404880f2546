/*
 * Binds the goods_item_discount_tag layout to its RelativeLayout root and its single TextView.
 * Either inflate overload leads to bind, which throws a NullPointerException naming tvText if that
 * view is absent.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.iheying.jhs.R;

public final class GoodsItemDiscountTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView text;

  private GoodsItemDiscountTagBinding(@NonNull RelativeLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsItemDiscountTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemDiscountTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params. Attaching happens afterwards, so bind
    // always receives the tag's own root.
    View root = inflater.inflate(R.layout.goods_item_discount_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemDiscountTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout. tvText is searched for
      // beneath it, never on the root.
      return new GoodsItemDiscountTagBinding((RelativeLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
