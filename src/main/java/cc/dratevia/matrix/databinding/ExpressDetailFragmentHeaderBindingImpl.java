/*
 * Implements the header binding. The constructor maps the view tree into fourteen slots, wraps the
 * included recommend layout as a child binding, and creates three click callbacks tagged 1 to 3.
 * On a full binding pass the callbacks are attached to the primary button, the secondary button
 * and the code text, and each click is routed through _internalCallbackOnClick to the current
 * listener. The setters, onFieldChange and executeBindings share the dirty flags under the
 * instance lock. Invalidation, pending checks, the lifecycle owner and execution are all passed on
 * to the recommend include.
 */
package cc.dratevia.matrix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cc.dratevia.matrix.express.detail.ExpressDetailFragment;
import cc.dratevia.matrix.express.detail.ExpressDetailViewModel;
import cc.iheying.jhs.R;

import callback.CallbackListener;

public class ExpressDetailFragmentHeaderBindingImpl extends ExpressDetailFragmentHeaderBinding implements CallbackListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 (the root) contains one include, the recommend layout, placed in slot 4; slots 1 to 3
    // are the bound views and slots 5 to 13 are plain views with ids, fourteen slots in total.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"goods_include_recommend"},
        new int[] {4},
        new int[] {R.layout.goods_include_recommend});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutExpress, 5);
    sViewsWithIds.put(R.id.tvExpress, 6);
    sViewsWithIds.put(R.id.layoutOrder, 7);
    sViewsWithIds.put(R.id.tvOrderCode, 8);
    sViewsWithIds.put(R.id.layoutAddress, 9);
    sViewsWithIds.put(R.id.tvAddress, 10);
    sViewsWithIds.put(R.id.layoutList, 11);
    sViewsWithIds.put(R.id.edgeListOperate, 12);
    sViewsWithIds.put(R.id.layoutListOperate, 13);
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ExpressDetailFragmentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ExpressDetailFragmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves local field 0 for the recommend include, whose changes arrive in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.view.View) bindings[12]
        , (cc.dratevia.matrix.databinding.GoodsIncludeRecommendBinding) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    this.buttonPrimary.setTag(null);
    this.buttonSecondary.setTag(null);
    this.rootLayout.setTag(null);
    // Makes the include report to this binding as its container.
    setContainedBinding(this.recommendInclude);
    this.tvCode.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new CallbackListener(this, 2);
    mCallback3 = new CallbackListener(this, 3);
    mCallback1 = new CallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the only bit executeBindings tests, so only a full invalidation, including the one
      // in the constructor, attaches the click listeners.
      mDirtyFlags = 0x8L;
    }
    recommendInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the include also counts, so callers waiting for a settled state also
    // wait for the recommend section.
    if (recommendInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setListener((cc.dratevia.matrix.express.detail.ExpressDetailFragment.ClickHandler) variable);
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
  public void setListener(@Nullable ExpressDetailFragment.ClickHandler listener) {
    this.mListener = listener;
    synchronized(this) {
      // Sets bit 0x2, which executeBindings does not test; the listener is read at click time, so
      // a new value takes effect without a rebind.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ExpressDetailViewModel viewModel) {
    // Only stores the view model; no flag is set and no rebind is requested.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeRecommendInclude((cc.dratevia.matrix.databinding.GoodsIncludeRecommendBinding) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeRecommendInclude(cc.dratevia.matrix.databinding.GoodsIncludeRecommendBinding RecommendInclude, int fieldId) {
    // Field id 0 means the include as a whole changed; this sets bit 0x1, and returning true asks
    // the base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    recommendInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during the pass marks new
      // work for the next pass instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.buttonPrimary.setOnClickListener(mCallback1);
      this.buttonSecondary.setOnClickListener(mCallback2);
      this.tvCode.setOnClickListener(mCallback3);
    }
    // The include is executed after the header's own listeners, whichever flags were set.
    executeBindingsOn(recommendInclude);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reading the field once gives each switch arm the same listener even if setListener runs
    // meanwhile; a null listener turns the click into a no-op.
    cc.dratevia.matrix.express.detail.ExpressDetailFragment.ClickHandler listener = mListener;

    switch(sourceId) {
      case 1: {
        if (listener != null) {
          listener.copyExpressNumber();
        }
        break;
      }
      case 2: {
        if (listener != null) {
          listener.copyOrderCode();
        }
        break;
      }
      case 3: {
        if (listener != null) {
          listener.toggleExpanded();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
