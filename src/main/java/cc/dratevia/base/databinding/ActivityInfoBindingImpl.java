/*
 * Concrete binding for activity_info. It maps the layout's views into an array, wraps the included
 * toolbar in its own binding, and tracks pending work in one dirty-flag word. The setters only
 * store the variables and mark nothing dirty, and executeBindings only clears the flags, so
 * setting info or viewModel writes nothing to the views.
 */
package cc.dratevia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import cc.dratevia.base.R;
import cc.dratevia.base.debug.InfoActivity;
import cc.dratevia.base.debug.viewmodel.DebugViewModel;

public class ActivityInfoBindingImpl extends ActivityInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with these ids land at indexes 1 and 2 of the bindings array; index 0 is the root cast
    // below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarInclude, 1);
    sViewsWithIds.put(R.id.textView, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: the root plus the two views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // When nothing was found at index 1, toolbarInclude is left null.
    super(bindingComponent, root, 0
        , bindings[1] != null ? DrateviaToolbarBinding.bind((View) bindings[1]) : null
        , (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings true until executeBindings resets it to 0.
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
    // Only BR.info and BR.viewModel are accepted; any other id, e.g. BR.vm (4), returns false. A
    // value of the wrong type throws ClassCastException.
    boolean variableSet = true;
    if (BR.info == variableId) {
      setInfo((InfoActivity.Empty) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((DebugViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable InfoActivity.Empty info) {
    this.info = info;
  }

  @Override
  public void setViewModel(@Nullable DebugViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // This only resets the flags.
      mDirtyFlags = 0;
    }
  }
}
