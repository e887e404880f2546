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

/**
 * Abstract, so the object returned by inflate or bind is a subclass instance that implements
 * setListener and setViewModel.
 */
public abstract class GoodsDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * The included toolbar is held as its own binding. Its views are reached through it, not as
   * fields here.
   */
  @NonNull
  public final DrateviaToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final DrawableTextView firstDrawableText;

  @NonNull
  public final DrawableTextView secondDrawableText;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final View view;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @Bindable
  protected GoodsDetailFragment.GoodsDetailActions mListener;

  @Bindable
  protected GoodsDetailViewModel mViewModel;

  protected GoodsDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, FloatingActionButton floatingActionButton, DrateviaToolbarBinding toolbar,
      RelativeLayout relativeLayout, DrawableTextView firstDrawableText,
      DrawableTextView secondDrawableText, SwipeRecyclerView recyclerView, View view,
      SmartRefreshLayout refreshLayout, MaterialHeader refreshHeader, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.floatingActionButton = floatingActionButton;
    this.toolbar = toolbar;
    this.relativeLayout = relativeLayout;
    this.firstDrawableText = firstDrawableText;
    this.secondDrawableText = secondDrawableText;
    this.recyclerView = recyclerView;
    this.view = view;
    this.refreshLayout = refreshLayout;
    this.refreshHeader = refreshHeader;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setListener(@Nullable GoodsDetailFragment.GoodsDetailActions listener);

  public abstract void setViewModel(@Nullable GoodsDetailViewModel viewModel);

  @NonNull
  public static GoodsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, attachToRoot is false and the default binding component is used.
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
    // The component parameter is the only difference from the non-deprecated overloads, which pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<GoodsDetailFragmentBinding>inflateInternal(inflater, R.layout.goods_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailFragmentBinding>inflateInternal(inflater, R.layout.goods_detail_fragment, null, false, component);
  }

  public static GoodsDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for view. The result is cast to
    // this type.
    return (GoodsDetailFragmentBinding)bind(component, view, R.layout.goods_detail_fragment);
  }
}
