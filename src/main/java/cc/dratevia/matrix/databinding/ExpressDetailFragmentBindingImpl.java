/*
 * Connects the express detail fragment layout to its binding. The public constructor maps the
 * inflated view tree into a six-slot array. The private constructor passes those slots to the
 * superclass as typed views and as nested toolbar and recycler bindings, then invalidateAll
 * schedules a first pass. The handler and view model setters only store their values, and
 * executeBindings reads neither of them, so a binding pass just clears the dirty flags.
 */
package cc.dratevia.matrix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.base.databinding.DrateviaToolbarBinding;
import cc.iheying.jhs.R;

public class ExpressDetailFragmentBindingImpl extends ExpressDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views that have ids but no expressions; slot 0 is the root
        // RelativeLayout, which is why mapBindings is asked for six entries (0 through 5).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_recycler_view, 1);
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.statusBarPlace, 3);
        sViewsWithIds.put(R.id.floatBtn, 4);
        sViewsWithIds.put(R.id.layoutBottom, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ExpressDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExpressDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked; an include slot may be null, in
        // which case the nested binding stays null instead of calling bind on a missing view.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , bindings[1] != null ? IncludeSwipeRecyclerviewBinding.bind((View) bindings[1]) : null
            , bindings[2] != null ? DrateviaToolbarBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag left on the root during mapping; setRootTag then stores
        // this binding on the root view so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with a single bit so hasPendingBindings reports true until
                // executeBindings clears it.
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
        // Ids 1 and 3 are the handler and view model variables; any other id returns false so the
        // caller knows this layout does not declare that variable.
        if (1 == variableId) {
            setHandler((cc.dratevia.matrix.express.detail.ExpressDetailFragment.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((cc.dratevia.matrix.express.detail.ExpressDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cc.dratevia.matrix.express.detail.ExpressDetailFragment.ClickHandler Handler) {
        this.mHandler = Handler;
    }
    @Override
    public void setViewModel(@Nullable cc.dratevia.matrix.express.detail.ExpressDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
