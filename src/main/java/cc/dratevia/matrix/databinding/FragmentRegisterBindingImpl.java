/*
 * Keeps the registration form in sync with a LoginRegisterViewModel in both directions and passes
 * clicks and checkbox listeners to and from a RegisterFragment.ClickHandler. Setting either
 * variable, or a change in any of eight observed fields, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, rereads and re-registers
 * only the fields whose bits are set, and pushes those values into the views. Text typed into the
 * three boxes flows back through the InverseBindingListener fields into the view model. Clicks
 * arrive through _internalCallbackOnClick.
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

import cc.dratevia.matrix.data.bindadapter.CustomBindAdapter;
import cc.dratevia.matrix.ui.fragment.login.RegisterFragment;
import cc.dratevia.matrix.viewmodel.state.LoginRegisterViewModel;
import cc.iheying.jhs.R;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

import callback.CallbackListener;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements CallbackListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar include is found by its id and placed in slot 8, after the root in slot 0
        // and the seven other views in slots 1 to 7.
        sViewsWithIds.put(R.id.include_toolbar, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Built in the constructor. mCallback4 carries source id 1 and is set on logoImage; mCallback5
     * carries 2 and is set on loginLink. These ids match the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Runs on each text change in passwordEdit once executeBindings has attached its watcher. If
     * the view model or its password field is null, the typed text is not stored anywhere.
     */
    private InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            LoginRegisterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelPassword = viewModel.getPassword();
                boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    // The field change comes back through onFieldChange with local id 6, sets bit
                    // 0x40 and schedules a rebind of passwordEdit.
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener accountEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.account
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountEdit);
            LoginRegisterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelAccount = viewModel.getAccount();
                boolean viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {
                    viewModelAccount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the password listener. Here the value goes to confirmPassword, whose change
     * sets bit 0x4.
     */
    private InverseBindingListener confirmPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.confirmPassword
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            LoginRegisterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelConfirmPassword = viewModel.getConfirmPassword();
                boolean viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {
                    viewModelConfirmPassword.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, seven tagged views and the toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, local ids 0 to 7, used by updateRegistration and
        // onFieldChange. In the bindings array, slot 1 is confirmPasswordEdit, 2 the logo, 3
        // passwordEdit, 4 showPasswordCheckBox, 5 accountEdit, 6 showConfirmPasswordCheckBox and 7
        // loginLink.
        super(bindingComponent, root, 8
            , bindings[8] != null ? IncludeToolbarBinding.bind((View) bindings[8]) : null
            , (ImageView) bindings[2]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[6]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (TextView) bindings[7]
            , (EditText) bindings[1]
            );
        this.logoImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showConfirmPasswordCheckBox.setTag(null);
        this.showPasswordCheckBox.setTag(null);
        this.passwordEdit.setTag(null);
        this.accountEdit.setTag(null);
        this.loginLink.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        setRootTag(root);
        // The click listeners are created before invalidateAll, so the first binding pass has them
        // ready to attach.
        mCallback5 = new CallbackListener(this, 2);
        mCallback4 = new CallbackListener(this, 1);
        // Schedules the first pass with bit 0x400. Every mask in executeBindings includes that
        // bit, so the pass sets all values, listeners and watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x400 replaces the all-ones starting value and
                // any pending bits, because a full pass covers all of them.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id for eventHandler and 3 for viewModel. Any other id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setEventHandler((RegisterFragment.ClickHandler) variable);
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
    public void setEventHandler(@Nullable RegisterFragment.ClickHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x100 falls only in the 0x500 mask. A new handler therefore refreshes the
            // checkbox listeners without rereading any view model field.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every per-field mask, 0x601 through 0x680, so a new view model
            // rereads and re-registers all eight fields. With dirty equal to 0x200, 0x200 & 0x601
            // is nonzero and the account block runs. However, 0x200 & 0x500 is zero, so neither
            // the checkbox listeners nor the text watchers are touched.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 account, 1
        // accountPasswordVisible, 2 confirmPassword, 3 checkBoxVisibility, 4 logoVisibility, 5
        // passwordVisible, 6 password, 7 checkVisibility. The handler for slot n ORs in bit 1 <<
        // n, so slot 6 gives 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountChanged((StringObservableField) object, fieldId);
            case 1 :
                return onChangeAgreeChanged((BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeConfirmPasswordChanged((StringObservableField) object, fieldId);
            case 3 :
                return onChangeCheckBoxVisibilityChanged((ObservableInt) object, fieldId);
            case 4 :
                return onChangeLogoVisibilityChanged((ObservableInt) object, fieldId);
            case 5 :
                return onChangePasswordVisibleChanged((BooleanObservableField) object, fieldId);
            case 6 :
                return onChangePasswordChanged((StringObservableField) object, fieldId);
            case 7 :
                return onChangeCheckVisibilityChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountChanged(StringObservableField ViewModelAccount, int fieldId) {
        // fieldId 0 is the whole-object change notification. Any other property id marks nothing
        // and returns false, which tells the caller that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreeChanged(BooleanObservableField ViewModelAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmPasswordChanged(StringObservableField ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckBoxVisibilityChanged(ObservableInt ViewModelCheckBoxVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogoVisibilityChanged(ObservableInt ViewModelLogoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordVisibleChanged(BooleanObservableField ViewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordChanged(StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckVisibilityChanged(ObservableInt ViewModelCheckVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives while views
            // are being updated sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterFragment.ClickHandler eventHandler = mEventHandler;
        LoginRegisterViewModel viewModel = mViewModel;
        // the checkbox listeners come from the event handler
        long checkListenerFlags = dirtyFlags & 0x500L;
        CompoundButton.OnCheckedChangeListener viewModelPwdCheckedListener = null;
        CompoundButton.OnCheckedChangeListener viewModelConfirmPwdCheckedListener = null;
        String viewModelAccountGet = null;
        boolean viewModelAccountPasswordVisibleGet = false;
        String viewModelConfirmPasswordGet = null;
        int viewModelCheckBoxVisibilityGet = 0;
        int viewModelLogoVisibilityGet = 0;
        boolean viewModelPasswordVisibleGet = false;
        String viewModelPasswordGet = null;
        int viewModelCheckVisibilityGet = 0;

        // When no handler is set, both listeners stay null, and checkChange below still receives
        // null whenever the 0x500 bits are set.
        if (checkListenerFlags != 0 && eventHandler != null) {
            viewModelPwdCheckedListener = eventHandler.getPasswordCheckedListener();
            viewModelConfirmPwdCheckedListener = eventHandler.getConfirmPasswordCheckedListener();
        }

        // 0x6ff covers every field bit plus the view model bit and the full-rebind bit, so a
        // handler change alone skips all reads. Each inner mask is one field bit | 0x200 | 0x400.
        // For example, with dirty equal to 0x1 only the account block runs, and only accountEdit
        // gets new text.
        if ((dirtyFlags & 0x6ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                StringObservableField viewModelAccount = null;
                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.getAccount();
                }
                // Runs even when the value is null, so this slot stops watching a field that
                // belonged to a previous view model. A non-null field later reports its changes as
                // onFieldChange(0, ...).
                updateRegistration(0, viewModelAccount);
                if (viewModelAccount != null) {
                    viewModelAccountGet = viewModelAccount.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                BooleanObservableField viewModelAccountPasswordVisible = null;
                if (viewModel != null) {
                    viewModelAccountPasswordVisible = viewModel.getAccountPasswordVisible();
                }
                updateRegistration(1, viewModelAccountPasswordVisible);
                // safeUnbox turns a null Boolean, or a missing field, into false.
                viewModelAccountPasswordVisibleGet = ViewDataBinding.safeUnbox(viewModelAccountPasswordVisible != null ? viewModelAccountPasswordVisible.get() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                StringObservableField viewModelConfirmPassword = null;
                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
                updateRegistration(2, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableInt viewModelCheckBoxVisibility = null;
                if (viewModel != null) {
                    // read viewModel.checkBoxVisibility
                    viewModelCheckBoxVisibility = viewModel.getCheckBoxVisibility();
                }
                updateRegistration(3, viewModelCheckBoxVisibility);
                if (viewModelCheckBoxVisibility != null) {
                    viewModelCheckBoxVisibilityGet = viewModelCheckBoxVisibility.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableInt viewModelLogoVisibility = null;
                if (viewModel != null) {
                    viewModelLogoVisibility = viewModel.getLogoVisibility();
                }
                updateRegistration(4, viewModelLogoVisibility);
                if (viewModelLogoVisibility != null) {
                    viewModelLogoVisibilityGet = viewModelLogoVisibility.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                BooleanObservableField viewModelPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.getPasswordVisible();
                }
                updateRegistration(5, viewModelPasswordVisible);
                viewModelPasswordVisibleGet = ViewDataBinding.safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.get() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                StringObservableField viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(6, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableInt viewModelCheckVisibility = null;
                if (viewModel != null) {
                    // read viewModel.checkVisibility
                    viewModelCheckVisibility = viewModel.getCheckVisibility();
                }
                updateRegistration(7, viewModelCheckVisibility);
                if (viewModelCheckVisibility != null) {
                    viewModelCheckVisibilityGet = viewModelCheckVisibility.get();
                }
            }
        }

        // Click listeners and text watchers depend on neither variable, so they are attached only
        // on a full pass.
        if ((dirtyFlags & 0x400L) != 0) {
            this.logoImage.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountEditandroidTextAttrChanged);
            this.loginLink.setOnClickListener(mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.logoImage.setVisibility(viewModelLogoVisibilityGet);
        }
        if (checkListenerFlags != 0) {
            CustomBindAdapter.checkChange(this.showPasswordCheckBox, viewModelPwdCheckedListener);
            CustomBindAdapter.checkChange(this.showConfirmPasswordCheckBox, viewModelConfirmPwdCheckedListener);
        }
        // showPasswordCheckBox follows checkVisibility (bit 0x80), while
        // showConfirmPasswordCheckBox below follows checkBoxVisibility (bit 0x8).
        if ((dirtyFlags & 0x680L) != 0) {
            this.showPasswordCheckBox.setVisibility(viewModelCheckVisibilityGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.showConfirmPasswordCheckBox.setVisibility(viewModelCheckBoxVisibilityGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            CustomBindAdapter.showPwd(this.passwordEdit, viewModelPasswordVisibleGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.accountEdit, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The account box also receives showPwd, driven by accountPasswordVisible rather than
            // passwordVisible.
            CustomBindAdapter.showPwd(this.accountEdit, viewModelAccountPasswordVisibleGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelConfirmPasswordGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // If no handler is set, a click on either view does nothing.
        switch(sourceId) {
            case 1: {
                RegisterFragment.ClickHandler eventHandler = mEventHandler;
                boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onFirstClick();
                }
                break;
            }
            case 2: {
                RegisterFragment.ClickHandler eventHandler = mEventHandler;
                boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onSecondClick();
                }
                break;
            }
        }
    }
    // Bits 0x1-0x80 mark the view model's observable fields (see onFieldChange),
    // 0x100 the event handler, 0x200 the view model and 0x400 a full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
