/*
 * Binds R.layout.md_datetime_picker_pager. The layout holds three buttons, a WrapContentViewPager
 * with a DotsIndicator from the afollestad viewpagerdots library, an included section wrapped in a
 * DialogTopBinding, two plain views named diver and diver1, and a LinearLayout called
 * layoutDateTime. inflate creates the tree and bind resolves the nine children in a fixed order,
 * throwing a NullPointerException that names the first missing id. The constructor is private, so
 * a binding exists only when all children were found.
 */
package cc.dratevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.R;
import cc.dratevia.base.dialog.internal.WrapContentViewPager;

import com.afollestad.viewpagerdots.DotsIndicator;

public final class MdDatetimePickerPagerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final WrapContentViewPager pager;

  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final DialogTopBinding dialogTop;

  @NonNull
  public final View diver;

  @NonNull
  public final View diver1;

  @NonNull
  public final LinearLayout layoutDateTime;

  /**
   * Parameter order matches the call in bind and the field order; adding a view means updating the
   * constructor, the fields and that call together.
   */
  private MdDatetimePickerPagerBinding(@NonNull ConstraintLayout root, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull Button btnOne, @NonNull WrapContentViewPager pager,
      @NonNull DotsIndicator dots, @NonNull DialogTopBinding dialogTop, @NonNull View diver,
      @NonNull View diver1, @NonNull LinearLayout layoutDateTime) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnOne = btnOne;
    this.pager = pager;
    this.dots = dots;
    this.dialogTop = dialogTop;
    this.diver = diver;
    this.diver1 = diver1;
    this.layoutDateTime = layoutDateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MdDatetimePickerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDatetimePickerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params without attaching it;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.md_datetime_picker_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDatetimePickerPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before searching, so the break reports the right view. For example,
      // if btn_ok and layoutDateTime are both absent, the message names btn_ok, because it is
      // checked second.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_one;
      Button btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      // The ids dateTimePickerPager and datetimePickerPagerDots map to the fields pager and dots;
      // the names do not follow the ids, so the pairing lives only here.
      id = R.id.dateTimePickerPager;
      WrapContentViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.datetimePickerPagerDots;
      DotsIndicator dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.dialog_top;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View dialogTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogTop == null) {
        break missingId;
      }
      // The nested binding is built right after the null check, so it never receives null, and the
      // public dialogTop field holds it rather than the raw view.
      DialogTopBinding binding_dialogTop = DialogTopBinding.bind(dialogTop);

      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.diver1;
      View diver1 = ViewBindings.findChildViewById(rootView, id);
      if (diver1 == null) {
        break missingId;
      }

      id = R.id.layoutDateTime;
      // Checked last, so it is reported only when every earlier view is present.
      LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      // The root is cast after all nine lookups succeed; a root of another type raises
      // ClassCastException at this point.
      return new MdDatetimePickerPagerBinding((ConstraintLayout) rootView, btnCancel, btnOk, btnOne,
          pager, dots, binding_dialogTop, diver, diver1, layoutDateTime);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
