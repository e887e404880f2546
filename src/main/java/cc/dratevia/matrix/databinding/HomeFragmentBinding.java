/*
 * Binds the home_fragment layout: a RelativeLayout root holding a floating action button, a
 * background image, a status-bar placeholder and two included layouts. For each include, bind
 * finds the include's root by id and passes it to that layout's own binding class, so those fields
 * hold nested bindings rather than views. Lookups run in a fixed order, and a missing id or a
 * failure from a nested bind stops the rest.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.databinding.DrateviaToolbarBinding;
import cc.iheying.jhs.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FloatingActionButton floatButton;

  /**
   * This is the nested binding for the include_recycler_view include, and its views are reached
   * through this object. The constructor receives it under the name recyclerViewInclude.
   */
  @NonNull
  public final IncludeSwipeRecyclerviewBinding includeRecyclerView;

  @NonNull
  public final DrateviaToolbarBinding toolbarInclude;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Typed as a plain View, so the view under statusBarPlace may be of any class.
   */
  @NonNull
  public final View statusBarPlace;

  private HomeFragmentBinding(@NonNull RelativeLayout root,
      @NonNull FloatingActionButton floatButton,
      @NonNull IncludeSwipeRecyclerviewBinding recyclerViewInclude,
      @NonNull DrateviaToolbarBinding toolbarInclude, @NonNull ImageView backgroundImage,
      @NonNull View statusBarPlace) {
    this.root = root;
    this.floatButton = floatButton;
    this.includeRecyclerView = recyclerViewInclude;
    this.toolbarInclude = toolbarInclude;
    this.backgroundImage = backgroundImage;
    this.statusBarPlace = statusBarPlace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here. The view is attached afterwards, so bind sees
    // the fragment root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.floatBtn;
      FloatingActionButton floatButton = ViewBindings.findChildViewById(rootView, id);
      if (floatButton == null) {
        break missingId;
      }

      id = R.id.include_recycler_view;
      View recyclerViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInclude == null) {
        break missingId;
      }
      // This runs before the toolbar lookup, so if the include's own bind throws, that exception
      // leaves this method and the later ids are never checked.
      IncludeSwipeRecyclerviewBinding binding_recyclerViewInclude = IncludeSwipeRecyclerviewBinding.bind(recyclerViewInclude);

      id = R.id.include_toolbar;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // DrateviaToolbarBinding comes from cc.dratevia.base, so its own bind decides which views the
      // toolbar must contain.
      DrateviaToolbarBinding binding_toolbarInclude = DrateviaToolbarBinding.bind(toolbarInclude);

      id = R.id.ivBg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.statusBarPlace;
      View statusBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlace == null) {
        break missingId;
      }

      // This is reached only after both nested binds have returned. The root must be a
      // RelativeLayout for the cast.
      return new HomeFragmentBinding((RelativeLayout) rootView, floatButton,
          binding_recyclerViewInclude, binding_toolbarInclude, backgroundImage, statusBarPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
