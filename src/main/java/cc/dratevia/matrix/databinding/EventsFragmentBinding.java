/*
 * Binds the events_fragment layout: a RelativeLayout root with a floating action button, a
 * status-bar placeholder view and two included sections. bind looks up each id in order. The two
 * included roots are wrapped in IncludeSwipeRecyclerviewBinding and DrateviaToolbarBinding as soon
 * as they are found, so callers reach the list and toolbar children through those nested bindings.
 * If any id is absent, bind throws, naming the first missing one, and no instance is built.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.databinding.DrateviaToolbarBinding;
import cc.iheying.jhs.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class EventsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton floatBtn;

  @NonNull
  public final IncludeSwipeRecyclerviewBinding includeRecyclerView;

  @NonNull
  public final DrateviaToolbarBinding includeToolbar;

  /**
   * A plain View, so the layout may use any view type under this id without breaking the lookup.
   */
  @NonNull
  public final View statusBarPlace;

  private EventsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatBtn,
      @NonNull IncludeSwipeRecyclerviewBinding includeRecyclerView,
      @NonNull DrateviaToolbarBinding includeToolbar, @NonNull View statusBarPlace) {
    this.rootView = rootView;
    this.floatBtn = floatBtn;
    this.includeRecyclerView = includeRecyclerView;
    this.includeToolbar = includeToolbar;
    this.statusBarPlace = statusBarPlace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.events_fragment, parent, false);
    // Attaching happens only after inflation without attaching, so bind receives this layout's
    // root, and a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child, with its id kept in id.
    int id;
    missingId: {
      id = R.id.floatBtn;
      FloatingActionButton floatBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatBtn == null) {
        break missingId;
      }

      id = R.id.include_recycler_view;
      View includeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (includeRecyclerView == null) {
        break missingId;
      }
      // Wraps the included recycler section right after it is found. A later missing
      // include_toolbar or statusBarPlace still makes bind throw, so this nested binding is never
      // returned on its own.
      IncludeSwipeRecyclerviewBinding binding_includeRecyclerView = IncludeSwipeRecyclerviewBinding.bind(includeRecyclerView);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Same pattern for the toolbar include: the field exposes the nested binding, not the raw
      // included view.
      DrateviaToolbarBinding binding_includeToolbar = DrateviaToolbarBinding.bind(includeToolbar);

      id = R.id.statusBarPlace;
      View statusBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlace == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new EventsFragmentBinding((RelativeLayout) rootView, floatBtn,
          binding_includeRecyclerView, binding_includeToolbar, statusBarPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
