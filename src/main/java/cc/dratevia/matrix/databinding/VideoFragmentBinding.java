package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.iheying.jhs.R;

import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView;

/**
 * The `@layout/video_fragment` provides access to all the views within a single layout configuration.
 * Instances of this class should be obtained by calling [inflate] or [bind].
 */
@SuppressWarnings("unchecked")
public final class VideoFragmentBinding implements ViewBinding {

  /**
   * The matching fields are used as follows:
   * * `root` - the root view of the layout.
   * * `layoutEventsHall` - `@+id/layoutEventsHall`
   * * `tvCountDown` - `@+id/tvCountDown`
   * * `tvHallValue` - `@+id/tvHallValue`
   * * `videoSceneView` - `@+id/videoSceneView`
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutEventsHall;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvHallValue;

  @NonNull
  public final ShortVideoSceneView videoSceneView;

  /**
   * Reached only through bind, once all four required views are found.
   */
  private VideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutEventsHall, @NonNull TextView tvCountDown,
      @NonNull TextView tvHallValue, @NonNull ShortVideoSceneView videoSceneView) {
    this.rootView = rootView;
    this.layoutEventsHall = layoutEventsHall;
    this.tvCountDown = tvCountDown;
    this.tvHallValue = tvHallValue;
    this.videoSceneView = videoSceneView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view hierarchy from the specified `layoutInflater`.
   *
   * @param layoutInflater the layout inflater to use for inflation.
   * @returns A newly-inflated [VideoFragmentBinding].
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
   * @returns A newly-inflated [VideoFragmentBinding].
   * @see #inflate(LayoutInflater)
   */
  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent still supplies layout params; addView below does
    // the attaching.
    View root = layoutInflater.inflate(R.layout.video_fragment, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy and provide access to views, e.g. using
   * `VideoFragmentBinding.bind(myRootView)`.
   *
   * @param rootView the root of the layout hierarchy.
   * @returns A newly-bound [VideoFragmentBinding].
   */
  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the missing view. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.layoutEventsHall;
      RelativeLayout layoutEventsHall = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventsHall == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvHallValue;
      TextView tvHallValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHallValue == null) {
        break missingId;
      }

      id = R.id.videoSceneView;
      // The found view must be a ShortVideoSceneView. A view of another type under this id fails
      // the assignment with ClassCastException.
      ShortVideoSceneView videoSceneView = ViewBindings.findChildViewById(rootView, id);
      if (videoSceneView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VideoFragmentBinding((ConstraintLayout) rootView, layoutEventsHall, tvCountDown,
          tvHallValue, videoSceneView);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
