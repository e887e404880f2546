/*
 * Connects a ConstraintLayout root and five DrawableTextView children to a MeIncludeMineBinding,
 * and turns clicks on the root into a call to the handler's openWallet. The constructor resolves
 * the views through mapBindings, builds one CallbackListener and calls invalidateAll, so the first
 * executeBindings pass attaches that listener. mDirtyFlags is read and written under
 * synchronized(this) and records what must be rebound: setHandler sets bit 0x2 and invalidateAll
 * sets 0x4. executeBindings clears the flags and acts only on 0x4. The handler is read when a
 * click arrives, not at bind time, so replacing it takes effect without reattaching the listener.
 */
package cc.dratevia.matrix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.iheying.jhs.R;

import callback.CallbackListener;

public class MeIncludeMineBindingImpl extends MeIncludeMineBinding implements CallbackListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 1 to 5
        // hold the five DrawableTextViews; for example, R.id.layoutCoupon lands in bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMyAddress, 1);
        sViewsWithIds.put(R.id.layoutCoupon, 2);
        sViewsWithIds.put(R.id.layoutGoodsCollection, 3);
        sViewsWithIds.put(R.id.layoutRefundAfterSale, 4);
        sViewsWithIds.put(R.id.layoutNone, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MeIncludeMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeIncludeMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cc.dratevia.base.widget.DrawableTextView) bindings[2]
            , (cc.dratevia.base.widget.DrawableTextView) bindings[3]
            , (cc.dratevia.base.widget.DrawableTextView) bindings[1]
            , (cc.dratevia.base.widget.DrawableTextView) bindings[5]
            , (cc.dratevia.base.widget.DrawableTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it is resolved. setRootTag then records this binding on root
        // so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x2 bit is dropped; the 0x4 pass
                // covers everything this class binds.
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
            // Id 4 selects the view model and id 1 selects the handler. A value of the wrong type
            // throws ClassCastException. Any other id stores nothing and returns false.
            if (4 == variableId) {
                setViewModel((cc.dratevia.matrix.me.MeViewModel) variable);
            }
            else if (1 == variableId) {
                setHandler((cc.dratevia.matrix.me.MeFragment.MeNavigator) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dratevia.matrix.me.MeViewModel ViewModel) {
        // Stores the model only; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setHandler(@Nullable cc.dratevia.matrix.me.MeFragment.MeNavigator Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 alone does not make executeBindings reattach the listener. It keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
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
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        cc.dratevia.matrix.me.MeFragment.MeNavigator handler = mHandler;



        // Checks the local copy rather than the field. With no handler set, a click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.openWallet();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): handler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
