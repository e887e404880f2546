/*
 * Binds a view tree the caller has already inflated, which must hold a ProgressBar loading_view
 * and a TextView tv_message; there is no inflate method. bind finds both children by id and keeps
 * the root as a plain View, so the root's type is never checked.
 */
package cc.dratevia.matrix.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.iheying.jhs.R;

public final class LayoutFotterLoadmoreBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView message;

  private LayoutFotterLoadmoreBinding(@NonNull View root, @NonNull ProgressBar loadingView,
      @NonNull TextView message) {
    this.root = root;
    this.loadingView = loadingView;
    this.message = message;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFotterLoadmoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Nothing is cast here, so any root view type is accepted as long as both children are found
      // beneath it.
      return new LayoutFotterLoadmoreBinding(rootView, loadingView, message);
    }
    // For a root lacking tv_message, id equals R.id.tv_message at this point, and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
