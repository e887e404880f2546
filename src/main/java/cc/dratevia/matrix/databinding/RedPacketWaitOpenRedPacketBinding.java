/*
 * Holds typed references to the views of the red_packet_wait_open_red_packet layout: an image
 * button, an icon, and the root again as layoutRoot. The inflate overloads create the tree and
 * pass it to bind, which finds the two children by id or throws, naming the first one missing.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.iheying.jhs.R;

public final class RedPacketWaitOpenRedPacketBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btn;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView ivIcon;

  private RedPacketWaitOpenRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btn, @NonNull ConstraintLayout layoutRoot, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.btn = btn;
    this.layoutRoot = layoutRoot;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketWaitOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketWaitOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, parent must be non-null for the later
    // addView.
    View root = inflater.inflate(R.layout.red_packet_wait_open_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketWaitOpenRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked before the icon, so when both are absent the error names btn.
    missingId: {
      id = R.id.btn;
      ImageButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The root doubles as layoutRoot with no lookup, so only the two child ids can fail.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws if the layout's root is of another type.
      return new RedPacketWaitOpenRedPacketBinding((ConstraintLayout) rootView, btn, layoutRoot,
          ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
