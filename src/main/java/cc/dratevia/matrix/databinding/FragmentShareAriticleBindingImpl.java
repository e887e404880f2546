/*
 * Keeps the title and content edit fields in two-way sync with the view model's title and content
 * string fields, and shows its author field as the hint of the hint view. All state flows through
 * one bit mask, mDirtyFlags: setViewModel, the field-change callbacks and invalidateAll set bits
 * under the object lock, requestRebind schedules a pass, and executeBindings takes and clears the
 * mask before re-reading and pushing only the parts whose bits are set. The two inverse listeners
 * carry edits back the other way, writing the current edit text into the model's fields.
 */
package cc.dratevia.matrix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.iheying.jhs.R;

public class FragmentShareAriticleBindingImpl extends FragmentShareAriticleBinding {

  /**
   * No included layouts are resolved by the runtime here; the toolbar include is wrapped by hand
   * in the private constructor instead.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the two views found by id to their slots in the bindings array, toolbar include to 4
    // and submit text to 5; slots 0 to 3 hold the root, title, content and hint views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_toolbar, 4);
    sViewsWithIds.put(R.id.share_submit, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  private InverseBindingListener hintChangeListener = new InverseBindingListener() {
    // Reads the title edit's current text and stores it in the model's title field; when the model
    // or that field is null the edit is dropped without error.
    @Override
    public void onChange() {
      // Writes the edited title text back into viewModel.c()
      java.lang.String textString = TextViewBindingAdapter.getTextString(titleEdit);
      // localize variables for thread safety
      // viewModel.c()
      androidx.databinding.ObservableField<java.lang.String> viewModelC = null;
      // viewModel
      cc.dratevia.matrix.viewmodel.state.AriticleViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelC = viewModel.getTitle();

        viewModelJavaLangObjectNull = (viewModelC) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModelC.set(((java.lang.String) textString));
        }
      }
    }
  };
  /**
   * Same pattern for the content edit: its text is written into the model's content field, and a
   * null model or field skips the write.
   */
  private InverseBindingListener titleChangeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited content text back into viewModel.d()
      java.lang.String textString = TextViewBindingAdapter.getTextString(contentEdit);
      // localize variables for thread safety
      // viewModel.d()
      androidx.databinding.ObservableField<java.lang.String> viewModelD = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      cc.dratevia.matrix.viewmodel.state.AriticleViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelD = viewModel.getContent();

        viewModelJavaLangObjectNull = (viewModelD) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModelD.set(((java.lang.String) textString));
        }
      }
    }
  };
  // Dirty flag
  private  long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root into a six-slot array, filling the slots from view tags and from
   * sViewsWithIds, and the private constructor then picks the array apart.
   */
  public FragmentShareAriticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 3 as the count of observable slots, matching registrations 0 (content), 1 (title) and 2
   * (author) in executeBindings; the toolbar include gets its own binding only when its view was
   * found.
   */
  private FragmentShareAriticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , bindings[4] != null ? IncludeToolbarBinding.bind((View) bindings[4]) : null
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that marked the bound views during mapping, then invalidateAll schedules the
    // first full pass.
    this.mboundView0.setTag(null);
    this.titleEdit.setTag(null);
    this.contentEdit.setTag(null);
    this.hintView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x10, which every mask tested in executeBindings contains, so the next pass
      // re-reads all three fields and also installs the text watchers; watchers are installed only
      // on this path.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings clears the mask; the field starts at -1, so a fresh instance
      // reports pending work even before invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4, the same id setViewModel notifies, is accepted; any other id returns false so the
    // caller knows the variable was not applied.
    if (4 == variableId) {
      setViewModel((cc.dratevia.matrix.viewmodel.state.AriticleViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cc.dratevia.matrix.viewmodel.state.AriticleViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 sits in each read mask (0x19, 0x1a, 0x1c), so a new model has all three fields
      // re-read; it is not in 0x10, so the watchers are not reinstalled, and they read mViewModel
      // at call time anyway.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 content, 1 title, 2 author; the
    // result tells the runtime whether a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onContentFieldChanged((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
      case 1 :
        return onTitleFieldChanged((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
      case 2 :
        return onHintFieldChanged((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onContentFieldChanged(me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModel, int fieldId) {
    // Only fieldId 0 marks the content bit 0x1; any other property id returns false and causes no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleFieldChanged(me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModel, int fieldId) {
    // Same rule for the title field, setting bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onHintFieldChanged(me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModel, int fieldId) {
    // Same rule for the author field, setting bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the mask under the lock, so a change arriving during this pass sets
    // fresh bits and gets its own later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // field name
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelC = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelD = null;
        // variable name
        cc.dratevia.matrix.viewmodel.state.AriticleViewModel viewModel = mViewModel;
        // model name
        java.lang.String viewModelJavaLangStringViewModelC = null;
        // model name
        java.lang.String viewModelJavaLangStringViewModelD = null;
        // field name
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelB = null;
        // model name
        java.lang.String viewModelJavaLangStringViewModelB = null;


        // 0x1f is the union of all five bits; with none set nothing is read and every update below
        // is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {



            // Worked case: a content change sets 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a and
            // 0x1 & 0x1c are zero, so only content is re-read and only contentEdit is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.d()
                            viewModelD = viewModel.getContent();
                        }
                        // Points slot 0 at the current content field so later set calls on it
                        // reach onContentFieldChanged; with a null model the value stays null and
                        // the edit is cleared.
                        updateRegistration(0, viewModelD);


                        if (viewModelD != null) {
                            // read viewModel.d().get()
                            viewModelJavaLangStringViewModelD = viewModelD.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.c()
                            viewModelC = viewModel.getTitle();
                        }
                        updateRegistration(1, viewModelC);


                        if (viewModelC != null) {
                            // read viewModel.c().get()
                            viewModelJavaLangStringViewModelC = viewModelC.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.b()
                            viewModelB = viewModel.getAuthor();
                        }
                        // Slot 2 tracks the author field, whose value becomes the hint further
                        // down.
                        updateRegistration(2, viewModelB);


                        if (viewModelB != null) {
                            // read viewModel.b().get()
                            viewModelJavaLangStringViewModelB = viewModelB.get();
                        }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so a value just written back by hintChangeListener does not reset the edit.
            TextViewBindingAdapter.setText(this.titleEdit, viewModelJavaLangStringViewModelC);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Hooks each edit's after-change event to an inverse listener: title edits feed
            // hintChangeListener and content edits feed titleChangeListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hintChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleChangeListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.contentEdit, viewModelJavaLangStringViewModelD);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Sets the hint rather than the text, so the author string shows only while hintView
            // has no text of its own.
            this.hintView.setHint(viewModelJavaLangStringViewModelB);
        }
  }
}
