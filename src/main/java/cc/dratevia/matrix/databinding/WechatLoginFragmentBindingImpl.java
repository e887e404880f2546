/*
 * Concrete binding for the wechat_login_fragment layout that keeps views in step with a
 * LoginViewModel and forwards two clicks to a LoginFragment.LoginActions handler. Setting a
 * variable, or a change in one of four watched view-model values, sets a bit in mDirtyFlags and
 * leads to a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * tied to them. Bit 0x40, set by invalidateAll, forces every view update and wires the click
 * listeners, and the constructor triggers it. The flags are read and written under this binding's
 * own lock.
 */
package cc.dratevia.matrix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.matrix.data.bindadapter.CustomBindAdapter;
import cc.iheying.jhs.R;

import callback.ClickCallbacks;
import callback.CallbackListener;

public class WechatLoginFragmentBindingImpl extends WechatLoginFragmentBinding implements ClickCallbacks.ClickListener, CallbackListener.Callback2 {

    /**
     * No included layouts are declared, so the include's root is found through sViewsWithIds and
     * bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 5 to 7 of the array mapBindings fills;
        // slots 0 to 4 hold the views with expressions, giving the 8 entries passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 5);
        sViewsWithIds.put(R.id.statusBarPlace, 6);
        sViewsWithIds.put(R.id.logo, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final kotlin.jvm.functions.Function0<kotlin.Unit> mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public WechatLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[5] is the included toolbar's root, wrapped with DrateviaToolbarBinding.bind when
     * present; the 4 is the number of observable slots used by updateRegistration and
     * onFieldChange.
     */
    private WechatLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (bindings[5] != null) ? cc.dratevia.base.databinding.DrateviaToolbarBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (cc.dratevia.base.widget.UrlSpannableTextView) bindings[3]
            );
        // Tags are cleared once the views are mapped, since the layout's tags serve only to place
        // each view in its slot.
        this.btnWechatLogin.setTag(null);
        this.ivWechatLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserName.setTag(null);
        this.tvPrivacy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallbacks(this, 1);
        mCallback2 = new CallbackListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x40 alone passes every mask tested in executeBindings, so
                // earlier bits add nothing.
                mDirtyFlags = 0x40L;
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
        // Ids 1 and 3 match the ids this class passes to notifyPropertyChanged for the click
        // handler and view model; any other id is reported as not handled.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((cc.dratevia.matrix.login.LoginFragment.LoginActions) variable);
        }
        else if (3 == variableId) {
            setViewModel((cc.dratevia.matrix.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable cc.dratevia.matrix.login.LoginFragment.LoginActions ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x10 is not tested in executeBindings because the handler is read at click time,
            // but it still makes hasPendingBindings report work.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cc.dratevia.matrix.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x62, 0x64 and 0x68, so a new view model re-reads all
            // four watched values and re-registers against its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot, 0 to 3, that executeBindings registered; each cast relies on
        // that slot only ever holding the type registered for it.
        switch (localFieldId) {
            case 0 :
                return onFieldOneChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onFieldTwoChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onFieldThreeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onUserInfoChanged((androidx.lifecycle.MutableLiveData<cc.dratevia.base.user.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldOneChanged(androidx.databinding.ObservableInt object, int fieldId) {
        // fieldId 0 means the whole observable changed; other property ids return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldTwoChanged(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldThreeChanged(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserInfoChanged(androidx.lifecycle.MutableLiveData<cc.dratevia.base.user.bean.UserInfo> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<cc.dratevia.base.user.bean.UserInfo> viewModelUserInfo = null;
        androidx.databinding.ObservableInt viewModelTopMargin = null;
        java.lang.String viewModelUserInfoName = null;
        cc.dratevia.base.user.bean.UserInfo viewModelUserInfoValue = null;
        androidx.databinding.ObservableInt viewModelTokenHintVisibility = null;
        cc.dratevia.matrix.login.viewmodel.LoginViewModel viewModel = mViewModel;
        int viewModelTopMarginInt = 0;
        androidx.databinding.ObservableInt viewModelPromptVisibility = null;
        int viewModelPromptVisibilityInt = 0;
        int viewModelTokenHintVisibilityInt = 0;

        // 0x6f covers every flag but 0x10, because a new click handler changes no view value.
        if ((dirtyFlags & 0x6fL) != 0) {


            // For example, a topMargin change sets only 0x1, so just this branch and the padding
            // update below run, while 0x40 or 0x20 reaches every branch.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topMargin
                        viewModelTopMargin = viewModel.getTopMargin();
                    }
                    // Called even when the view model or observable is null, so slot 0 always
                    // tracks the current object and its changes set bit 0x1.
                    updateRegistration(0, viewModelTopMargin);


                    if (viewModelTopMargin != null) {
                        // read viewModel.topMargin.get()
                        viewModelTopMarginInt = viewModelTopMargin.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tokenHintVisibility
                        viewModelTokenHintVisibility = viewModel.getTokenHintVisibility();
                    }
                    updateRegistration(1, viewModelTokenHintVisibility);


                    if (viewModelTokenHintVisibility != null) {
                        // read viewModel.tokenHintVisibility.get()
                        viewModelTokenHintVisibilityInt = viewModelTokenHintVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promptVisibility
                        viewModelPromptVisibility = viewModel.getPromptVisibility();
                    }
                    updateRegistration(2, viewModelPromptVisibility);


                    if (viewModelPromptVisibility != null) {
                        // read viewModel.promptVisibility.get()
                        viewModelPromptVisibilityInt = viewModelPromptVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    // LiveData needs its own registration call; changes on slot 3 then arrive
                    // through onUserInfoChanged.
                    updateLiveDataRegistration(3, viewModelUserInfo);


                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.getValue()
                        viewModelUserInfoValue = viewModelUserInfo.getValue();
                    }


                    // A null at any step from viewModel to the user value leaves the name null,
                    // which TextView shows as empty text.
                    if (viewModelUserInfoValue != null) {
                        // read viewModel.userInfo.getValue().getName()
                        viewModelUserInfoName = viewModelUserInfoValue.getNickname();
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are set only on full invalidation and need no resetting later, because the
            // handler is looked up when a click arrives.
            CustomBindAdapter.setOnClick(this.btnWechatLogin, mCallback1);
            this.ivWechatLogo.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // With no view model the int stays 0, which is View.VISIBLE.
            this.ivWechatLogo.setVisibility(viewModelPromptVisibilityInt);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvUserName.setVisibility(viewModelTokenHintVisibilityInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvUserName.setText(viewModelUserInfoName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvPrivacy, viewModelTopMarginInt);
        }
    }
    // callback impls
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        cc.dratevia.matrix.login.LoginFragment.LoginActions clickHandler = mClickHandler;



        // The handler is read at click time, so one set after binding still receives clicks, and a
        // null handler makes the click do nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onCheckClick();
        }
    }
    @Override
    public final kotlin.Unit invoke(int __internalArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        cc.dratevia.matrix.login.LoginFragment.LoginActions clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onLoginClick();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topMargin
        flag 1 (0x2L): viewModel.tokenHintVisibility
        flag 2 (0x4L): viewModel.promptVisibility
        flag 3 (0x8L): viewModel.userInfo
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
