/*
 * Binds the goods_detail_footer_sku_attr layout. inflate inflates it and passes the root to bind.
 * bind requires attrContainer, diverAttr and tvTitle among the root's children and stores them, or
 * throws a NullPointerException naming the first one that is absent.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.iheying.jhs.R;

import com.google.android.flexbox.FlexboxLayout;

/**
 * sku属性行
 */
public final class GoodsDetailFooterSkuAttrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout attrContainer;

  @NonNull
  public final View diverAttr;

  @NonNull
  public final TextView tvTitle;

  private GoodsDetailFooterSkuAttrBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout attrContainer, @NonNull View diverAttr, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.attrContainer = attrContainer;
    this.diverAttr = diverAttr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailFooterSkuAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailFooterSkuAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back for bind. When
    // attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.goods_detail_footer_sku_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailFooterSkuAttrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the last ID tried. For example, a layout without diverAttr breaks out with that ID
    // still in id, and tvTitle is never looked up.
    missingId: {
      id = R.id.attrContainer;
      FlexboxLayout attrContainer = ViewBindings.findChildViewById(rootView, id);
      if (attrContainer == null) {
        break missingId;
      }

      id = R.id.diverAttr;
      View diverAttr = ViewBindings.findChildViewById(rootView, id);
      if (diverAttr == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new GoodsDetailFooterSkuAttrBinding((ConstraintLayout) rootView, attrContainer,
          diverAttr, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
