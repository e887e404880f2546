/*
 * Declares the data-binding holder for pay_result_fragment_header. It holds a banner pager, two
 * buttons, a header image, title and subtitle texts, a divider, the layoutRoot ConstraintLayout
 * and the nested recommend binding, plus two bindable variables. Callers supply a
 * PayResultViewModel and a PayResultFragment.ClickHandler through the abstract setters, which
 * concrete subclasses must implement, and these fill the layout's variables. The inflate and bind
 * overloads resolve through R.layout.pay_result_fragment_header, using DataBindingUtil's default
 * component when none is given.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.matrix.pay.result.PayResultFragment;
import cc.dratevia.matrix.pay.result.viewmodel.PayResultViewModel;
import cc.iheying.jhs.R;

import com.zhpan.bannerview.BannerViewPager;

public abstract class PayResultFragmentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * Holds a nested binding for an included recommend layout, so its views are reached through this
   * object, not as direct fields.
   */
  @NonNull
  public final GoodsIncludeRecommendBinding includeRecommend;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  protected PayResultViewModel mViewModel;

  @Bindable
  protected PayResultFragment.ClickHandler mListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the remaining arguments land in the
   * fields in the same order.
   */
  protected PayResultFragmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerViewPager, View headerDivider, Button firstButton,
      Button secondButton, GoodsIncludeRecommendBinding includeRecommend, ImageView ivHeader,
      ConstraintLayout layoutRoot, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.headerDivider = headerDivider;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.includeRecommend = includeRecommend;
    this.ivHeader = ivHeader;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Accepts null; the subclass decides how a new value reaches the views.
   */
  public abstract void setViewModel(@Nullable PayResultViewModel viewModel);

  /**
   * Accepts null; it stores the handler the layout uses for clicks.
   */
  public abstract void setListener(@Nullable PayResultFragment.ClickHandler listener);

  @NonNull
  public static PayResultFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayResultFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayResultFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pay_result_fragment_header and returns whichever concrete subclass the data binding
    // library maps to that layout.
    return ViewDataBinding.<PayResultFragmentHeaderBinding>inflateInternal(inflater, R.layout.pay_result_fragment_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PayResultFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayResultFragmentHeaderBinding>inflateInternal(inflater, R.layout.pay_result_fragment_header, null, false, component);
  }

  public static PayResultFragmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayResultFragmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view through this layout id and casts the result back to this type.
    return (PayResultFragmentHeaderBinding)bind(component, view, R.layout.pay_result_fragment_header);
  }
}
