package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.iheying.jhs.R;

/**
 * The `@layout/video_custom_layer` provides access to all the views within a single layout configuration.
 * Instances of this class should be obtained by calling [inflate] or [bind].
 */
@SuppressWarnings("unchecked")
public final class VideoCustomLayerBinding implements ViewBinding {

  /**
   * The matching fields are used as follows:
   * * `root` - the root view of the layout.
   * * `ibFollow` - `@+id/ib_follow`
   * * `ibLike` - `@+id/ibLike`
   * * `ibShare` - `@+id/ibShare`
   * * `ivHeadIcon` - `@+id/ivHeadIcon`
   * * `layoutGoodsInfo` - `@+id/layoutGoodsInfo`
   * * `layoutTips` - `@+id/layoutTips`
   * * `tvDesc` - `@+id/tvDesc`
   * * `tvLike` - `@+id/tvLike`
   * * `tvName` - `@+id/tvName`
   * * `tvShare` - `@+id/tvShare`
   * * `tvTips` - `@+id/tvTips`
   * * `tvTipsTile` - `@+id/tvTipsTile`
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibFollow;

  @NonNull
  public final ImageButton ibLike;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageView ivHeadIcon;

  /**
   * This field is an included layout, exposed as its own binding, not as a view.
   */
  @NonNull
  public final VideoGoodsInfoBinding layoutGoodsInfo;

  @NonNull
  public final RelativeLayout layoutTips;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsTile;

  /**
   * Reached only through bind, after every required view has been found.
   */
  private VideoCustomLayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibFollow,
      @NonNull ImageButton ibLike, @NonNull ImageButton ibShare, @NonNull ImageView ivHeadIcon,
      @NonNull VideoGoodsInfoBinding layoutGoodsInfo, @NonNull RelativeLayout layoutTips,
      @NonNull TextView tvDesc, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvShare, @NonNull TextView tvTips, @NonNull TextView tvTipsTile) {
    this.rootView = rootView;
    this.ibFollow = ibFollow;
    this.ibLike = ibLike;
    this.ibShare = ibShare;
    this.ivHeadIcon = ivHeadIcon;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.layoutTips = layoutTips;
    this.tvDesc = tvDesc;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTips = tvTips;
    this.tvTipsTile = tvTipsTile;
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
   * @returns A newly-inflated [VideoCustomLayerBinding].
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static VideoCustomLayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate a view hierarchy from the specified `layoutInflater` and attaches to
   * an existing parent.
   *
   * @param layoutInflater the layout inflater to use for inflation.
   * @param parent the parent to which to attach the inflated hierarchy.
   * The root of the hierarchy is unaffected by the value of `attachToParent`.
   * @returns A newly-inflated [VideoCustomLayerBinding].
   * @see #inflate(LayoutInflater)
   */
  @NonNull
  public static VideoCustomLayerBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent still supplies layout params; addView below does
    // the attaching. attachToParent true with a null parent throws NullPointerException.
    View root = layoutInflater.inflate(R.layout.video_custom_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy and provide access to views, e.g. using
   * `VideoCustomLayerBinding.bind(myRootView)`.
   *
   * @param rootView the root of the layout hierarchy.
   * @returns A newly-bound [VideoCustomLayerBinding].
   */
  @NonNull
  public static VideoCustomLayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first missing view ends the block, and later ids are not
    // checked. Views are searched among the descendants of rootView.
    missingId: {
      // Field ibFollow maps to the id ib_follow; the other fields match their ids.
      id = R.id.ib_follow;
      ImageButton ibFollow = ViewBindings.findChildViewById(rootView, id);
      if (ibFollow == null) {
        break missingId;
      }

      id = R.id.ibLike;
      ImageButton ibLike = ViewBindings.findChildViewById(rootView, id);
      if (ibLike == null) {
        break missingId;
      }

      id = R.id.ibShare;
      ImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.ivHeadIcon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.layoutGoodsInfo;
      View layoutGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsInfo == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups. A failure inside its own bind surfaces
      // here, before tvDesc and the rest are checked.
      VideoGoodsInfoBinding binding_layoutGoodsInfo = VideoGoodsInfoBinding.bind(layoutGoodsInfo);

      id = R.id.layoutTips;
      RelativeLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTipsTile;
      TextView tvTipsTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTile == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VideoCustomLayerBinding((ConstraintLayout) rootView, ibFollow, ibLike, ibShare,
          ivHeadIcon, binding_layoutGoodsInfo, layoutTips, tvDesc, tvLike, tvName, tvShare, tvTips,
          tvTipsTile);
    }
    // id still holds the first id not found, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
