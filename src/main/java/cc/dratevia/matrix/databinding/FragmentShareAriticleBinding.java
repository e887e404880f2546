/*
 * Declares the typed handle for the share-article layout: public final fields for the toolbar
 * include, the submit text, the title and content edit fields and the hint text, plus the bindable
 * view model. Every static inflate and bind method ends in the data-binding runtime with this
 * layout's resource id, and the runtime returns the concrete implementation subclass. The
 * overloads without a component argument pass DataBindingUtil's default component. Callers then
 * hand over the model through setViewModel, which the implementation turns into a scheduled
 * rebind.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.matrix.viewmodel.state.AriticleViewModel;
import cc.iheying.jhs.R;

public abstract class FragmentShareAriticleBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView shareSubmit;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView hintView;

  /**
   * Kept here and marked bindable so the implementation's setViewModel can store it and notify
   * observers; null is accepted and leaves the bound texts empty on the next pass.
   */
  @Bindable
  protected AriticleViewModel mViewModel;

  protected FragmentShareAriticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, TextView shareSubmit, EditText titleEdit,
      EditText contentEdit, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.shareSubmit = shareSubmit;
    this.titleEdit = titleEdit;
    this.contentEdit = contentEdit;
    this.hintView = hintView;
  }

  /**
   * The implementation records the model, sets a dirty bit and schedules a rebind, so views change
   * on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable AriticleViewModel viewModel);

  @NonNull
  public static FragmentShareAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareAriticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the runtime; attachToRoot has its usual LayoutInflater meaning,
    // and root may be null when not attaching.
    return ViewDataBinding.<FragmentShareAriticleBinding>inflateInternal(inflater, R.layout.fragment_share_ariticle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShareAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareAriticleBinding>inflateInternal(inflater, R.layout.fragment_share_ariticle, null, false, component);
  }

  public static FragmentShareAriticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareAriticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the runtime's result to this type.
    return (FragmentShareAriticleBinding)bind(component, view, R.layout.fragment_share_ariticle);
  }
}
