/*
 * Binds the home_partner_item layout to its RelativeLayout root, an icon ImageView and a name
 * TextView. bind resolves ivIcon and then tvName, and throws a NullPointerException naming the
 * first one missing.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.iheying.jhs.R;

public final class HomePartnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  private HomePartnerItemBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
      @NonNull TextView nameText) {
    this.root = root;
    this.icon = icon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomePartnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The root's layout_ attributes then
    // have no parent to produce params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_partner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePartnerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // HomeLuckyBuyItemBinding uses the same ivIcon id, but the search is limited to this
      // rootView's descendants, so the two layouts do not interfere.
      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new HomePartnerItemBinding((RelativeLayout) rootView, icon, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
