/*
 * Backs FragmentLookinfoBinding, which nests the include_list binding inside its own. mapBindings
 * fills eight slots, and the constructor hands the views and the nested binding to the superclass,
 * then links the child with setContainedBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on includeList, so the
 * child never has to be driven separately.
 */
package cc.dratevia.matrix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import cc.dratevia.matrix.viewmodel.state.LookInfoViewModel;
import cc.iheying.jhs.R;

public class FragmentLookinfoBindingImpl extends FragmentLookinfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include_list include under the root (slot 0) is bound as IncludeListBinding into slot 2;
    // the IncludedLayouts size of 8 matches the slot count.
    sIncludes.setIncludes(0,
        new String[] {"include_list"},
        new int[] {2},
        new int[] {R.layout.include_list});
    sViewsWithIds = new SparseIntArray();
    // The toolbar include has no include entry, so it arrives as a plain view in slot 1.
    sViewsWithIds.put(R.id.include_toolbar, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentLookinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentLookinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 to 7 hold the title, container, button row, icon and content views, which are found
    // through their tags.
    super(bindingComponent, root, 0
        , (IncludeListBinding) bindings[2]
        , bindings[1] != null ? IncludeToolbarBinding.bind((View) bindings[1]) : null
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes includeList forward its rebind requests to this binding.
    setContainedBinding(this.includeList);
    this.titleView.setTag(null);
    this.containerLayout.setTag(null);
    this.buttonLayout.setTag(null);
    this.iconImage.setTag(null);
    this.contentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidate flag here; any non-zero value counts as pending.
      mDirtyFlags = 0x2L;
    }
    includeList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child also counts.
    if (includeList.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((LookInfoViewModel) variable);
    }
    else {
      // Any id other than BR.viewModel is refused with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LookInfoViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child needs the same owner so that it can observe LiveData on its own.
    includeList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after this binding has cleared its own flag.
    executeBindingsOn(includeList);
  }
}
