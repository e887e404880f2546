/*
 * View binding for include_swipe_recyclerview, holding its root FrameLayout, the SwipeRecyclerView
 * and the SwipeRefreshLayout. inflate builds the view tree and hands it to bind. bind looks up
 * each required child by id and throws, naming the first one it cannot find.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.iheying.jhs.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class IncludeSwipeRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private IncludeSwipeRecyclerviewBinding(@NonNull FrameLayout rootView, @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSwipeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSwipeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root the parent's layout params.
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_swipe_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSwipeRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being checked, so after a break the message names that view. With the list
    // found but the refresh layout absent, id is R.id.swipeRefresh and getResourceName gives its
    // full name.
    missingId: {
      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new IncludeSwipeRecyclerviewBinding((FrameLayout) rootView, recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
