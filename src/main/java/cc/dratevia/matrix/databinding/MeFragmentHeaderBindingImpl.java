/*
 * Concrete binding for the header: it resolves the header's views and five included bindings from
 * the inflated layout, then keeps them in step with a MeViewModel and a MeNavigator. Setters and
 * observable-field callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, updates only the views whose inputs
 * changed, and then runs the included bindings. Clicks on the root layout and on the settings
 * button, and a long press on that button, come back through onClick and onLongClick, which
 * forward them to the handler set at that moment.
 */
package cc.dratevia.matrix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cc.dratevia.matrix.data.bindadapter.CustomBindAdapter;
import cc.iheying.jhs.R;

import me.hgj.jetpackmvvm.callback.databind.IntObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

import callback.CallbackListener;
import callback.LongClickDispatcher;

public class MeFragmentHeaderBindingImpl extends MeFragmentHeaderBinding implements CallbackListener.Callback, LongClickDispatcher.LongClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @Nullable
  private final View.OnLongClickListener mCallback5;

  @Nullable
  private final View.OnClickListener mCallback4;

  @Nullable
  private final View.OnClickListener mCallback6;

  // dirty bits: 0x1-0x80 observed local fields, 0x100 viewModel, 0x200 handler, 0x400 everything
  private long mDirtyFlags = -1L;

  static {
    // There are thirteen binding slots in all; the five included layouts sit under slot 0, the
    // root, and take slots 5 to 9 in the order listed.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"me_include_hb", "me_include_order", "me_include_mine", "me_include_partners", "goods_include_recommend"},
        new int[] {5, 6, 7, 8, 9},
        new int[] {R.layout.me_include_hb, R.layout.me_include_order, R.layout.me_include_mine, R.layout.me_include_partners, R.layout.goods_include_recommend});
    // Views that have an id but no binding expression get slots 10 to 12, so they can still be
    // exposed as fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spaceHeader, 10);
    sViewsWithIds.put(R.id.diverMeIncludeMine, 11);
    sViewsWithIds.put(R.id.diverPartners, 12);
  }

  public MeFragmentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns a 13-entry array indexed by slot, which
    // the private constructor casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private MeFragmentHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 8 is the count of observable local slots and matches ids 0 to 7 in onFieldChange.
    super(bindingComponent, root, 8
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (cc.dratevia.matrix.databinding.GoodsIncludeRecommendBinding) bindings[9]
        , (cc.dratevia.matrix.databinding.MeIncludeHbBinding) bindings[5]
        , (cc.dratevia.matrix.databinding.MeIncludeMineBinding) bindings[7]
        , (cc.dratevia.matrix.databinding.MeIncludeOrderBinding) bindings[6]
        , (cc.dratevia.matrix.databinding.MeIncludePartnersBinding) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[4]
        , (android.widget.Space) bindings[10]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to locate bound views.
    this.settingButton.setTag(null);
    this.avatarImage.setTag(null);
    setContainedBinding(this.includeRecommend);
    setContainedBinding(this.includeHb);
    setContainedBinding(this.includeMine);
    setContainedBinding(this.includeOrder);
    setContainedBinding(this.includePartners);
    this.rootLayout.setTag(null);
    this.divider.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new LongClickDispatcher(this, 3);
    mCallback4 = new CallbackListener(this, 1);
    mCallback6 = new CallbackListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1024 is 0x400, the everything bit, and every mask tested in executeBindings includes it,
        // so the next pass rewrites all views; the included bindings are invalidated as well.
        mDirtyFlags = 1024L;
    }
    includeHb.invalidateAll();
    includeOrder.invalidateAll();
    includeMine.invalidateAll();
    includePartners.invalidateAll();
    includeRecommend.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A pending pass here or in any included binding counts, so the method returns false only
        // when the whole header tree is up to date.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeHb.hasPendingBindings()) {
        return true;
    }
    if (includeOrder.hasPendingBindings()) {
        return true;
    }
    if (includeMine.hasPendingBindings()) {
        return true;
    }
    if (includePartners.hasPendingBindings()) {
        return true;
    }
    if (includeRecommend.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids this layout does not know return false, which tells the caller the variable was not
    // applied.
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
    // The field is written before the dirty bit and the rebind request, so the pass that follows
    // sees the new model; notifyPropertyChanged informs listeners of the bindable viewModel
    // property.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable cc.dratevia.matrix.me.MeFragment.MeNavigator handler) {
    this.handler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number used with updateRegistration; each case casts the changed
    // object to that slot's type and sets that slot's bit.
    switch (localFieldId) {
        case 0 :
            return onIncludeRecommendChange((cc.dratevia.matrix.databinding.GoodsIncludeRecommendBinding) object, fieldId);
        case 1 :
            return onNameFieldChange((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        case 2 :
            return onIncludePartnersChange((cc.dratevia.matrix.databinding.MeIncludePartnersBinding) object, fieldId);
        case 3 :
            return onIncludeHbChange((cc.dratevia.matrix.databinding.MeIncludeHbBinding) object, fieldId);
        case 4 :
            return onVisibilityFieldChange((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
        case 5 :
            return onIncludeMineChange((cc.dratevia.matrix.databinding.MeIncludeMineBinding) object, fieldId);
        case 6 :
            return onTitleFieldChange((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        case 7 :
            return onIncludeOrderChange((cc.dratevia.matrix.databinding.MeIncludeOrderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onIncludeRecommendChange(GoodsIncludeRecommendBinding ViewModel, int fieldId) {
    // fieldId 0 is the catch-all property id, meaning the whole object changed; returning true
    // asks for a rebind, while changes to other property ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onNameFieldChange(StringObservableField NameField, int fieldId) {
    // Same rule for slot 1: bit 0x2 feeds the 0x502 mask, so a new subtitle string re-runs the
    // avatar adapter.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onIncludePartnersChange(MeIncludePartnersBinding ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onIncludeHbChange(MeIncludeHbBinding ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onVisibilityFieldChange(IntObservableField VisibilityField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onIncludeMineChange(MeIncludeMineBinding ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleFieldChange(StringObservableField TitleField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onIncludeOrderChange(MeIncludeOrderBinding ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner down so each included binding observes lifecycle-aware sources against the
    // same owner.
    super.setLifecycleOwner(lifecycleOwner);
    includeHb.setLifecycleOwner(lifecycleOwner);
    includeOrder.setLifecycleOwner(lifecycleOwner);
    includeMine.setLifecycleOwner(lifecycleOwner);
    includePartners.setLifecycleOwner(lifecycleOwner);
    includeRecommend.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a change that arrives during this pass
    // sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String nameFieldGet = null;
    cc.dratevia.matrix.me.MeViewModel viewModel = this.viewModel;
    int visibilityFieldGet = 0;
    java.lang.String titleFieldGet = null;
    me.hgj.jetpackmvvm.callback.databind.IntObservableField visibilityField = null;
    cc.dratevia.matrix.me.MeFragment.MeNavigator handler = this.handler;
    me.hgj.jetpackmvvm.callback.databind.StringObservableField titleField = null;
    me.hgj.jetpackmvvm.callback.databind.StringObservableField nameField = null;

    // 0x552 combines the everything, viewModel, title, visibility and name bits; when none is set,
    // none of the three observable fields is read.
    if ((dirtyFlags & 0x552L) != 0) {


        // For example, after setViewModel alone the flags are 0x100, which matches 0x502, so the
        // subtitle field is read again; a visibility-only change, 0x10, skips this block.
        if ((dirtyFlags & 0x502L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    nameField = viewModel.getSubtitle();
                }
                // Points local slot 1 at the current field and drops the observer on any earlier
                // one; a null field leaves the slot unobserved and nameFieldGet null.
                updateRegistration(1, nameField);


                if (nameField != null) {
                    // read viewModel.name.get()
                    nameFieldGet = nameField.get();
                }
        }
        if ((dirtyFlags & 0x510L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibility
                    visibilityField = viewModel.getVisibility();
                }
                updateRegistration(4, visibilityField);


                if (visibilityField != null) {
                    // read viewModel.visibility.get()
                    visibilityFieldGet = ViewDataBinding.safeUnbox(visibilityField.get());
                }
        }
        if ((dirtyFlags & 0x540L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    titleField = viewModel.getLoginText();
                }
                updateRegistration(6, titleField);


                if (titleField != null) {
                    // read viewModel.title.get()
                    titleFieldGet = titleField.get();
                }
        }
    }
    // 0x600 means the everything bit or the handler bit is set; each include receives the handler
    // through the setter name that include declares.
    if ((dirtyFlags & 0x600L) != 0) {

            this.includeRecommend.setListener(handler);
            this.includeHb.setHandler(handler);
            this.includeMine.setHandler(handler);
            this.includeOrder.setStatusListener(handler);
            this.includePartners.setStatusListener(handler);
    }
    // The three listener objects are final, so they are attached only on a full invalidation and
    // never replaced.
    if ((dirtyFlags & 0x400L) != 0) {

            this.settingButton.setOnClickListener(mCallback6);
            this.settingButton.setOnLongClickListener(mCallback5);
            this.rootLayout.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x502L) != 0) {

            // Passes the string read from getSubtitle, which may be null, to the custom avatar
            // adapter.
            CustomBindAdapter.avatarImage(this.avatarImage, nameFieldGet);
    }
    if ((dirtyFlags & 0x500L) != 0) {

            this.includeRecommend.setViewModel(viewModel);
            this.includeHb.setViewModel(viewModel);
            this.includeMine.setViewModel(viewModel);
            this.includeOrder.setViewModel(viewModel);
            this.includePartners.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x510L) != 0) {

            this.divider.setVisibility(visibilityFieldGet);
    }
    if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleFieldGet);
    }
    // The included bindings run after their variables were set above, so they apply this pass's
    // values at once rather than on a later frame.
    executeBindingsOn(includeHb);
    executeBindingsOn(includeOrder);
    executeBindingsOn(includeMine);
    executeBindingsOn(includePartners);
    executeBindingsOn(includeRecommend);
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int callbackId, android.view.View callbackArg_0) {

      boolean handlerJavaLangObjectNull = false;
      // Reads the handler once, so the null check and the call use the same reference; with no
      // handler a click does nothing.
      cc.dratevia.matrix.me.MeFragment.MeNavigator handler = this.handler;


      // Id 1 comes from the root layout and opens the wallet, and id 2 comes from the settings
      // button and opens settings; any other id is ignored.
      switch(callbackId) {
        case 1: {
          handlerJavaLangObjectNull = (handler) != (null);
          if (handlerJavaLangObjectNull) {

            handler.openWallet();
          }
          break;
        }
        case 2: {
          handlerJavaLangObjectNull = (handler) != (null);
          if (handlerJavaLangObjectNull) {

            handler.openSettings();
          }
          break;
        }
      }
  }
  @Override
  public final boolean onLongClick(int callbackId, android.view.View callbackArg_0) {

      // There is no callbackId switch because this binding creates only one long-click listener;
      // with no handler the method returns false, so the long press is not consumed.
      boolean handlerJavaLangObjectNull_ = false;
      boolean result = false;
      cc.dratevia.matrix.me.MeFragment.MeNavigator handler__1 = this.handler;

      handlerJavaLangObjectNull_ = (handler__1) != (null);
      if (handlerJavaLangObjectNull_) {

        result = handler__1.tryOpenDebug();
      }
      return result;

  }
}
