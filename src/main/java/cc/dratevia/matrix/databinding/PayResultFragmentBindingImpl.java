/*
 * Implements the pay_result_fragment binding, which has no variables. A static id-to-slot table
 * lets mapBindings collect the four id'd views plus the root into an array, and the constructor
 * turns include slots into nested bindings. The dirty flag is set by invalidateAll and cleared by
 * executeBindings, which updates no views.
 */
package cc.dratevia.matrix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.iheying.jhs.R;

public class PayResultFragmentBindingImpl extends PayResultFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_recycler_view, 1);
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.statusBarPlace, 3);
        // Slot map: 0 is the root RelativeLayout, 1 is the recycler include, 2 is the toolbar
        // include, 3 is statusBarPlace and 4 is floatBtn, giving the 5 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.floatBtn, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PayResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PayResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (bindings[1] != null) ? cc.dratevia.matrix.databinding.IncludeSwipeRecyclerviewBinding.bind((android.view.View) bindings[1]) : null
            , (bindings[2] != null) ? cc.dratevia.base.databinding.DrateviaToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag; setRootTag then stores this binding on root for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; requestRebind schedules executeBindings.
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
        // Returns true for any variableId, without storing anything.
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
            // Only clears the flag; the field starts with all bits set, and the constructor's
            // invalidateAll narrows it to 1.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
