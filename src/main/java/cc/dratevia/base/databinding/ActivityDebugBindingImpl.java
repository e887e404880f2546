/*
 * Wires the debug screen's 30 buttons to a click handler object. The constructor pulls every view
 * out of the array returned by mapBindings, clears the button tags, and creates one ClickCallback
 * per button whose id equals that button's index in the array. invalidateAll sets the 0x4 dirty
 * bit, and the next executeBindings pass attaches those callbacks as click listeners.
 * executeHandler, the ClickCallback.Listener method, switches on the same id and calls the
 * matching method on whatever clickHandler is set at that moment. Apart from its initial value,
 * dirtyFlags is read and written only inside synchronized(this).
 */
package cc.dratevia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import callback.ClickCallback;
import cc.dratevia.base.R;

public class ActivityDebugBindingImpl extends ActivityDebugBinding implements ClickCallback.Listener {

    /**
     * No included layouts are declared, so toolbarInclude is not treated as an include here. It is
     * found by id through sViewsWithIds and then bound with DrateviaToolbarBinding.bind in the
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go in the slots after the tagged ones: slot 0 is the root and slots 1
        // to 30 are the buttons, so the toolbar takes 31 and the text field 32. That makes the 33
        // slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarInclude, 31);
        sViewsWithIds.put(R.id.webInput, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Each button field is taken from the bindings slot whose number equals its callback id. For
     * example, this button is slot 1, and its listener is ClickCallback id 1.
     */
    @NonNull
    private final android.widget.Button sendTestEventButton;
    @NonNull
    private final android.widget.Button fakeTokenButton;
    @NonNull
    private final android.widget.Button openWebTestButton;
    @NonNull
    private final android.widget.Button openInfoActivityButton;
    @NonNull
    private final android.widget.Button logoutButton;
    @NonNull
    private final android.widget.Button showToastMessageButton;
    @NonNull
    private final android.widget.Button enableFeatureFlagButton;
    @NonNull
    private final android.widget.Button webPostButton;
    @NonNull
    private final android.widget.Button webGetButton;
    @NonNull
    private final android.widget.Button openMiniProgramButton;
    @NonNull
    private final android.widget.Button shareBitmapToTimelineButton;
    @NonNull
    private final android.widget.Button showInfoButton;
    @NonNull
    private final android.widget.Button shareBitmapToSessionButton;
    @NonNull
    private final android.widget.Button logShareInfoButton;
    @NonNull
    private final android.widget.Button showTwoButtonDialogButton;
    @NonNull
    private final android.widget.Button showMessageDialogButton;
    @NonNull
    private final android.widget.Button showLoadingDialogButton;
    @NonNull
    private final android.widget.Button showSingleButtonDialogButton;
    @NonNull
    private final android.widget.Button showMultiButtonDialogButton;
    @NonNull
    private final android.widget.Button clearTrackingButton;
    @NonNull
    private final android.widget.Button startTrackingButton;
    @NonNull
    private final android.widget.Button resetEnvironmentButton;
    @NonNull
    private final android.widget.Button sendDebugEventButton;
    @NonNull
    private final android.widget.Button observeFlagButton;
    @NonNull
    private final android.widget.Button openHomePageButton;
    @NonNull
    private final android.widget.Button registerPushButton;
    @NonNull
    private final android.widget.Button logTestEventButton;
    @NonNull
    private final android.widget.Button stopTrackingButton;
    @NonNull
    private final android.widget.Button checkUpdateButton;
    @NonNull
    private final android.widget.Button fakeLoginButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clearTrackingListener;
    /**
     * The listeners are final and created once in the constructor. They are never replaced, so a
     * new clickHandler takes effect without reattaching them; each holds this binding and its
     * button's id.
     */
    @Nullable
    private final android.view.View.OnClickListener webGetListener;
    @Nullable
    private final android.view.View.OnClickListener showSingleButtonDialogListener;
    @Nullable
    private final android.view.View.OnClickListener enableFeatureFlagListener;
    @Nullable
    private final android.view.View.OnClickListener showMessageDialogListener;
    @Nullable
    private final android.view.View.OnClickListener logoutListener;
    @Nullable
    private final android.view.View.OnClickListener logShareInfoListener;
    @Nullable
    private final android.view.View.OnClickListener openWebTestListener;
    @Nullable
    private final android.view.View.OnClickListener resetEnvironmentListener;
    @Nullable
    private final android.view.View.OnClickListener shareBitmapToTimelineListener;
    @Nullable
    private final android.view.View.OnClickListener checkUpdateListener;
    @Nullable
    private final android.view.View.OnClickListener logTestEventListener;
    @Nullable
    private final android.view.View.OnClickListener openHomePageListener;
    @Nullable
    private final android.view.View.OnClickListener showInfoListener;
    @Nullable
    private final android.view.View.OnClickListener observeFlagListener;
    @Nullable
    private final android.view.View.OnClickListener shareBitmapToSessionListener;
    @Nullable
    private final android.view.View.OnClickListener webPostListener;
    @Nullable
    private final android.view.View.OnClickListener startTrackingListener;
    @Nullable
    private final android.view.View.OnClickListener showToastMessageListener;
    @Nullable
    private final android.view.View.OnClickListener showMultiButtonDialogListener;
    @Nullable
    private final android.view.View.OnClickListener openInfoActivityListener;
    @Nullable
    private final android.view.View.OnClickListener showLoadingDialogListener;
    @Nullable
    private final android.view.View.OnClickListener fakeTokenListener;
    @Nullable
    private final android.view.View.OnClickListener showTwoButtonDialogListener;
    @Nullable
    private final android.view.View.OnClickListener fakeLoginListener;
    @Nullable
    private final android.view.View.OnClickListener openMiniProgramListener;
    @Nullable
    private final android.view.View.OnClickListener stopTrackingListener;
    @Nullable
    private final android.view.View.OnClickListener registerPushListener;
    @Nullable
    private final android.view.View.OnClickListener sendDebugEventListener;
    @Nullable
    private final android.view.View.OnClickListener sendTestEventListener;

    public ActivityDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count: 31 tagged views (the root plus 30 buttons) and the two views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false. If slot 31 is null, toolbarInclude is set to null
        // instead of a binding.
        super(bindingComponent, root, 0
            , bindings[31] != null ? cc.dratevia.base.databinding.DrateviaToolbarBinding.bind((android.view.View) bindings[31]) : null
            , (android.widget.EditText) bindings[32]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tag is cleared once the view is captured, which frees the tag for other use;
        // every button below gets the same treatment.
        this.rootLayout.setTag(null);
        this.sendTestEventButton = (android.widget.Button) bindings[1];
        this.sendTestEventButton.setTag(null);
        this.fakeTokenButton = (android.widget.Button) bindings[10];
        this.fakeTokenButton.setTag(null);
        this.openWebTestButton = (android.widget.Button) bindings[11];
        this.openWebTestButton.setTag(null);
        this.openInfoActivityButton = (android.widget.Button) bindings[12];
        this.openInfoActivityButton.setTag(null);
        this.logoutButton = (android.widget.Button) bindings[13];
        this.logoutButton.setTag(null);
        this.showToastMessageButton = (android.widget.Button) bindings[14];
        this.showToastMessageButton.setTag(null);
        this.enableFeatureFlagButton = (android.widget.Button) bindings[15];
        this.enableFeatureFlagButton.setTag(null);
        this.webPostButton = (android.widget.Button) bindings[16];
        this.webPostButton.setTag(null);
        this.webGetButton = (android.widget.Button) bindings[17];
        this.webGetButton.setTag(null);
        this.openMiniProgramButton = (android.widget.Button) bindings[18];
        this.openMiniProgramButton.setTag(null);
        this.shareBitmapToTimelineButton = (android.widget.Button) bindings[19];
        this.shareBitmapToTimelineButton.setTag(null);
        this.showInfoButton = (android.widget.Button) bindings[2];
        this.showInfoButton.setTag(null);
        this.shareBitmapToSessionButton = (android.widget.Button) bindings[20];
        this.shareBitmapToSessionButton.setTag(null);
        this.logShareInfoButton = (android.widget.Button) bindings[21];
        this.logShareInfoButton.setTag(null);
        this.showTwoButtonDialogButton = (android.widget.Button) bindings[22];
        this.showTwoButtonDialogButton.setTag(null);
        this.showMessageDialogButton = (android.widget.Button) bindings[23];
        this.showMessageDialogButton.setTag(null);
        this.showLoadingDialogButton = (android.widget.Button) bindings[24];
        this.showLoadingDialogButton.setTag(null);
        this.showSingleButtonDialogButton = (android.widget.Button) bindings[25];
        this.showSingleButtonDialogButton.setTag(null);
        this.showMultiButtonDialogButton = (android.widget.Button) bindings[26];
        this.showMultiButtonDialogButton.setTag(null);
        this.clearTrackingButton = (android.widget.Button) bindings[27];
        this.clearTrackingButton.setTag(null);
        this.startTrackingButton = (android.widget.Button) bindings[28];
        this.startTrackingButton.setTag(null);
        this.resetEnvironmentButton = (android.widget.Button) bindings[29];
        this.resetEnvironmentButton.setTag(null);
        this.sendDebugEventButton = (android.widget.Button) bindings[3];
        this.sendDebugEventButton.setTag(null);
        this.observeFlagButton = (android.widget.Button) bindings[30];
        this.observeFlagButton.setTag(null);
        this.openHomePageButton = (android.widget.Button) bindings[4];
        this.openHomePageButton.setTag(null);
        this.registerPushButton = (android.widget.Button) bindings[5];
        this.registerPushButton.setTag(null);
        this.logTestEventButton = (android.widget.Button) bindings[6];
        this.logTestEventButton.setTag(null);
        this.stopTrackingButton = (android.widget.Button) bindings[7];
        this.stopTrackingButton.setTag(null);
        this.checkUpdateButton = (android.widget.Button) bindings[8];
        this.checkUpdateButton.setTag(null);
        this.fakeLoginButton = (android.widget.Button) bindings[9];
        this.fakeLoginButton.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from
        // that view later.
        setRootTag(root);
        // listeners
        this.clearTrackingListener = new ClickCallback(this, 27);
        this.webGetListener = new ClickCallback(this, 17);
        this.showSingleButtonDialogListener = new ClickCallback(this, 25);
        this.enableFeatureFlagListener = new ClickCallback(this, 15);
        this.showMessageDialogListener = new ClickCallback(this, 23);
        this.logoutListener = new ClickCallback(this, 13);
        this.logShareInfoListener = new ClickCallback(this, 21);
        this.openWebTestListener = new ClickCallback(this, 11);
        this.resetEnvironmentListener = new ClickCallback(this, 29);
        this.shareBitmapToTimelineListener = new ClickCallback(this, 19);
        this.checkUpdateListener = new ClickCallback(this, 8);
        this.logTestEventListener = new ClickCallback(this, 6);
        this.openHomePageListener = new ClickCallback(this, 4);
        this.showInfoListener = new ClickCallback(this, 2);
        this.observeFlagListener = new ClickCallback(this, 30);
        this.shareBitmapToSessionListener = new ClickCallback(this, 20);
        this.webPostListener = new ClickCallback(this, 16);
        this.startTrackingListener = new ClickCallback(this, 28);
        this.showToastMessageListener = new ClickCallback(this, 14);
        this.showMultiButtonDialogListener = new ClickCallback(this, 26);
        this.openInfoActivityListener = new ClickCallback(this, 12);
        this.showLoadingDialogListener = new ClickCallback(this, 24);
        this.fakeTokenListener = new ClickCallback(this, 10);
        this.showTwoButtonDialogListener = new ClickCallback(this, 22);
        this.fakeLoginListener = new ClickCallback(this, 9);
        this.openMiniProgramListener = new ClickCallback(this, 18);
        this.stopTrackingListener = new ClickCallback(this, 7);
        this.registerPushListener = new ClickCallback(this, 5);
        this.sendDebugEventListener = new ClickCallback(this, 3);
        this.sendTestEventListener = new ClickCallback(this, 1);
        // Runs after every listener is created, so the first binding pass has all 30 ready to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with only the listener bit, including the all-ones value the
                // field starts with, because attaching listeners is the only work executeBindings
                // does.
                dirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now; until it runs, hasPendingBindings
        // reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes 0x1 from setClickHandler, even though
            // executeBindings attaches nothing for that bit alone.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than clickHandler or viewModel, which tells the caller
        // the variable does not belong to this layout. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((cc.dratevia.base.debug.DebugActivity.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cc.dratevia.base.debug.viewmodel.DebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable cc.dratevia.base.debug.DebugActivity.ProxyClick ClickHandler) {
        // The field is assigned before the flag and the notification, so anything reacting to the
        // change reads the new handler. Clicks read this field when they happen, so they pick it
        // up too.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler change. executeBindings tests only 0x4, so this bit alone
            // causes no listener work.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cc.dratevia.base.debug.viewmodel.DebugViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so there is never
        // a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and the work then runs on the copy. A
        // bit set during the pass stays in the field for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets this bit. For example, after construction the flags are 0x4, so
        // all 30 listeners are attached, while a later pass carrying only 0x1 from setClickHandler
        // skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each button gets the listener that carries its own id; this pairing decides which
            // handler method a click reaches.
            this.sendTestEventButton.setOnClickListener(this.sendTestEventListener);
            this.fakeTokenButton.setOnClickListener(this.fakeTokenListener);
            this.openWebTestButton.setOnClickListener(this.openWebTestListener);
            this.openInfoActivityButton.setOnClickListener(this.openInfoActivityListener);
            this.logoutButton.setOnClickListener(this.logoutListener);
            this.showToastMessageButton.setOnClickListener(this.showToastMessageListener);
            this.enableFeatureFlagButton.setOnClickListener(this.enableFeatureFlagListener);
            this.webPostButton.setOnClickListener(this.webPostListener);
            this.webGetButton.setOnClickListener(this.webGetListener);
            this.openMiniProgramButton.setOnClickListener(this.openMiniProgramListener);
            this.shareBitmapToTimelineButton.setOnClickListener(this.shareBitmapToTimelineListener);
            this.showInfoButton.setOnClickListener(this.showInfoListener);
            this.shareBitmapToSessionButton.setOnClickListener(this.shareBitmapToSessionListener);
            this.logShareInfoButton.setOnClickListener(this.logShareInfoListener);
            this.showTwoButtonDialogButton.setOnClickListener(this.showTwoButtonDialogListener);
            this.showMessageDialogButton.setOnClickListener(this.showMessageDialogListener);
            this.showLoadingDialogButton.setOnClickListener(this.showLoadingDialogListener);
            this.showSingleButtonDialogButton.setOnClickListener(this.showSingleButtonDialogListener);
            this.showMultiButtonDialogButton.setOnClickListener(this.showMultiButtonDialogListener);
            this.clearTrackingButton.setOnClickListener(this.clearTrackingListener);
            this.startTrackingButton.setOnClickListener(this.startTrackingListener);
            this.resetEnvironmentButton.setOnClickListener(this.resetEnvironmentListener);
            this.sendDebugEventButton.setOnClickListener(this.sendDebugEventListener);
            this.observeFlagButton.setOnClickListener(this.observeFlagListener);
            this.openHomePageButton.setOnClickListener(this.openHomePageListener);
            this.registerPushButton.setOnClickListener(this.registerPushListener);
            this.logTestEventButton.setOnClickListener(this.logTestEventListener);
            this.stopTrackingButton.setOnClickListener(this.stopTrackingListener);
            this.checkUpdateButton.setOnClickListener(this.checkUpdateListener);
            this.fakeLoginButton.setOnClickListener(this.fakeLoginListener);
        }
    }

    @Override
    public final void executeHandler(int callbackId, View view) {
        // Each case copies this.clickHandler into a local once, so the null check and the call see
        // the same object even if setClickHandler runs in between.
        boolean hasClickHandler;

        // The case numbers are the ids given to the ClickCallbacks in the constructor, one per
        // button from 1 to 30. Any other id matches no case and is ignored.
        switch(callbackId) {
            // Id 19 comes from shareBitmapToTimelineListener, the listener attached to the button
            // in slot 19.
            case 19: {
                        // With no handler set, for example before setClickHandler is first called,
                        // a click does nothing instead of throwing.
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.shareBitmapToTimeline();
                }
                break;
            }
            case 15: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.enableFeatureFlag();
                }
                break;
            }
            case 25: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.showSingleButtonDialog();
                }
                break;
            }
            case 7: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.stopTracking();
                }
                break;
            }
            case 20: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.shareBitmapToSession();
                }
                break;
            }
            case 4: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.openHomePage();
                }
                break;
            }
            case 28: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.startTracking();
                }
                break;
            }
            case 11: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.openWebTest();
                }
                break;
            }
            case 30: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.observeFlag();
                }
                break;
            }
            case 10: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.fakeToken();
                }
                break;
            }
            case 9: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.fakeLogin();
                }
                break;
            }
            // Id 1 is the first tagged slot after the root, sendTestEventButton.
            case 1: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.sendTestEvent();
                }
                break;
            }
            case 5: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.registerPush();
                }
                break;
            }
            case 6: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.logTestEvent();
                }
                break;
            }
            case 12: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.openInfoActivity();
                }
                break;
            }
            case 8: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.checkUpdate();
                }
                break;
            }
            case 16: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.webPost();
                }
                break;
            }
            case 18: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.openMiniProgram();
                }
                break;
            }
            case 29: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.resetEnvironment();
                }
                break;
            }
            case 14: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.showToastMessage();
                }
                break;
            }
            case 26: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.showMultiButtonDialog();
                }
                break;
            }
            // Id 17 belongs to webGetButton. The request itself is made by the handler; this
            // binding passes nothing from webInput to it.
            case 17: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.webGet();
                }
                break;
            }
            case 24: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.showLoadingDialog();
                }
                break;
            }
            case 27: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.clearTracking();
                }
                break;
            }
            case 23: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.showMessageDialog();
                }
                break;
            }
            case 13: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.logout();
                }
                break;
            }
            case 21: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.logShareInfo();
                }
                break;
            }
            case 22: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.showTwoButtonDialog();
                }
                break;
            }
            case 2: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    clickHandler.showInfo();
                }
                break;
            }
            case 3: {
                        cc.dratevia.base.debug.DebugActivity.ProxyClick clickHandler = this.clickHandler;
                hasClickHandler = (clickHandler != null);
                if (hasClickHandler) {
                    // Id 3, the last case listed, is sendDebugEventButton. Every id from 1 to 30
                    // has exactly one case, matching the 30 listeners built in the constructor.
                    clickHandler.sendDebugEvent();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L clickHandler changed, 0x4L click listeners still to be bound
    private  long dirtyFlags = 0xffffffffffffffffL;
}
