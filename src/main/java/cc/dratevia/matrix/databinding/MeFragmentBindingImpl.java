/*
 * Implements the me_fragment binding, routing variables into the superclass fields and tracking a
 * dirty-flag word. The static table places statusBarPlace, swipeRefresh, recyclerView and floatBtn
 * in slots 1 to 4 of a five-slot array that mapBindings fills, with the root RelativeLayout in
 * slot 0. The constructor passes the slots to the superclass in its parameter order. There are no
 * bound expressions, so invalidateAll sets the flags and executeBindings clears them without
 * touching any view.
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

public class MeFragmentBindingImpl extends MeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarPlace, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.floatBtn, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public MeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: floatBtn is slot 4, recyclerView slot 3,
        // statusBarPlace slot 1 and swipeRefresh slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initialization, replacing the all-ones initial flags with 0x4 and
        // scheduling a rebind.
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
        boolean variableSet = true;
        // 4 is the viewModel variable id, 1 the fragment variable id
        if (4 == variableId) {
            setViewModel((cc.dratevia.matrix.me.MeViewModel) variable);
        }
        else if (1 == variableId) {
            setFragment((cc.dratevia.matrix.me.MeFragment.MeNavigator) variable);
        }
        else {
            // Any other id leaves both fields unchanged and reports false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dratevia.matrix.me.MeViewModel ViewModel) {
        // Only the field is set. No flag is raised and no rebind is requested, so the value is
        // read back through getViewModel and updates no view here.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setFragment(@Nullable cc.dratevia.matrix.me.MeFragment.MeNavigator Fragment) {
        // Works like setViewModel: the value is stored for getFragment and triggers nothing else.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a local field count of
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
