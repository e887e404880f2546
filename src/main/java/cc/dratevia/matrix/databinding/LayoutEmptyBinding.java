/*
 * Binds the layout_empty layout: a LinearLayout root that must contain an ImageView with id
 * loading_emptyimg. inflate builds the tree and calls bind. bind casts the root, looks up that one
 * child, and throws a NullPointerException with the child's resource name when it is absent.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.iheying.jhs.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView emptyImage;

  /**
   * bind passes the same LinearLayout as both root and layout, so the two fields always refer to
   * one view.
   */
  private LayoutEmptyBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout,
      @NonNull ImageView emptyImage) {
    this.root = root;
    this.layout = layout;
    this.emptyImage = emptyImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Reports the resource name of the missing child view.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type fails with a
      // ClassCastException even if the image is present.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.loading_emptyimg;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((LinearLayout) rootView, layout, emptyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
