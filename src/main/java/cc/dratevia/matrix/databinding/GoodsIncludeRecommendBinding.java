/*
 * Declares the binding type for the goods_include_recommend layout: one ImageView plus two
 * bindable variables, a MeViewModel and a MeFragment.MeNavigator. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which creates the concrete subclass and returns
 * it cast to this type. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.matrix.me.MeFragment;
import cc.dratevia.matrix.me.MeViewModel;
import cc.iheying.jhs.R;

public abstract class GoodsIncludeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsRecommend;

  /**
   * Set through setViewModel, which subclasses implement; setVariable on the subclass routes id 4
   * here.
   */
  @Bindable
  protected MeViewModel mViewModel;

  /**
   * Set through setListener; setVariable on the subclass routes id 1 here.
   */
  @Bindable
  protected MeFragment.MeNavigator mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * GoodsIncludeRecommendBindingImpl passes 0.
   */
  protected GoodsIncludeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsRecommend = ivGoodsRecommend;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  public abstract void setListener(@Nullable MeFragment.MeNavigator listener);

  @NonNull
  public static GoodsIncludeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsIncludeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsIncludeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, producing the concrete binding for
    // R.layout.goods_include_recommend.
    return ViewDataBinding.<GoodsIncludeRecommendBinding>inflateInternal(inflater, R.layout.goods_include_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsIncludeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsIncludeRecommendBinding>inflateInternal(inflater, R.layout.goods_include_recommend, null, false, component);
  }

  public static GoodsIncludeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsIncludeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from goods_include_recommend.
    return (GoodsIncludeRecommendBinding)bind(component, view, R.layout.goods_include_recommend);
  }
}
