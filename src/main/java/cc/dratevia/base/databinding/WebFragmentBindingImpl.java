/*
 * Concrete binding for web_fragment, which has no variables. The constructor collects the views
 * into a three-slot array, wraps them, and marks the binding dirty. mDirtyFlags is the only state,
 * and every access to it is under the object's lock. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package cc.dratevia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.base.R;

public class WebFragmentBindingImpl extends WebFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, and these ids fill slots 1 and 2 of the array that mapBindings returns.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarInclude, 1);
    sViewsWithIds.put(R.id.webContainer, 2);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts at -1, so every bit reads as dirty until invalidateAll in the constructor sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public WebFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for 3 slots: the root plus the two ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WebFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A found slot-1 view is wrapped with DrateviaToolbarBinding.bind, and an empty slot passes
    // null. The local field count is 0 because no observable fields are watched.
    super(bindingComponent, root, 0
        , bindings[1] != null ? DrateviaToolbarBinding.bind((View) bindings[1]) : null
        , (RelativeLayout) bindings[2]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root layout's own tag before setRootTag marks the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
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
