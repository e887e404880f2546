/*
 * Binds the toolbar layout's close button, icon, menu row, title and background view. Unlike the
 * other bindings here, inflate adds the layout's views straight into the given parent and then
 * binds that parent. The parent is therefore the root that getRoot returns. bind looks up the five
 * children in order and throws with the name of the first one missing.
 */
package cc.dratevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.R;

public final class WidgetToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackground;

  private WidgetToolbarBinding(@NonNull View rootView, @NonNull ImageButton ibClose, @NonNull ImageView ivIcon, @NonNull LinearLayout llMenu, @NonNull TextView tvTitle, @NonNull View vBackground) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivIcon = ivIcon;
    this.llMenu = llMenu;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation does not stop a Java caller from passing null, so this check fails before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the inflated views become the
    // parent's children.
    inflater.inflate(R.layout.widget_toolbar, parent);
    // Binding the parent rather than the inflated view means the lookups search every child of
    // parent with these ids.
    return bind(parent);
  }

  @NonNull
  public static WidgetToolbarBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break the error names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // There is no cast here because the root may be any kind of view.
      return new WidgetToolbarBinding(rootView, ibClose, ivIcon, llMenu, tvTitle, vBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
