/*
 * Connects the goods detail screen's views to a GoodsDetailActions listener through three click
 * callbacks. The constructor finds the views and places them in a 13-slot array, passes them to
 * the superclass, creates the callbacks and calls invalidateAll. The first executeBindings then
 * attaches the callbacks to actionButton, primaryText and secondaryText. A click reaches
 * _internalCallbackOnClick with the callback's id, and that method reads the listener field at the
 * moment of the click. All dirty-flag reads and writes happen under this object's lock.
 * setViewModel only stores its argument.
 */
package cc.dratevia.matrix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.base.databinding.DrateviaToolbarBinding;
import cc.dratevia.matrix.goods.detail.GoodsDetailFragment;
import cc.dratevia.matrix.goods.detail.viewmodel.GoodsDetailViewModel;
import cc.iheying.jhs.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import callback.CallbackListener;

public class GoodsDetailFragmentBindingImpl extends GoodsDetailFragmentBinding implements CallbackListener.Listener {

    /**
     * No layout is mapped as an included binding; the include_toolbar view is found as a plain
     * view in slot 4 and wrapped by DrateviaToolbarBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 4 to 12 are found by id; slots 0 to 3
     * hold the root and the three tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.include_toolbar, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.swipeRefreshHeader, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.statusBarPlace, 8);
        sViewsWithIds.put(R.id.floatBtn, 9);
        sViewsWithIds.put(R.id.layoutBottom, 10);
        sViewsWithIds.put(R.id.tvBottomRevokeRedPacket, 11);
        sViewsWithIds.put(R.id.tvBuyNow, 12);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Bit 0x1 marks a listener change and bit 0x4 marks a full invalidation. The initial -1 has
     * every bit set until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public GoodsDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, covering slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GoodsDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (FloatingActionButton) bindings[9]
                , bindings[4] != null ? DrateviaToolbarBinding.bind((View) bindings[4]) : null
                , (RelativeLayout) bindings[10]
                , (cc.dratevia.base.widget.DrawableTextView) bindings[2]
                , (cc.dratevia.base.widget.DrawableTextView) bindings[1]
                , (SwipeRecyclerView) bindings[7]
                , (View) bindings[8]
                , (SmartRefreshLayout) bindings[5]
                , (MaterialHeader) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        // These tags only serve to locate the views during mapBindings, so they are cleared once
        // the views are held.
        this.actionButton.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CallbackListener(this, 1);
        mCallback2 = new CallbackListener(this, 2);
        mCallback3 = new CallbackListener(this, 3);
        // Sets flag 0x4 so that the first executeBindings attaches the three callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true whenever any flag bit is set, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setListener(@Nullable GoodsDetailFragment.GoodsDetailActions listener) {
        // A new listener works from the next click on without any rebind, because the click
        // handler reads this field each time; executeBindings ignores bit 0x1.
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable uses for the listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable GoodsDetailViewModel viewModel) {
        // Stores the model only: no dirty bit is set, no rebind is requested, and nothing in this
        // class reads the field.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 sets the listener and id 3 sets the view model; any other id returns false. A
        // variable of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((GoodsDetailFragment.GoodsDetailActions) variable);
        } else if (3 == variableId) {
            setViewModel((GoodsDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies the field to a local before the null check, so a concurrent
        // setListener(null) cannot clear it between the check and the call. A click while no
        // listener is set does nothing.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                // listener
                GoodsDetailFragment.GoodsDetailActions listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;


                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {
                    listener.buyNow();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                GoodsDetailFragment.GoodsDetailActions listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;


                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {
                    listener.shareToWechat();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                GoodsDetailFragment.GoodsDetailActions listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;


                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {
                    listener.openShop();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, so a change made while binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. For example, after setListener the flags
        // are 0x1, and 0x1 & 0x4 is 0, so no view is touched.
        if ((dirtyFlags & 0x4L) != 0) {
            // actionButton gets callback 3 (buyNow), primaryText gets callback 2 (shareToWechat)
            // and secondaryText gets callback 1 (openShop).
            this.actionButton.setOnClickListener(mCallback3);
            this.primaryText.setOnClickListener(mCallback2);
            this.secondaryText.setOnClickListener(mCallback1);
        }
    }

}
