/*
 * Binds one row of the express detail item layout: a ConstraintLayout holding a circle image, top
 * and bottom line views and time and title texts. inflate always inflates without attaching, adds
 * the root to parent itself when asked, then hands it to bind. bind looks up each child by id in a
 * fixed order and throws on the first one that is absent.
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

import cc.iheying.jhs.R;

public final class ExpressDetailItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ExpressDetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView circle,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circle = circle;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.contentLayout = contentLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means bind always receives the layout's
    // own root, never the parent.
    View root = inflater.inflate(R.layout.express_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressDetailItemBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and is reported by its id.
    int id;
    missingId: {
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // contentLayout is the root itself rather than a child lookup, so it and getRoot return the
      // same view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ExpressDetailItemBinding((ConstraintLayout) rootView, circle, lineBottom, lineTop,
          contentLayout, tvTime, tvTitle);
    }
    // Reached only by a break; id then holds the last id tried, for example R.id.lineTop when
    // circle and lineBottom were found but lineTop was not.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
