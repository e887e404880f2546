/*
 * Declares the typed view references and the two bindable variables for the fragment_login layout,
 * plus static factories that bind an existing view or inflate that layout. The toolbar include,
 * the register text and the login text are fixed at construction. clickProxy and viewModel are
 * stored by a subclass through the abstract setters, and that is where change notification and
 * rebinding happen. All factories end in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_login and, unless one is given, the default component.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.base.databinding.DrateviaToolbarBinding;
import cc.dratevia.matrix.ui.fragment.login.LoginFragment;
import cc.dratevia.matrix.viewmodel.state.LoginRegisterViewModel;
import cc.iheying.jhs.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final DrateviaToolbarBinding toolbar;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView loginText;

  /**
   * Receives the click, check-change and login callbacks; assign it through setClickProxy so the
   * change is announced and a rebind is queued.
   */
  @Bindable
  protected LoginFragment.LoginClickHandler clickProxy;

  /**
   * Supplies the account, password, mode and visibility values. Writing the field directly marks
   * nothing dirty, so use setViewModel.
   */
  @Bindable
  protected LoginRegisterViewModel viewModel;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrateviaToolbarBinding toolbar, TextView registerText, TextView loginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.registerText = registerText;
    this.loginText = loginText;
  }

  public abstract void setClickProxy(@Nullable LoginFragment.LoginClickHandler clickProxy);

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a container's layout params.
    return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLoginBinding)inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflateWithoutGroup(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLoginBinding)inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }
}
