/*
 * Binds the goods_item_revoke_red_packet layout to its RelativeLayout root and two TextViews. bind
 * looks up tvRevoke and then tvRevokeRedPacket. Only when both exist does it construct the
 * binding; otherwise it throws a NullPointerException carrying the missing id's resource name.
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

public final class GoodsItemRevokeRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView revokeText;

  @NonNull
  public final TextView revokeRedPacketText;

  private GoodsItemRevokeRedPacketBinding(@NonNull RelativeLayout root,
      @NonNull TextView revokeText, @NonNull TextView revokeRedPacketText) {
    this.root = root;
    this.revokeText = revokeText;
    this.revokeRedPacketText = revokeRedPacketText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsItemRevokeRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemRevokeRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than through the inflater, so the view
    // handed to bind is the layout root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.goods_item_revoke_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemRevokeRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error message. If both views are missing, id still holds
    // R.id.tvRevoke when the block is left, so only that name is reported.
    missingId: {
      id = R.id.tvRevoke;
      TextView revokeText = ViewBindings.findChildViewById(rootView, id);
      if (revokeText == null) {
        break missingId;
      }

      id = R.id.tvRevokeRedPacket;
      TextView revokeRedPacketText = ViewBindings.findChildViewById(rootView, id);
      if (revokeRedPacketText == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new GoodsItemRevokeRedPacketBinding((RelativeLayout) rootView, revokeText,
          revokeRedPacketText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
