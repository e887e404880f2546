/*
 * Wires the order detail header layout to its click handling. The public constructor maps the view
 * tree into fifteen slots, registers the included recommend layout as a contained binding and
 * creates two click callbacks with source ids 1 and 2. executeBindings attaches those callbacks to
 * the two buttons whenever the full-invalidate bit 0x8 is set. onCallbackClick routes each source
 * id to the matching ClipboardActions method on whatever listener is current at click time. Dirty
 * state is a bit mask guarded by synchronizing on this, and invalidation and pending checks also
 * cascade into the included binding.
 */
package cc.dratevia.matrix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.CallbackListener;

public class OrderDetailFragmentHeaderBindingImpl extends OrderDetailFragmentHeaderBinding implements CallbackListener.Callback2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 15 slots: the root at 0 plus slots 1 to 14. The view in slot 0 contains
        // goods_include_recommend, and that include's binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"goods_include_recommend"},
            new int[] {4},
            new int[] {cc.iheying.jhs.R.layout.goods_include_recommend});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 have no entry here: slot 1 becomes mboundView1 and slot 2 becomes
        // btnFirst, both located by mapBindings through their binding tags rather than through
        // this id map.
        sViewsWithIds.put(cc.iheying.jhs.R.id.includeOrder, 3);
        sViewsWithIds.put(cc.iheying.jhs.R.id.tvCountDown, 5);
        sViewsWithIds.put(cc.iheying.jhs.R.id.layoutExpress, 6);
        sViewsWithIds.put(cc.iheying.jhs.R.id.tvPlaceExpress, 7);
        sViewsWithIds.put(cc.iheying.jhs.R.id.tvExpress, 8);
        sViewsWithIds.put(cc.iheying.jhs.R.id.tvExpressDesc, 9);
        sViewsWithIds.put(cc.iheying.jhs.R.id.tvAddress, 10);
        sViewsWithIds.put(cc.iheying.jhs.R.id.tvOrderInfo, 11);
        sViewsWithIds.put(cc.iheying.jhs.R.id.tvStatus, 12);
        sViewsWithIds.put(cc.iheying.jhs.R.id.tvStatusDesc, 13);
        sViewsWithIds.put(cc.iheying.jhs.R.id.layoutExpressCode, 14);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public OrderDetailFragmentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 15 must equal the IncludedLayouts size, which is the highest slot (14)
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderDetailFragmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which onFieldChange handles as id 0, the
        // included recommend binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (cc.dratevia.matrix.databinding.GoodsIncludeRecommendBinding) bindings[4]
            , (bindings[3] != null) ? cc.dratevia.matrix.databinding.OrderItemBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            );
        this.btnFirst.setTag(null);
        // Makes includeRecommend a child of this binding, so its binding passes are driven from
        // here through executeBindingsOn.
        setContainedBinding(this.includeRecommend);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new CallbackListener(this, 2);
        mCallback1 = new CallbackListener(this, 1);
        // Must come after the callbacks are created, because the rebind it schedules attaches them
        // to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that executeBindings acts on for its own views, so a
                // full invalidation reattaches both click listeners; the include is invalidated as
                // well, so it refreshes in the same pass.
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
        // Pending work in the included layout counts as pending here, so a caller waiting on
        // hasPendingBindings also waits for the include.
        if (includeRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setListener and id 3 to setViewModel; any other id is rejected with false.
        if (1 == variableId) {
            setListener((cc.dratevia.matrix.order.detail.OrderDetailFragment.ClipboardActions) variable);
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
    public void setListener(@Nullable cc.dratevia.matrix.order.detail.OrderDetailFragment.ClipboardActions Listener) {
        // Sets bit 0x2 and notifies property 1 so that observers see the change. The callbacks
        // read mListener only when a click happens, so a new listener takes effect on the next
        // click even before the rebind runs.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cc.dratevia.matrix.order.detail.OrderDetailViewModel ViewModel) {
        // Stores the view model without marking anything dirty, because no binding step here reads
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout observes its data with the same lifecycle owner.
        includeRecommend.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 from the include sets bit 0x1 and returns true to ask for a rebind; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so bits set while binding runs are kept
        // for the next pass instead of being lost. Example: after setListener alone, dirtyFlags is
        // 0x2, the 0x8 test fails and the listeners are not reassigned, but the include still
        // rebinds.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnFirst.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Runs on every pass regardless of flags; the include decides for itself whether it has
        // work to do.
        executeBindingsOn(includeRecommend);
    }
    // callback impls
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg) {
        // Each case copies mListener into a local once, so a concurrent setListener cannot null it
        // between the check and the call; a null listener makes the click a no-op.
        switch(sourceId) {
            case 1: {
                cc.dratevia.matrix.order.detail.OrderDetailFragment.ClipboardActions listener = mListener;
                if (listener != null) {
                    listener.copyOrderCode();
                }
                break;
            }
            case 2: {
                cc.dratevia.matrix.order.detail.OrderDetailFragment.ClipboardActions listener = mListener;
                if (listener != null) {
                    listener.copyTradeNo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
