/*
 * Abstract view binding for the me_fragment_header layout: it holds final references to the
 * header's views and to its five nested include bindings, plus two bindable variables, a
 * MeViewModel and a MeFragment.MeNavigator. A concrete subclass fills the fields from the inflated
 * hierarchy and implements the two setters. Callers get an instance from the static inflate or
 * bind helpers, then set both variables so the subclass can push data and click handlers into the
 * views.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.matrix.me.MeFragment;
import cc.dratevia.matrix.me.MeViewModel;
import cc.iheying.jhs.R;

public abstract class MeFragmentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View diverMeIncludeMine;

  @NonNull
  public final View diverPartners;

  @NonNull
  public final ImageButton settingButton;

  @NonNull
  public final ImageView avatarImage;

  /**
   * A sub-binding for an included layout rather than a plain view; its own variables are fed from
   * this binding's viewModel and handler.
   */
  @NonNull
  public final GoodsIncludeRecommendBinding includeRecommend;

  @NonNull
  public final MeIncludeHbBinding includeHb;

  @NonNull
  public final MeIncludeMineBinding includeMine;

  @NonNull
  public final MeIncludeOrderBinding includeOrder;

  @NonNull
  public final MeIncludePartnersBinding includePartners;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Space headerSpace;

  @NonNull
  public final TextView titleText;

  /**
   * Read back through getViewModel; the subclass's setViewModel writes it and then schedules a
   * rebind.
   */
  @Bindable
  protected MeViewModel viewModel;

  @Bindable
  protected MeFragment.MeNavigator handler;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive in the order the subclass casts them out of its bindings array.
   */
  protected MeFragmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View diverMeIncludeMine, View diverPartners, ImageButton settingButton,
      ImageView avatarImage, GoodsIncludeRecommendBinding includeRecommend,
      MeIncludeHbBinding includeHb, MeIncludeMineBinding includeMine,
      MeIncludeOrderBinding includeOrder, MeIncludePartnersBinding includePartners,
      ConstraintLayout rootLayout, View divider, Space headerSpace, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diverMeIncludeMine = diverMeIncludeMine;
    this.diverPartners = diverPartners;
    this.settingButton = settingButton;
    this.avatarImage = avatarImage;
    this.includeRecommend = includeRecommend;
    this.includeHb = includeHb;
    this.includeMine = includeMine;
    this.includeOrder = includeOrder;
    this.includePartners = includePartners;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.headerSpace = headerSpace;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  public abstract void setHandler(@Nullable MeFragment.MeNavigator handler);

  @Nullable
  public MeViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public MeFragment.MeNavigator getHandler() {
    return handler;
  }

  /**
   * Inflates R.layout.me_fragment_header with the default binding component; when attachToRoot is
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static MeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentHeaderBinding>inflateInternal(inflater, R.layout.me_fragment_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static MeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentHeaderBinding>inflateInternal(inflater, R.layout.me_fragment_header, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the cast assumes the
   * view came from me_fragment_header.
   */
  public static MeFragmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeFragmentHeaderBinding)bind(component, view, R.layout.me_fragment_header);
  }
}
