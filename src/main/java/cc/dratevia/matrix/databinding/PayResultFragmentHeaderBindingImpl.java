/*
 * Binds the pay result header layout. It maps nine view slots into typed fields of the base class:
 * the root, two buttons, an included recommend binding and five views found only by id. It wires
 * the two buttons to a click handler and passes invalidation, pending checks, lifecycle and
 * execution on to the included binding. mDirtyFlags, guarded by synchronized(this), records what
 * must be rebound: setters and field changes set bits, and executeBindings reads and clears them.
 * Each click goes through a CallbackListener carrying a source id into _internalCallbackOnClick,
 * which reads the current listener at that moment.
 */
package cc.dratevia.matrix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.CallbackListener;

public class PayResultFragmentHeaderBindingImpl extends PayResultFragmentHeaderBinding implements CallbackListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; the include entry puts the recommend layout's binding in slot
        // 3, nested inside the view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"goods_include_recommend"},
            new int[] {3},
            new int[] {cc.iheying.jhs.R.layout.goods_include_recommend});
        // Views that carry no binding expressions are matched by these ids into slots 4 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.iheying.jhs.R.id.ivIcon, 4);
        sViewsWithIds.put(cc.iheying.jhs.R.id.tvStatus, 5);
        sViewsWithIds.put(cc.iheying.jhs.R.id.tvRevokeRedPacket, 6);
        sViewsWithIds.put(cc.iheying.jhs.R.id.bottomPay, 7);
        sViewsWithIds.put(cc.iheying.jhs.R.id.banner, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PayResultFragmentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PayResultFragmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included recommend binding is field 0,
        // which is the only id onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.zhpan.bannerview.BannerViewPager) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (cc.dratevia.matrix.databinding.GoodsIncludeRecommendBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setContainedBinding(this.includeRecommend);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // The source ids 2 and 1 are what _internalCallbackOnClick switches on; executeBindings
        // gives mCallback2 to firstButton and mCallback1 to secondButton.
        mCallback2 = new callback.CallbackListener(this, 2);
        mCallback1 = new callback.CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8 rather than ORing, and 0x8 is the bit
                // executeBindings needs before it attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        includeRecommend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model and id 1 is the listener; any other id returns false so
        // the caller knows it was not handled.
        if (4 == variableId) {
            setViewModel((cc.dratevia.matrix.pay.result.viewmodel.PayResultViewModel) variable);
        }
        else if (1 == variableId) {
            setListener((cc.dratevia.matrix.pay.result.PayResultFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dratevia.matrix.pay.result.viewmodel.PayResultViewModel ViewModel) {
        // Stores the view model only, with no dirty bit and no rebind, because executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setListener(@Nullable cc.dratevia.matrix.pay.result.PayResultFragment.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 marks the listener change, but executeBindings does not test it, since
            // clicks look up mListener when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecommend((cc.dratevia.matrix.databinding.GoodsIncludeRecommendBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecommend(cc.dratevia.matrix.databinding.GoodsIncludeRecommendBinding IncludeRecommend, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other id leaves the flags alone
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRecommend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a bit set by another thread after
            // this point survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; swapping the listener later needs no
        // reattach, because the callbacks read mListener at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstButton.setOnClickListener(mCallback2);
            this.secondButton.setOnClickListener(mCallback1);
        }
        executeBindingsOn(includeRecommend);
    }

    // Dispatches clicks by the source id given to each CallbackListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from secondButton and calls onBackClick, and id 2 comes from firstButton and
        // calls onViewOrderClick. Other ids do nothing, and a null listener turns the click into a
        // no-op.
        if (sourceId != 1) {
            if (sourceId == 2) {
                cc.dratevia.matrix.pay.result.PayResultFragment.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onViewOrderClick();
                }
            }
        } else {
            cc.dratevia.matrix.pay.result.PayResultFragment.ClickHandler listener = mListener;
            if (listener != null) {
                listener.onBackClick();
            }
        }
    }
    // dirty flags: 0x1L includeRecommend, 0x4L listener, 0x8L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
