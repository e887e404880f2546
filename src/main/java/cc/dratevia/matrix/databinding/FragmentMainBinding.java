/*
 * Typed binding for the fragment_main layout, giving callers the layout's pager and bottom bar as
 * final fields that a subclass constructor fills once. The static inflate and bind methods hand
 * the layout id to ViewDataBinding, which inflates or maps the views and returns the binding built
 * for them.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cc.dratevia.base.widget.bottombar.BottomBarView;
import cc.iheying.jhs.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vpContent;

  @NonNull
  public final BottomBarView mainBottom;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 vpContent, BottomBarView mainBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpContent = vpContent;
    this.mainBottom = mainBottom;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot through lets the inflater add the view to root itself; root still
    // supplies the layout params when it is false.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_main.
    return (FragmentMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
  }
}
