/*
 * Gives typed access to a banner item layout whose root is itself the banner ImageView, so getRoot
 * and bannerImage return the same view. inflate builds the view without attaching it, adds it to
 * the parent when asked, and hands it to bind, which wraps the root directly without looking up
 * any child by id.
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

import java.util.Objects;

public final class GoodsDetailBannerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootImage;

  @NonNull
  public final ImageView bannerImage;

  private GoodsDetailBannerItemBinding(@NonNull ImageView rootImage,
      @NonNull ImageView bannerImage) {
    this.rootImage = rootImage;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    // Same object as bannerImage.
    return rootImage;
  }

  @NonNull
  public static GoodsDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so the returned root is the ImageView
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.goods_detail_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailBannerItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root is cast directly; a view that is not an ImageView throws ClassCastException here.
    ImageView bannerImage = (ImageView) rootView;

    return new GoodsDetailBannerItemBinding((ImageView) rootView, bannerImage);
  }
}
