/*
 * Concrete binding for the shop detail header whose one live behaviour is routing buy button taps
 * to the order handler. The constructor maps nine slots, clears binding tags, creates a
 * CallbackListener with source id 1 and calls invalidateAll. The first executeBindings then sees
 * bit 0x4 and installs that listener on the buy button. A tap calls back into
 * _internalCallbackOnClick, which reads the current handler and calls placeOrder if one is set.
 * setListener marks bit 0x1 and notifies observers, while setViewModel only stores the reference.
 */
package cc.dratevia.matrix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.iheying.jhs.R;

import callback.CallbackListener;

public class ShopDetailFragmentHeaderBindingImpl extends ShopDetailFragmentHeaderBinding implements CallbackListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (root) and slot 1 (buy button) are found by their binding tags, not listed here;
        // the seven ids fill slots 2 to 8.
        sViewsWithIds.put(R.id.bgIvShop, 2);
        sViewsWithIds.put(R.id.ivGoods, 3);
        sViewsWithIds.put(R.id.tvShopTitle, 4);
        sViewsWithIds.put(R.id.tvShopSoldNum, 5);
        sViewsWithIds.put(R.id.spaceShopTop, 6);
        sViewsWithIds.put(R.id.spaceGoods, 7);
        sViewsWithIds.put(R.id.layoutGoodsTitle, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mBuyButtonClickListener;

    public ShopDetailFragmentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the buy button and the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShopDetailFragmentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (cc.dratevia.base.widget.IconsTextView) bindings[4]
            );
        // Clears the binding tags mapBindings used to find these two views; setRootTag then puts
        // this binding on the root.
        this.tvBuyButton.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Created once and reused for every tap; 1 is the source id handed back to
        // _internalCallbackOnClick, which does not branch on it.
        mBuyButtonClickListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x4 set, which executeBindings takes as the cue to attach the
                // click listener.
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
        // Id 1 is the listener, the same id setListener passes to notifyPropertyChanged; id 3 is
        // the view model. Other ids return false.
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
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; executeBindings clears it but applies nothing
            // for it, because the click callback reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers that variable 1 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cc.dratevia.matrix.shop.detail.ShopDetailViewModel ViewModel) {
        // Stores only: unlike setListener, it sets no dirty bit, sends no notification and
        // requests no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a flag set during this pass is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, so the listener is attached; after a
        // later setListener they are 0x1 and this branch is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvBuyButton.setOnClickListener(mBuyButtonClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cc.dratevia.matrix.shop.detail.ShopDetailFragment.OrderHandler listener = this.listener;
        // With no handler set, a tap does nothing.
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.placeOrder();
        }
    }
    // pending rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
