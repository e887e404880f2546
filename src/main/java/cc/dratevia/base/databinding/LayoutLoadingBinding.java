/*
 * Binds R.layout.layout_loading, a LinearLayout root holding a ProgressBar. The root doubles as
 * the public loadingContainer field, so only the progress bar needs a lookup. bind throws if that
 * child is absent.
 */
package cc.dratevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.R;

public final class LayoutLoadingBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  private LayoutLoadingBinding(@NonNull LinearLayout root, @NonNull LinearLayout loadingContainer,
      @NonNull ProgressBar loadingProgress) {
    this.root = root;
    this.loadingContainer = loadingContainer;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root itself, so it is cast rather than searched for. This cast runs
      // before the lookup, so a root of the wrong type fails with ClassCastException even when the
      // progress bar exists. id needs no value yet, because no break can happen before it is
      // assigned.
      LinearLayout loadingContainer = (LinearLayout) rootView;

      id = R.id.loading_progress;
      // The search runs beneath rootView for loading_progress; null means the layout lacks that id
      // and triggers the break.
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((LinearLayout) rootView, loadingContainer, loadingProgress);
    }
    // Only reached through the break, so id always holds loading_progress here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
