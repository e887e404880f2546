/*
 * Concrete binding for the shop detail layout that only wires up view references. It maps the root
 * plus four views by id, wraps the two included layouts in their own bindings, and tracks no
 * observable fields. Setting the listener or view model just stores the reference, and
 * executeBindings only clears the dirty flags, so nothing in this layout is driven by those
 * variables here. The constructor calls invalidateAll once, which schedules a first, empty binding
 * pass.
 */
package cc.dratevia.matrix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.iheying.jhs.R;

public class ShopDetailFragmentBindingImpl extends ShopDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the array that mapBindings returns; slot 0 is the root, so the four
        // ids take slots 1 to 4.
        sViewsWithIds.put(R.id.include_recycler_view, 1);
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.statusBarPlace, 3);
        sViewsWithIds.put(R.id.floatBtn, 4);
    }
    @NonNull
    private final RelativeLayout mRootLayout;

    public ShopDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root plus the four mapped views; sIncludes is null, so the included
        // layouts are found by id and bound separately below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShopDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (bindings[1] != null) ? cc.dratevia.matrix.databinding.IncludeSwipeRecyclerviewBinding.bind((android.view.View) bindings[1]) : null
            , (bindings[2] != null) ? cc.dratevia.base.databinding.DrateviaToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[3]
            );
        // bindings[0] is the root view itself; its layout tag is cleared first and setRootTag then
        // stores this binding on it, so these two calls must stay in this order.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the invalidate-all bit 0x4 and
                // asks for a rebind; executeBindings later clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the listener and id 3 the view model; any other id returns false so the
        // caller knows this layout has no such variable.
        if (1 == variableId) {
            setListener((cc.dratevia.matrix.shop.detail.ShopDetailFragment.OrderHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((cc.dratevia.matrix.shop.detail.ShopDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable cc.dratevia.matrix.shop.detail.ShopDetailFragment.OrderHandler Listener) {
        // Only stores the handler; no dirty bit or rebind follows, and executeBindings never reads
        // it.
        this.listener = Listener;
    }
    @Override
    public void setViewModel(@Nullable cc.dratevia.matrix.shop.detail.ShopDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a binding pass just clears all pending flags and
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }

    // pending rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
