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

import cc.dratevia.matrix.ui.fragment.todo.AddTodoFragment;
import cc.dratevia.matrix.viewmodel.state.TodoViewModel;
import cc.iheying.jhs.R;

public abstract class FragmentAddtodoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @Bindable
  protected TodoViewModel mViewModel;

  /**
   * Receiver for the layout's actions; subclasses store it through setListener.
   */
  @Bindable
  protected AddTodoFragment.AddTodoActionListener mListener;

  protected FragmentAddtodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, IncludeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TodoViewModel viewModel);

  public abstract void setListener(@Nullable AddTodoFragment.AddTodoActionListener listener);

  @NonNull
  public static FragmentAddtodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddtodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddtodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddtodoBinding>inflateInternal(inflater, R.layout.fragment_addtodo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddtodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<FragmentAddtodoBinding>inflateInternal(inflater, R.layout.fragment_addtodo, null, false, component);
  }

  public static FragmentAddtodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddtodoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddtodoBinding)bind(component, view, R.layout.fragment_addtodo);
  }
}
