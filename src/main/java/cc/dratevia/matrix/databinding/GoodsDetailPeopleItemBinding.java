/*
 * Holds references to the nine child views of the goods_detail_people_item layout and its
 * ConstraintLayout root. Both inflate overloads end in bind. bind finds each child by id in a
 * fixed order and builds the object only when all nine are present. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.iheying.jhs.R;

public final class GoodsDetailPeopleItemBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar0;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDesc0;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvName0;

  @NonNull
  public final TextView tvName1;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private GoodsDetailPeopleItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar0,
      @NonNull ImageView avatar1, @NonNull Button btn0, @NonNull Button btn1, @NonNull View divider,
      @NonNull TextView tvDesc0, @NonNull TextView tvDesc1, @NonNull TextView tvName0,
      @NonNull TextView tvName1) {
    this.rootView = rootView;
    this.avatar0 = avatar0;
    this.avatar1 = avatar1;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.divider = divider;
    this.tvDesc0 = tvDesc0;
    this.tvDesc1 = tvDesc1;
    this.tvName0 = tvName0;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.goods_detail_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailPeopleItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in id.
    int id;
    // Lookup order is avatar0, avatar1, btn0, btn1, divider, tvDesc0, tvDesc1, tvName0, tvName1.
    // For example, if btn1 and tvName0 are both missing, the message names btn1.
    missingId: {
      id = R.id.avatar0;
      ImageView avatar0 = ViewBindings.findChildViewById(rootView, id);
      if (avatar0 == null) {
        break missingId;
      }

      id = R.id.avatar1;
      ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.btn0;
      // A view under this id whose class is not Button throws ClassCastException at this
      // assignment.
      Button btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvDesc0;
      TextView tvDesc0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc0 == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvName0;
      TextView tvName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvName0 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      return new GoodsDetailPeopleItemBinding((ConstraintLayout) rootView, avatar0, avatar1, btn0,
          btn1, divider, tvDesc0, tvDesc1, tvName0, tvName1);
    }
    // The name comes from the id held when the block was left, which is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
