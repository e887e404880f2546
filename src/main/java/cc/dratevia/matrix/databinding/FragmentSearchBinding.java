/*
 * Exposes the views of the fragment_search layout as typed fields: a toolbar include, two titles,
 * two lists and a clear button. It also provides static factories that inflate the layout or
 * attach to an existing view. Overloads without a component use DataBindingUtil's default
 * component and forward to the component-taking versions, which pass R.layout.fragment_search to
 * ViewDataBinding. A concrete subclass finds the views and hands them to the constructor in a
 * fixed order.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.iheying.jhs.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Binding for the included toolbar layout. The subclass builds it from the view it locates by
   * id.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final TextView hotTitleText;

  @NonNull
  public final TextView historyTitleText;

  /**
   * _localFieldCount gives the number of observable slots; the search subclass passes 0 because
   * nothing is observed.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, TextView clearButton,
      RecyclerView historyRecyclerView, RecyclerView hotRecyclerView, TextView hotTitleText,
      TextView historyTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.clearButton = clearButton;
    this.historyRecyclerView = historyRecyclerView;
    this.hotRecyclerView = hotRecyclerView;
    this.hotTitleText = hotTitleText;
    this.historyTitleText = historyTitleText;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed. With attachToRoot true, a parent is needed for the view to be added
    // anywhere.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_search layout.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
