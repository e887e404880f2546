/*
 * Wires the me_include_order views to MeIncludeOrderBinding and turns clicks into MeNavigator
 * calls. The root opens the wallet, and five DrawableTextView entries open the order list with
 * indexes 0 to 4. The constructor fills sixteen binding slots through mapBindings, creates six
 * CallbackListeners with ids 1 to 6 and calls invalidateAll, so the first executeBindings pass
 * attaches them. Clicks go to _internalCallbackOnClick, which picks the action by sourceId and
 * reads mStatusListener at that moment. mDirtyFlags, held under synchronized(this), uses 0x2 for a
 * new listener and 0x4 for invalidate-all; only 0x4 makes executeBindings set the listeners.
 */
package cc.dratevia.matrix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.iheying.jhs.R;

import callback.CallbackListener;

public class MeIncludeOrderBindingImpl extends MeIncludeOrderBinding implements CallbackListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index, so slots 6 to 15 come from this table. Slot 0 (the root) and
        // slots 1 to 5 (the clickable entries) have no entry here, and their tags are cleared
        // after mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.badgeWaitPay, 6);
        sViewsWithIds.put(R.id.badgeWaitDelivery, 7);
        sViewsWithIds.put(R.id.badgeWaitReceive, 8);
        sViewsWithIds.put(R.id.layoutMeOrderStatus, 9);
        sViewsWithIds.put(R.id.tvPayTitle, 10);
        sViewsWithIds.put(R.id.tvPayCountdown, 11);
        sViewsWithIds.put(R.id.btn0, 12);
        sViewsWithIds.put(R.id.bgIvGoods, 13);
        sViewsWithIds.put(R.id.ivGoods, 14);
        sViewsWithIds.put(R.id.bottomMeIncludeOrder, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The number in each callback field's name is not the id it is built with. For example,
     * mCallback8 is built with id 6 and fires openOrderList(4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public MeIncludeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, the five clickable entries at 1 to 5, and the ten views from
        // sViewsWithIds at 6 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MeIncludeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed to MeIncludeOrderBinding by position, and its parameter order does not
        // follow slot order. Slot 7 (badgeWaitDelivery) comes first and slot 6 (badgeWaitPay)
        // second, while meOrderEntry is slot 1 in eighth place.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.Space) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (cc.dratevia.base.widget.DrawableTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (cc.dratevia.base.widget.DrawableTextView) bindings[5]
            , (cc.dratevia.base.widget.DrawableTextView) bindings[3]
            , (cc.dratevia.base.widget.DrawableTextView) bindings[2]
            , (cc.dratevia.base.widget.DrawableTextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared once these views are held in fields.
        this.meOrderEntry.setTag(null);
        this.refundEntry.setTag(null);
        this.waitReceiveEntry.setTag(null);
        this.waitDeliveryEntry.setTag(null);
        this.reviewEntry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CallbackListener(this, 5);
        mCallback8 = new CallbackListener(this, 6);
        mCallback3 = new CallbackListener(this, 3);
        mCallback6 = new CallbackListener(this, 4);
        mCallback7 = new CallbackListener(this, 1);
        mCallback4 = new CallbackListener(this, 2);
        // Sets bit 0x4 so the first pass attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x2 bit is dropped; the 0x4 pass
                // already sets every listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and true again after either
            // setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 4 selects the view model and id 1 the status listener. A value of the wrong type
            // throws ClassCastException. Any other id stores nothing and returns false.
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
        // Stores the model with no dirty bit and no rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setStatusListener(@Nullable cc.dratevia.matrix.me.MeFragment.MeNavigator StatusListener) {
        this.mStatusListener = StatusListener;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings acts only on 0x4, so the listeners are not
            // set again. The new status listener is still used, because clicks read
            // mStatusListener when they arrive.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 1 changed, which is the same id
        // setVariable uses for this listener.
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
            // The flags are copied and cleared under the lock, so a flag set during the pass
            // survives for the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit leads to listener setup. A pass with only 0x2 set changes
        // nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.meOrderEntry.setOnClickListener(mCallback4);
            this.refundEntry.setOnClickListener(mCallback8);
            this.waitReceiveEntry.setOnClickListener(mCallback6);
            this.waitDeliveryEntry.setOnClickListener(mCallback3);
            this.reviewEntry.setOnClickListener(mCallback1);
            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Cases 1 to 6 match the ids given to the six CallbackListeners. Any other sourceId falls
        // through the switch and nothing happens.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // statusListener != null
                boolean statusListenerJavaLangObjectNull = false;
                // statusListener
                cc.dratevia.matrix.me.MeFragment.MeNavigator statusListener = mStatusListener;



                statusListenerJavaLangObjectNull = (statusListener) != (null);
                if (statusListenerJavaLangObjectNull) {




                    // Id 1 belongs to the root view.
                    statusListener.openWallet();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // statusListener != null
                boolean statusListenerJavaLangObjectNull = false;
                // statusListener
                cc.dratevia.matrix.me.MeFragment.MeNavigator statusListener = mStatusListener;



                statusListenerJavaLangObjectNull = (statusListener) != (null);
                if (statusListenerJavaLangObjectNull) {




                    // Index 0 is for meOrderEntry. Cases 3 to 6 pass 1 to 4 in the same way, and
                    // each skips the call when no status listener is set.
                    statusListener.openOrderList(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // statusListener != null
                boolean statusListenerJavaLangObjectNull = false;
                // statusListener
                cc.dratevia.matrix.me.MeFragment.MeNavigator statusListener = mStatusListener;



                statusListenerJavaLangObjectNull = (statusListener) != (null);
                if (statusListenerJavaLangObjectNull) {




                    statusListener.openOrderList(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // statusListener != null
                boolean statusListenerJavaLangObjectNull = false;
                // statusListener
                cc.dratevia.matrix.me.MeFragment.MeNavigator statusListener = mStatusListener;



                statusListenerJavaLangObjectNull = (statusListener) != (null);
                if (statusListenerJavaLangObjectNull) {




                    statusListener.openOrderList(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // statusListener != null
                boolean statusListenerJavaLangObjectNull = false;
                // statusListener
                cc.dratevia.matrix.me.MeFragment.MeNavigator statusListener = mStatusListener;



                statusListenerJavaLangObjectNull = (statusListener) != (null);
                if (statusListenerJavaLangObjectNull) {




                    statusListener.openOrderList(3);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // statusListener != null
                boolean statusListenerJavaLangObjectNull = false;
                // statusListener
                cc.dratevia.matrix.me.MeFragment.MeNavigator statusListener = mStatusListener;



                statusListenerJavaLangObjectNull = (statusListener) != (null);
                if (statusListenerJavaLangObjectNull) {




                    statusListener.openOrderList(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): statusListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
