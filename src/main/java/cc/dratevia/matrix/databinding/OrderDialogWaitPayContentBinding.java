/*
 * Holds the four child views of the wait-pay dialog content layout, each looked up once by id.
 * Both inflate overloads end in bind. bind finds each child in turn and throws an exception naming
 * the first missing id, so an instance exists only when every child was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.widget.IconsTextView;
import cc.iheying.jhs.R;

public final class OrderDialogWaitPayContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout to fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgIvGoods;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final IconsTextView tvGoodsTitle;

  private OrderDialogWaitPayContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgIvGoods, @NonNull ImageView ivGoods, @NonNull TextView tvGoodsDesc,
      @NonNull IconsTextView tvGoodsTitle) {
    this.rootView = rootView;
    this.bgIvGoods = bgIvGoods;
    this.ivGoods = ivGoods;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogWaitPayContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogWaitPayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is what gets bound; attachment, when
    // requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_dialog_wait_pay_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogWaitPayContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; id keeps that missing id for the
    // message below.
    missingId: {
      id = R.id.bgIvGoods;
      View bgIvGoods = ViewBindings.findChildViewById(rootView, id);
      if (bgIvGoods == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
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

      // The root is cast to ConstraintLayout, so a root of any other type fails here even when all
      // four children exist.
      return new OrderDialogWaitPayContentBinding((ConstraintLayout) rootView, bgIvGoods, ivGoods,
          tvGoodsDesc, tvGoodsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without ivGoods is reported by that view's full resource name rather
    // than by its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
