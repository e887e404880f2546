/*
 * Backs FragmentAddtodoBinding. mapBindings fills three slots (the root, the included toolbar and
 * the title text), the superclass receives the title and the toolbar binding, and setVariable
 * routes BR ids to setListener and setViewModel. Both setters only assign the inherited fields,
 * and executeBindings only clears the dirty flag, so setting a variable schedules no view update.
 */
package cc.dratevia.matrix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import cc.dratevia.matrix.ui.fragment.todo.AddTodoFragment;
import cc.dratevia.matrix.viewmodel.state.TodoViewModel;
import cc.iheying.jhs.R;

public class FragmentAddtodoBindingImpl extends FragmentAddtodoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The toolbar include goes to slot 1 and the title to slot 2.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentAddtodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAddtodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass order: the title view first, then the toolbar binding,
    // which is wrapped from its root view or is null if that view is absent.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , bindings[1] != null ? IncludeToolbarBinding.bind((View) bindings[1]) : null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero flag means work is pending; invalidateAll uses 0x4 here.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((AddTodoFragment.AddTodoActionListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((TodoViewModel) variable);
    }
    else {
      // An unknown id returns false, telling the caller that the variable is not one of this
      // layout's.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable AddTodoFragment.AddTodoActionListener listener) {
    this.mListener = listener;
  }

  @Override
  public void setViewModel(@Nullable TodoViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
