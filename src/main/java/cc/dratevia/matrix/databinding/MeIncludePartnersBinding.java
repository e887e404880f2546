/*
 * Declares the view fields and the bindable variables for the me_include_partners layout, plus
 * static inflate and bind entry points. Those entry points resolve the default
 * DataBindingComponent and forward to ViewDataBinding with R.layout.me_include_partners.
 * MeIncludePartnersBindingImpl fills the three view fields by position through the protected
 * constructor and implements both setters.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.dratevia.matrix.me.MeFragment;
import cc.dratevia.matrix.me.MeViewModel;
import cc.iheying.jhs.R;

public abstract class MeIncludePartnersBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPartner;

  @Bindable
  protected MeViewModel mViewModel;

  /**
   * When the root is clicked, the subclass reads this field and calls openWallet on it if it is
   * not null.
   */
  @Bindable
  protected MeFragment.MeNavigator mStatusListener;

  /**
   * Arguments are positional: the subclass passes bindings slots 2, 3 and 1 as divider,
   * recyclerView and tvPartner.
   */
  protected MeIncludePartnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView recyclerView, TextView tvPartner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.tvPartner = tvPartner;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  public abstract void setStatusListener(@Nullable MeFragment.MeNavigator statusListener);

  @NonNull
  public static MeIncludePartnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, which inflates with no
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeIncludePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeIncludePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for inflation, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<MeIncludePartnersBinding>inflateInternal(inflater, R.layout.me_include_partners, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeIncludePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeIncludePartnersBinding>inflateInternal(inflater, R.layout.me_include_partners, null, false, component);
  }

  public static MeIncludePartnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeIncludePartnersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view is expected to be the root of
    // me_include_partners.
    return (MeIncludePartnersBinding)bind(component, view, R.layout.me_include_partners);
  }
}
