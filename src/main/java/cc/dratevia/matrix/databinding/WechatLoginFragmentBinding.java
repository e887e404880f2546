/*
 * Declares the binding for the wechat_login_fragment layout: typed references to its views, with
 * the included toolbar held as its own binding, plus two bindable variables, a LoginViewModel and
 * a LoginFragment.LoginActions click handler. The setters are abstract, so a subclass decides how
 * assigning a variable schedules a rebind, while the getters here just return the stored fields.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id, using DataBindingUtil's default component when none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.base.databinding.DrateviaToolbarBinding;
import cc.dratevia.base.widget.UrlSpannableTextView;
import cc.dratevia.matrix.login.LoginFragment;
import cc.dratevia.matrix.login.viewmodel.LoginViewModel;
import cc.iheying.jhs.R;

public abstract class WechatLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWechatLogin;

  @NonNull
  public final ImageView ivWechatLogo;

  @NonNull
  public final DrateviaToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View statusBarPlace;

  @NonNull
  public final UrlSpannableTextView tvPrivacy;

  /**
   * Stored by the subclass's setViewModel and read when views are rebound; may be null.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Read by the subclass's click methods when a click arrives, so replacing it needs no listener
   * rewiring.
   */
  @Bindable
  protected LoginFragment.LoginActions mClickHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * come from the subclass's mapped view array.
   */
  protected WechatLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWechatLogin, ImageView ivWechatLogo, DrateviaToolbarBinding includeToolbar,
      ImageView ivLogo, TextView tvUserName, View statusBarPlace,
      UrlSpannableTextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWechatLogin = btnWechatLogin;
    this.ivWechatLogo = ivWechatLogo;
    this.includeToolbar = includeToolbar;
    this.ivLogo = ivLogo;
    this.tvUserName = tvUserName;
    this.statusBarPlace = statusBarPlace;
    this.tvPrivacy = tvPrivacy;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  public abstract void setClickHandler(@Nullable LoginFragment.LoginActions clickHandler);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public LoginFragment.LoginActions getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static WechatLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WechatLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WechatLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed straight to the library call, which inflates the layout and attaches
    // it when asked.
    return ViewDataBinding.<WechatLoginFragmentBinding>inflateInternal(inflater, R.layout.wechat_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WechatLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WechatLoginFragmentBinding>inflateInternal(inflater, R.layout.wechat_login_fragment, null, false, component);
  }

  public static WechatLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WechatLoginFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind builds the binding for the given layout id but returns ViewDataBinding,
    // hence the cast.
    return (WechatLoginFragmentBinding)bind(component, view, R.layout.wechat_login_fragment);
  }
}
