/*
 * Declares the data-binding class for the goods_detail_fragment layout. The final fields hold the
 * layout's views, and the two @Bindable fields hold the listener and view model that layout
 * expressions read. Because the setters are abstract, the object returned by inflate or bind is an
 * instance of a concrete subclass that implements them. Every inflate overload ends in
 * inflateInternal and every bind in ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.base.databinding.DrateviaToolbarBinding;
import cc.dratevia.base.widget.DrawableTextView;
import cc.dratevia.matrix.goods.detail.GoodsDetailFragment;
import cc.dratevia.matrix.goods.detail.viewmodel.GoodsDetailViewModel;
import cc.iheying.jhs.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class GoodsDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final FloatingActionButton floatBtn;

  /**
   * A nested binding for an included layout, not a plain view.
   */
  @NonNull
  public final DrateviaToolbarBinding includeToolbar;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final DrawableTextView primaryText;

  @NonNull
  public final DrawableTextView secondaryText;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final View view;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialHeader swipeRefreshHeader;

  @NonNull
  public final TextView redPacketTip;

  @NonNull
  public final TextView tvBuy;

  /**
   * Protected so the concrete subclass can store the value passed to setListener; the setter's
   * annotation allows null.
   */
  @Bindable
  protected GoodsDetailFragment.GoodsDetailActions listener;

  @Bindable
  protected GoodsDetailViewModel viewModel;

  /**
   * Arguments are assigned by position, and their names differ from the fields: firstText becomes
   * redPacketTip and secondText becomes tvBuy. The caller's argument order alone decides which
   * view each field holds.
   */
  protected GoodsDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, FloatingActionButton floatingActionButton, DrateviaToolbarBinding toolbar,
      RelativeLayout relativeLayout, DrawableTextView firstDrawableText,
      DrawableTextView secondDrawableText, SwipeRecyclerView recyclerView, View view,
      SmartRefreshLayout refreshLayout, MaterialHeader refreshHeader, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = button;
    this.floatBtn = floatingActionButton;
    this.includeToolbar = toolbar;
    this.layoutBottom = relativeLayout;
    this.primaryText = firstDrawableText;
    this.secondaryText = secondDrawableText;
    this.recyclerView = recyclerView;
    this.view = view;
    this.swipeRefresh = refreshLayout;
    this.swipeRefreshHeader = refreshHeader;
    this.redPacketTip = firstText;
    this.tvBuy = secondText;
  }

  public abstract void setListener(@Nullable GoodsDetailFragment.GoodsDetailActions listener);

  public abstract void setViewModel(@Nullable GoodsDetailViewModel viewModel);

  @NonNull
  public static GoodsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed to inflateInternal together with the layout ID; the non-deprecated
    // overloads fill it with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<GoodsDetailFragmentBinding>inflateInternal(inflater, R.layout.goods_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<GoodsDetailFragmentBinding>inflateInternal(inflater, R.layout.goods_detail_fragment, null, false, component);
  }

  public static GoodsDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the goods_detail_fragment layout ID through ViewDataBinding
    // and casts the result to this type.
    return (GoodsDetailFragmentBinding)bind(component, view, R.layout.goods_detail_fragment);
  }
}
