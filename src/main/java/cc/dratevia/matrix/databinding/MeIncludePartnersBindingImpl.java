/*
 * Connects a ConstraintLayout root, a TextView, a divider View and a RecyclerView to
 * MeIncludePartnersBinding. A click on the root calls openWallet on the status listener. The
 * constructor fills four slots with mapBindings, creates one CallbackListener and calls
 * invalidateAll, so the first executeBindings pass attaches it to the root. mDirtyFlags, changed
 * under synchronized(this), marks 0x2 for a new listener and 0x4 for invalidate-all; only 0x4
 * makes executeBindings set the click listener.
 */
package cc.dratevia.matrix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.iheying.jhs.R;

import callback.CallbackListener;

public class MeIncludePartnersBindingImpl extends MeIncludePartnersBinding implements CallbackListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot indexes: tvPartner is 1, divider is 2 and recyclerView is 3, while slot 0 is the
        // root.
        sViewsWithIds.put(R.id.tvPartner, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public MeIncludePartnersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeIncludePartnersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so a pending 0x2 bit is dropped; the 0x4 pass covers it.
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
            // Id 4 selects the view model and id 1 the status listener. Any other id returns
            // false, and a wrong type throws ClassCastException.
            if (4 == variableId) {
                setViewModel((cc.dratevia.matrix.me.MeViewModel) variable);
            }
            else if (1 == variableId) {
                setStatusListener((cc.dratevia.matrix.me.MeFragment.MeNavigator) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dratevia.matrix.me.MeViewModel ViewModel) {
        // Stores the model without marking anything dirty or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setStatusListener(@Nullable cc.dratevia.matrix.me.MeFragment.MeNavigator StatusListener) {
        this.mStatusListener = StatusListener;
        synchronized(this) {
            // Bit 0x2 does not reattach the root listener, but clicks read mStatusListener when
            // they arrive, so the new value is used anyway.
            mDirtyFlags |= 0x2L;
        }
        // Observers get property 1, the same id setVariable maps to this listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so flags set during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        cc.dratevia.matrix.me.MeFragment.MeNavigator handler = mStatusListener;



        // The local named handler holds mStatusListener. With no status listener set, the click
        // does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.openWallet();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): statusListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
