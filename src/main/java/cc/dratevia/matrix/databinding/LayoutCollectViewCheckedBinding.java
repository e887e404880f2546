/*
 * Wraps the layout_collect_view_checked layout, whose root is a single ImageView with no children
 * to look up. inflate creates the view and passes it to bind. bind rejects a null view with a
 * NullPointerException carrying the text rootView and casts any other view to ImageView.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.iheying.jhs.R;

public final class LayoutCollectViewCheckedBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  private LayoutCollectViewCheckedBinding(@NonNull ImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCollectViewCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectViewCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the ImageView itself; the addView call that follows
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_collect_view_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectViewCheckedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws a ClassCastException here.
    return new LayoutCollectViewCheckedBinding((ImageView) rootView);
  }
}
