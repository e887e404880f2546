/*
 * Implements the goods_include_recommend binding. The constructor finds the root LinearLayout and
 * ivGoodsRecommend in a two-slot array and passes the image view up. The view model and listener
 * setters only store their values, and executeBindings only clears the dirty flags, so no view is
 * ever updated from them. Flag reads and writes happen under this object's lock.
 */
package cc.dratevia.matrix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.matrix.me.MeFragment;
import cc.dratevia.matrix.me.MeViewModel;
import cc.iheying.jhs.R;

public class GoodsIncludeRecommendBindingImpl extends GoodsIncludeRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Places ivGoodsRecommend in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.ivGoodsRecommend, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public GoodsIncludeRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: slot 0 holds the root and slot 1 holds ivGoodsRecommend.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GoodsIncludeRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; the resulting executeBindings only clears
        // the flag.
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
            // True from invalidateAll until the next executeBindings, because neither setter sets
            // a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 sets the view model and id 1 sets the listener; any other id returns false. An
        // argument of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setViewModel((MeViewModel) variable);
        }
        else if (1 == variableId) {
            setListener((MeFragment.MeNavigator) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeViewModel ViewModel) {
        // Stores the value only, with no dirty bit and no rebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setListener(@Nullable MeFragment.MeNavigator Listener) {
        // Stores the value only, with no dirty bit and no rebind.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observable fields are registered, so there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears all pending flags, which makes hasPendingBindings return false; no view is
            // changed.
            mDirtyFlags = 0;
        }
    }

}
