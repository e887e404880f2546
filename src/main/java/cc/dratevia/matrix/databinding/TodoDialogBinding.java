package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.iheying.jhs.R;

/**
 * The `@layout/todo_dialog` provides access to all the views within a single layout configuration.
 * Instances of this class should be obtained by calling [inflate] or [bind].
 */
@SuppressWarnings("unchecked")
public final class TodoDialogBinding implements ViewBinding {

  /**
   * The matching fields are used as follows:
   * * `root` - the root view of the layout.
   * * `recyclerView` - `@+id/tododialog_recycler`
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only through bind, which has already checked the recycler view is present.
   */
  private TodoDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view hierarchy from the specified `layoutInflater`.
   *
   * @param layoutInflater the layout inflater to use for inflation.
   * @returns A newly-inflated [TodoDialogBinding].
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static TodoDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // No parent, so the root's layout params are not resolved against a container.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate a view hierarchy from the specified `layoutInflater` and attaches to
   * an existing parent.
   *
   * @param layoutInflater the layout inflater to use for inflation.
   * @param parent the parent to which to attach the inflated hierarchy.
   * The root of the hierarchy is unaffected by the value of `attachToParent`.
   * @returns A newly-inflated [TodoDialogBinding].
   * @see #inflate(LayoutInflater)
   */
  @NonNull
  public static TodoDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent still supplies layout params; attaching is done by
    // addView below. attachToParent true with a null parent throws NullPointerException.
    View root = layoutInflater.inflate(R.layout.todo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy and provide access to views, e.g. using
   * `TodoDialogBinding.bind(myRootView)`.
   *
   * @param rootView the root of the layout hierarchy.
   * @returns A newly-bound [TodoDialogBinding].
   */
  @NonNull
  public static TodoDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.tododialog_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new TodoDialogBinding((LinearLayout) rootView, recyclerView);
    }
    // Builds the error message from that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
