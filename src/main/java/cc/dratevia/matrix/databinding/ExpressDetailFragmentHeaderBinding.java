/*
 * Declares the typed view fields and the two bindable variables for the express detail header
 * layout, and provides the static factories that create a binding for it. Each inflate overload
 * leads to inflateInternal with R.layout.express_detail_fragment_header, and each bind overload
 * leads to the library's bind with the same layout. The concrete subclass built for that layout
 * then fills the fields through the protected constructor. Subclasses implement setListener and
 * setViewModel to receive the click handler and the view model.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.matrix.express.detail.ExpressDetailFragment;
import cc.dratevia.matrix.express.detail.ExpressDetailViewModel;
import cc.iheying.jhs.R;

public abstract class ExpressDetailFragmentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final View divider;

  @NonNull
  public final GoodsIncludeRecommendBinding recommendInclude;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutExpress;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final RelativeLayout layoutListOperate;

  @NonNull
  public final RelativeLayout layoutOrder;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvOrderCode;

  /**
   * Click handler whose methods the header's buttons call; the subclass reads it at click time, so
   * it may be replaced after binding.
   */
  @Bindable
  protected ExpressDetailFragment.ClickHandler mListener;

  @Bindable
  protected ExpressDetailViewModel mViewModel;

  /**
   * Every view arrives already resolved by the subclass; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected ExpressDetailFragmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonPrimary, Button buttonSecondary, View divider,
      GoodsIncludeRecommendBinding recommendInclude, RelativeLayout layoutAddress,
      RelativeLayout layoutExpress, LinearLayout layoutList, RelativeLayout layoutListOperate,
      RelativeLayout layoutOrder, ConstraintLayout rootLayout, TextView tvAddress,
      TextView tvExpress, TextView tvCode, TextView tvOrderCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.divider = divider;
    this.recommendInclude = recommendInclude;
    this.layoutAddress = layoutAddress;
    this.layoutExpress = layoutExpress;
    this.layoutList = layoutList;
    this.layoutListOperate = layoutListOperate;
    this.layoutOrder = layoutOrder;
    this.rootLayout = rootLayout;
    this.tvAddress = tvAddress;
    this.tvExpress = tvExpress;
    this.tvCode = tvCode;
    this.tvOrderCode = tvOrderCode;
  }

  public abstract void setListener(@Nullable ExpressDetailFragment.ClickHandler listener);

  public abstract void setViewModel(@Nullable ExpressDetailViewModel viewModel);

  @NonNull
  public static ExpressDetailFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default DataBindingComponent, which
    // is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpressDetailFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpressDetailFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, but the returned binding still
    // wraps the inflated layout, not root.
    return ViewDataBinding.<ExpressDetailFragmentHeaderBinding>inflateInternal(inflater, R.layout.express_detail_fragment_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExpressDetailFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpressDetailFragmentHeaderBinding>inflateInternal(inflater, R.layout.express_detail_fragment_header, null, false, component);
  }

  public static ExpressDetailFragmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressDetailFragmentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the express_detail_fragment_header layout.
    return (ExpressDetailFragmentHeaderBinding)bind(component, view, R.layout.express_detail_fragment_header);
  }
}
