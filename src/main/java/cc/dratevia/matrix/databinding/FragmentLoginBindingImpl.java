/*
 * Concrete binding for the login layout: it pushes view-model observables into the views, pulls
 * text edits back into the view model, and routes clicks to the click handler. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits and refreshes just the views whose inputs changed. The account and password
 * edits are two-way, because the text watchers installed on a full bind call accountWatcher or
 * passwordWatcher. Source ids 1, 2 and 3 dispatch to clear, login and goRegister.
 */
package cc.dratevia.matrix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.dratevia.base.databinding.DrateviaToolbarBinding;
import cc.dratevia.matrix.data.bindadapter.CustomBindAdapter;
import cc.dratevia.matrix.ui.fragment.login.LoginFragment;
import cc.dratevia.matrix.viewmodel.state.LoginRegisterViewModel;
import cc.iheying.jhs.R;

import kotlin.Unit;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

import callback.ActionCallback;
import callback.CallbackListener;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements CallbackListener.Listener, ActionCallback.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layout carries a binding; the toolbar is located by id into slot 7 and bound
        // separately.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText accountEdit;
    @NonNull
    private final ImageView toggleIcon;
    @NonNull
    private final EditText passwordEdit;
    @NonNull
    private final CheckBox agreeCheckBox;
    /**
     * These click objects are built once in the constructor and carry fixed source ids that the
     * dispatch methods switch on.
     */
    @Nullable
    private final View.OnClickListener registerClickListener;
    @Nullable
    private final View.OnClickListener toggleClickListener;
    @Nullable
    private final kotlin.jvm.functions.Function0<kotlin.Unit> loginClickCallback;
    /**
     * Two-way path for the account field: it reads the current text of accountEdit and stores it
     * in viewModel.account, and it drops the edit if the view model or its account observable is
     * null.
     */
    private InverseBindingListener accountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account
            //         is viewModel.getAccount().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(accountEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAccount()
            ObservableField<java.lang.String> viewModelAccount = null;
            // viewModel.getAccount().set((java.lang.String) callbackArg_0)
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel
            LoginRegisterViewModel viewModel = FragmentLoginBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAccount = viewModel.getAccount();

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as accountWatcher, taking the text of passwordEdit into viewModel.password.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.getPassword().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel.getPassword().set((java.lang.String) callbackArg_0)
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword()
            ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            LoginRegisterViewModel viewModel = FragmentLoginBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits follow the flag mapping at the end of the class; -1 marks everything dirty until the
     * constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 6 are the tagged views and 7 is the toolbar found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches the observable slots 0 to 4 registered in executeBindings;
        // slot 6 becomes registerText and slot 5 becomes loginText.
        super(bindingComponent, root, 5
            , ((bindings[7]) != null) ? DrateviaToolbarBinding.bind((android.view.View) bindings[7]) : null
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the tag that was used to find each view during mapping.
        this.registerText.setTag(null);
        this.loginText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountEdit = (EditText) bindings[1];
        this.accountEdit.setTag(null);
        this.toggleIcon = (ImageView) bindings[2];
        this.toggleIcon.setTag(null);
        this.passwordEdit = (EditText) bindings[3];
        this.passwordEdit.setTag(null);
        this.agreeCheckBox = (CheckBox) bindings[4];
        this.agreeCheckBox.setTag(null);
        setRootTag(root);
        // Source ids: 1 for the toggle icon, 2 for login, 3 for register. The views only receive
        // these objects on a bind that carries bit 0x80.
        this.registerClickListener = new CallbackListener(this, 3);
        this.toggleClickListener = new CallbackListener(this, 1);
        this.loginClickCallback = new ActionCallback(this, 2);
        // Called last, so the queued full bind finds the listeners already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: bit 0x80 alone is inside every mask in
                // executeBindings, so a full refresh needs no other bits.
                mDirtyFlags = 0x80L;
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
        // Variable id 1 is clickProxy and id 3 is viewModel; any other id returns false.
        if (1 == variableId) {
            setClickProxy((LoginFragment.LoginClickHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable LoginFragment.LoginClickHandler ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized(this) {
            // Sets bit 0x20 only. A new click handler re-reads the checked-change listener through
            // mask 0xa0 and touches no view-model value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginRegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0) but not in 0xa0.
            // Swapping the view model therefore re-reads and re-registers all five observables and
            // leaves the listeners alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots in executeBindings: 0 account, 1
        // accountClearVisibility, 2 password, 3 loginMode, 4 passwordClearVisibility. Each handler
        // ORs in the bit with the same index.
        switch (localFieldId) {
            case 0 :
                return onStringFieldChange2((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onIntFieldChange((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onStringFieldChange((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onBooleanFieldChange((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onIntFieldChange2((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * In this handler and the four below, only field id 0 dirties the value; other ids return
     * false and cause no rebind.
     */
    private boolean onStringFieldChange2(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelAccount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIntFieldChange(androidx.databinding.ObservableInt ViewModelAccountClearVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStringFieldChange(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBooleanFieldChange(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelLoginMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIntFieldChange2(androidx.databinding.ObservableInt ViewModelPasswordClearVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A change that lands while the
            // views are being updated then sets fresh bits and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        StringObservableField viewModelPassword = null;
        boolean viewModelLoginModeGet = false;
        int viewModelPasswordClearVisibilityGet = 0;
        java.lang.String viewModelAccountGet = null;
        int viewModelAccountClearVisibilityGet = 0;
        ObservableInt viewModelAccountClearVisibility = null;
        ObservableInt viewModelPasswordClearVisibility = null;
        BooleanObservableField viewModelLoginMode = null;
        StringObservableField viewModelAccount = null;
        LoginRegisterViewModel viewModel = this.viewModel;
        CompoundButton.OnCheckedChangeListener clickProxyCheckedChangeListener = null;
        LoginFragment.LoginClickHandler clickProxy = this.clickProxy;

        // Example: after setClickProxy alone the flags are 0x20. Since 0x20 & 0xa0 is non-zero,
        // the listener is read here, while 0x20 & 0xdf is zero and the view-model block is
        // skipped.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (clickProxy != null) {
                    // read clickProxy.getOnCheckedChangeListener()
                    clickProxyCheckedChangeListener = clickProxy.getOnCheckedChangeListener();
                }
        }
        // 0xdf is every bit except 0x20, meaning any view-model change or a full rebind.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.getAccount();
                    }
                    // Runs even when viewModelAccount is null, so slot 0 drops any observable from
                    // a previous view model that would otherwise keep dirtying this binding.
                    updateRegistration(0, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountClearVisibility
                        viewModelAccountClearVisibility = viewModel.getAccountClearVisibility();
                    }
                    // Slot 1 watches the value that drives toggleIcon's visibility; a null
                    // observable leaves the int at 0, which is View.VISIBLE.
                    updateRegistration(1, viewModelAccountClearVisibility);


                    if (viewModelAccountClearVisibility != null) {
                        // read viewModel.accountClearVisibility.get()
                        viewModelAccountClearVisibilityGet = viewModelAccountClearVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginMode
                        viewModelLoginMode = viewModel.getLoginMode();
                    }
                    updateRegistration(3, viewModelLoginMode);


                    // read viewModel.loginMode.get()
                    viewModelLoginModeGet = safeUnbox(viewModelLoginMode != null ? viewModelLoginMode.get() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordClearVisibility
                        viewModelPasswordClearVisibility = viewModel.getPasswordClearVisibility();
                    }
                    // Slot 4 watches passwordClearVisibility, which is applied to agreeCheckBox
                    // below.
                    updateRegistration(4, viewModelPasswordClearVisibility);


                    if (viewModelPasswordClearVisibility != null) {
                        // read viewModel.passwordClearVisibility.get()
                        viewModelPasswordClearVisibilityGet = viewModelPasswordClearVisibility.get();
                    }
            }
        }
        // Listeners and text watchers are attached only on a full rebind with bit 0x80, not on
        // each value change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.registerText.setOnClickListener((android.view.View.OnClickListener)registerClickListener);
            CustomBindAdapter.setOnClick(this.loginText, loginClickCallback);
            // Passing accountWatcher as the last argument makes every edit call its onChange,
            // which writes the text back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountWatcher);
            this.toggleIcon.setOnClickListener((android.view.View.OnClickListener)toggleClickListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // setText leaves the view untouched when its text already equals the value, so text
            // that came from accountWatcher is not set again.
            TextViewBindingAdapter.setText(this.accountEdit, viewModelAccountGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.toggleIcon.setVisibility(viewModelAccountClearVisibilityGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Receives the unboxed loginMode, which is false when the view model or its loginMode
            // is null.
            CustomBindAdapter.showPwd(this.passwordEdit, viewModelLoginModeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The check box's visibility comes from passwordClearVisibility.
            this.agreeCheckBox.setVisibility(viewModelPasswordClearVisibilityGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Re-applied on a full rebind or on a new clickProxy; the listener is null when
            // clickProxy is null.
            CustomBindAdapter.checkChange(this.agreeCheckBox, clickProxyCheckedChangeListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        LoginFragment.LoginClickHandler clickProxy = this.clickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;


        // Only ids 1 and 3 arrive here as view clicks. Id 2 belongs to the ActionCallback handled
        // by onClickAction, and other ids do nothing.
        switch(sourceId) {
            case 1: {

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.clear();
                }
                break;
            }
            case 3: {

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.goRegister();
                }
                break;
            }
        }
    }
    @Override
    public final Unit onClickAction(int sourceId) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        LoginFragment.LoginClickHandler clickProxy = this.clickProxy;



        // sourceId is not examined; the only ActionCallback built uses id 2, so every call means
        // login. The Unit result is returned as null.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.login();
        }
        return null;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.accountClearVisibility
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.loginMode
        flag 4 (0x10L): viewModel.passwordClearVisibility
        flag 5 (0x20L): clickProxy
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
