/*
 * Declares the typed view fields of the fragment_register layout and its two layout variables, a
 * LoginRegisterViewModel and a RegisterFragment.ClickHandler. It also provides static factories
 * that inflate the layout or attach to an existing view. The inflate and bind overloads without a
 * component use the default binding component and forward to the component-taking versions, which
 * pass the layout id to ViewDataBinding. A subclass supplies the concrete views through the
 * constructor and implements the two setters.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.matrix.ui.fragment.login.RegisterFragment;
import cc.dratevia.matrix.viewmodel.state.LoginRegisterViewModel;
import cc.iheying.jhs.R;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CheckBox showPasswordCheckBox;

  @NonNull
  public final CheckBox showConfirmPasswordCheckBox;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final TextView loginLink;

  @NonNull
  public final EditText confirmPasswordEdit;

  /**
   * Holds the last value given to setViewModel and may be null. The subclass reads it when
   * rebinding and when typed text flows back into the model.
   */
  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * Holds the last value given to setEventHandler. Click and checkbox wiring read it and skip the
   * call when it is null.
   */
  @Bindable
  protected RegisterFragment.ClickHandler mEventHandler;

  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, ImageView logoImage, CheckBox showPasswordCheckBox,
      CheckBox showConfirmPasswordCheckBox, EditText passwordEdit, EditText accountEdit,
      TextView loginLink, EditText confirmPasswordEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.logoImage = logoImage;
    this.showPasswordCheckBox = showPasswordCheckBox;
    this.showConfirmPasswordCheckBox = showConfirmPasswordCheckBox;
    this.passwordEdit = passwordEdit;
    this.accountEdit = accountEdit;
    this.loginLink = loginLink;
    this.confirmPasswordEdit = confirmPasswordEdit;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  public abstract void setEventHandler(@Nullable RegisterFragment.ClickHandler eventHandler);

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree stays unattached.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_register layout.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
