/*
 * Implements the system layout's binding, which has no variables and no observed fields.
 * Construction maps the root into three slots, wraps the two includes in their own bindings and
 * schedules a pass. That pass only clears the dirty mask, so hasPendingBindings turns false after
 * it and no view changes.
 */
package cc.dratevia.matrix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.iheying.jhs.R;

public class FragmentSystemBindingImpl extends FragmentSystemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the toolbar include and slot 2 the view-pager include; slot 0 is the root
    // layout.
    sViewsWithIds.put(R.id.include_toolbar, 1);
    sViewsWithIds.put(R.id.include_viewpager, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // Dirty flag
  private  long mDirtyFlags = -1L;

  public FragmentSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable slots; each include view is wrapped only when mapping found it.
    super(bindingComponent, root, 0
        , bindings[1] != null ? IncludeToolbarBinding.bind((View) bindings[1]) : null
        , bindings[2] != null ? IncludeViewpagerBinding.bind((View) bindings[2]) : null
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit 0x1 marks a pending pass; the field starts at -1, so work is pending from
      // creation.
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored: any id reports true and the value is discarded.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is ever registered, so no change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to push to views, clearing the mask is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
