/*
 * Concrete binding for the me_include_hb block: it maps the root RelativeLayout and five
 * id-bearing views from the inflated layout, and turns a click anywhere on the root into a call to
 * the current handler's openWallet. It observes no fields. executeBindings only attaches the click
 * listener, and the view model passed in is stored but never read here.
 */
package cc.dratevia.matrix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.iheying.jhs.R;

import callback.CallbackListener;

public class MeIncludeHbBindingImpl extends MeIncludeHbBinding implements CallbackListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback7;

  // dirty bits: 0x2 handler, 0x4 everything
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // All five named views have ids but no expressions, so they take slots 1 to 5; slot 0 is the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.meHbBg, 1);
    sViewsWithIds.put(R.id.meHbCorner, 2);
    sViewsWithIds.put(R.id.tv0, 3);
    sViewsWithIds.put(R.id.tv1, 4);
    sViewsWithIds.put(R.id.tvCash, 5);
  }

  public MeIncludeHbBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MeIncludeHbBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new CallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit executeBindings tests, so a handler change, 0x2, alone rebinds
        // nothing; the listener reads the handler at click time anyway.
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
  public void setViewModel(@Nullable cc.dratevia.matrix.me.MeViewModel viewModel) {
    // Only stores the reference; no binding code here reads it.
    this.viewModel = viewModel;
  }

  @Override
  public void setHandler(@Nullable cc.dratevia.matrix.me.MeFragment.MeNavigator handler) {
    this.handler = handler;
    synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int callbackId, android.view.View callbackArg_0) {

      boolean handlerJavaLangObjectNull = false;
      // The handler is read at click time, so a handler set after the listener was attached still
      // receives the click; callbackId is not checked because this binding creates a single
      // listener.
      cc.dratevia.matrix.me.MeFragment.MeNavigator handler = this.handler;


      handlerJavaLangObjectNull = (handler) != (null);
      if (handlerJavaLangObjectNull) {

        handler.openWallet();
      }
  }
}
