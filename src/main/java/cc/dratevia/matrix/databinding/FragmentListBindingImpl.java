/*
 * Concrete binding for fragment_list: it maps three views, wraps the included list as a nested
 * binding and the toolbar as a plain one, and keeps a dirty-flag word so that a rebind only
 * forwards work to the nested list binding. A change reported for the list binding reaches
 * onFieldChange, ORs in bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2 and cascades to
 * the list binding.
 */
package cc.dratevia.matrix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cc.iheying.jhs.R;

public class FragmentListBindingImpl extends FragmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; at root index 0 the layout includes include_list, whose binding
        // goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_list"},
            new int[] {2},
            new int[] {R.layout.include_list});
        sViewsWithIds = new SparseIntArray();
        // The toolbar view is found by its id and stored in slot 1 instead of being handled as an
        // included binding.
        sViewsWithIds.put(R.id.include_toolbar, 1);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public FragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the list binding; the toolbar is bound only when
        // its view was found, and otherwise includeToolbar is null.
        super(bindingComponent, root, 1
            , (cc.dratevia.matrix.databinding.IncludeListBinding) bindings[2]
            , ((bindings[1]) != null) ? cc.dratevia.matrix.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        // Links includeList to this binding, so a request to execute the list's pending bindings
        // is routed through this parent.
        this.setContainedBinding(this.includeList);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind mark, and it replaces the initial -1.
                mDirtyFlags = 0x2L;
        }
        // The nested list binding is invalidated too, so a full rebind also refreshes the included
        // list.
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists when either this binding's flags or the nested binding's flags are
        // set.
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleIncludeChange((cc.dratevia.matrix.databinding.IncludeListBinding) object  , fieldId);
        }
        return false;
    }
    private boolean handleIncludeChange(cc.dratevia.matrix.databinding.IncludeListBinding Included, int fieldId  ) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets bit 0x1; any other id returns false and schedules
                        // nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read: whatever bit was set, the only work is running
            // the list binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeList);
    }
    /* flag mapping
        flag 0 (0x1L): includeList
        flag 1 (0x2L): null
    flag mapping end*/
}
