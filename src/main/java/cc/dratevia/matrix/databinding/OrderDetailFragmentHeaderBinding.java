/*
 * Declares the view fields and factory methods for the order detail header layout, leaving the
 * wiring to a subclass that fills every field through the protected constructor. Each inflate
 * overload reaches inflateInternal with the same layout resource. The bind overloads go through
 * ViewDataBinding.bind with that layout id, so the framework chooses the concrete instance. Two
 * bindable variables, a clipboard listener and a view model, live in protected fields that the
 * subclass setters assign and its click handling reads.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.matrix.order.detail.OrderDetailFragment;
import cc.dratevia.matrix.order.detail.OrderDetailViewModel;
import cc.iheying.jhs.R;

public abstract class OrderDetailFragmentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  /**
   * Holds the included layout's own binding, which the subclass registers as a contained binding
   * so that it rebinds along with this one.
   */
  @NonNull
  public final GoodsIncludeRecommendBinding includeRecommend;

  @NonNull
  public final OrderItemBinding orderItem;

  @NonNull
  public final RelativeLayout layoutExpress;

  /**
   * In the subclass this receives slot 0 of the bindings array, the layout's top view, which is
   * separate from the root accessor that ViewDataBinding provides.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvExpressDesc;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvPlaceExpress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final RelativeLayout layoutExpressCode;

  /**
   * The subclass reads this at click time to forward taps on the two copy buttons; while it is
   * null, those clicks do nothing.
   */
  @Bindable
  protected OrderDetailFragment.ClipboardActions mListener;

  /**
   * Returned by getViewModel; it is null until setViewModel is called.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * The parameter includeOrder is stored in the field orderItem and tvCountDown in tvCountdown, so
   * callers must pass the arguments by position in this exact order, not by matching field names.
   */
  protected OrderDetailFragmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFirst, GoodsIncludeRecommendBinding includeRecommend,
      OrderItemBinding includeOrder, RelativeLayout layoutExpress, ConstraintLayout root,
      TextView tvAddress, TextView tvCountDown, TextView tvExpress, TextView tvExpressDesc,
      TextView tvOrderInfo, TextView tvPlaceExpress, TextView tvStatus, TextView tvStatusDesc,
      RelativeLayout layoutExpressCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.includeRecommend = includeRecommend;
    this.orderItem = includeOrder;
    this.layoutExpress = layoutExpress;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvCountdown = tvCountDown;
    this.tvExpress = tvExpress;
    this.tvExpressDesc = tvExpressDesc;
    this.tvOrderInfo = tvOrderInfo;
    this.tvPlaceExpress = tvPlaceExpress;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.layoutExpressCode = layoutExpressCode;
  }

  public abstract void setListener(@Nullable OrderDetailFragment.ClipboardActions listener);

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the four-argument overload, so
   * parent and attachToParent reach the inflater unchanged.
   */
  @NonNull
  public static OrderDetailFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root gets no layout params from a container.
   */
  @NonNull
  public static OrderDetailFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the inflated tree.
    return ViewDataBinding.<OrderDetailFragmentHeaderBinding>inflateInternal(inflater, R.layout.order_detail_fragment_header, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static OrderDetailFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailFragmentHeaderBinding>inflateInternal(inflater, R.layout.order_detail_fragment_header, null, false, component);
  }

  /**
   * Delegates with the default component; the view should be the root of an inflated
   * order_detail_fragment_header, since that layout id decides which binding is created for it.
   */
  public static OrderDetailFragmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailFragmentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderDetailFragmentHeaderBinding)bind(component, view, R.layout.order_detail_fragment_header);
  }
}
