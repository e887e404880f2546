/*
 * Holds typed references to the LinearLayout root, the icon ImageView and the name TextView of the
 * me_partner_item layout, found once by id. Both inflate overloads end in bind. bind looks up each
 * child and, when one is absent, throws an exception carrying that view's resource name.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.iheying.jhs.R;

public final class MePartnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private MePartnerItemBinding(@NonNull final LinearLayout rootView,
                               @NonNull final ImageView ivIcon,
                               @NonNull final TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static MePartnerItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MePartnerItemBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout parameters. The view
    // is added below when attachToParent is true, and in that case a null parent makes addView
    // throw NullPointerException.
    final View root = inflater.inflate(R.layout.me_partner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MePartnerItemBinding bind(@NonNull final View rootView) {
    // id of the view currently looked up, reported if it is missing
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // not found. For example, a missing tvName is reported by the resource name of R.id.tvName.
    missingId:
    {
      id = R.id.ivIcon;
      final ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tvName;
      final TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      // Reached only when both children were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new MePartnerItemBinding((LinearLayout)rootView, ivIcon, tvName);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
