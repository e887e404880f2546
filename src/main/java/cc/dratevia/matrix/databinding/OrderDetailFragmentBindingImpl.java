/*
 * Binds the order detail fragment layout to its abstract binding. The public constructor has
 * mapBindings walk the root view into a six-slot array, placing the root in slot 0 and the five
 * id-tagged children in slots 1 to 5. The private constructor then hands those slots to the
 * superclass. The two included layouts in slots 1 and 2 are wrapped by their own bind methods only
 * when their views exist. Nothing in the layout reads the listener or the view model, so a binding
 * pass only clears the dirty flags.
 */
package cc.dratevia.matrix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderDetailFragmentBindingImpl extends OrderDetailFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root, so the array size 6 in the constructor is the highest slot (5) plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.iheying.jhs.R.id.include_recycler_view, 1);
        sViewsWithIds.put(cc.iheying.jhs.R.id.include_toolbar, 2);
        sViewsWithIds.put(cc.iheying.jhs.R.id.statusBarPlace, 3);
        sViewsWithIds.put(cc.iheying.jhs.R.id.floatBtn, 4);
        sViewsWithIds.put(cc.iheying.jhs.R.id.layoutBottom, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OrderDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reporting a change; a missing include view arrives here as null rather than as a
        // binding.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (bindings[1] != null) ? cc.dratevia.matrix.databinding.IncludeSwipeRecyclerviewBinding.bind((android.view.View) bindings[1]) : null
            , (bindings[2] != null) ? cc.dratevia.base.databinding.DrateviaToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view after the root's own tag is cleared.
        setRootTag(root);
        // Runs last so that the all-ones value of mDirtyFlags, set once the superclass constructor
        // returns, is replaced by the single bit 0x4 before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 1 and 3 are accepted; any other id returns false, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setDetailListener((cc.dratevia.matrix.order.detail.OrderDetailFragment.ClipboardActions) variable);
        }
        else if (3 == variableId) {
            setViewModel((cc.dratevia.matrix.order.detail.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailListener(@Nullable cc.dratevia.matrix.order.detail.OrderDetailFragment.ClipboardActions DetailListener) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since
        // executeBindings reads neither variable.
        this.mDetailListener = DetailListener;
    }
    @Override
    public void setViewModel(@Nullable cc.dratevia.matrix.order.detail.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so after the first run hasPendingBindings
            // reports false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
