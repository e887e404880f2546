/*
 * Binds R.layout.md_datetime_picker_time, whose root is itself a TimePicker. The single view is
 * exposed both as getRoot() and as the public timePicker field, and bind does no child lookups.
 */
package cc.dratevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.dratevia.base.R;

public final class MdDatetimePickerTimeBinding implements ViewBinding {

  @NonNull
  private final TimePicker root;

  @NonNull
  public final TimePicker timePicker;

  private MdDatetimePickerTimeBinding(@NonNull TimePicker root, @NonNull TimePicker timePicker) {
    this.root = root;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public TimePicker getRoot() {
    return root;
  }

  @NonNull
  public static MdDatetimePickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDatetimePickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent, and is added to it only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.md_datetime_picker_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDatetimePickerTimeBinding bind(@NonNull View rootView) {
    // A null view would pass the casts below and leave both fields null, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the timePicker field are the same object; a root that is not a TimePicker
    // throws ClassCastException.
    TimePicker timePicker = (TimePicker) rootView;

    return new MdDatetimePickerTimeBinding((TimePicker) rootView, timePicker);
  }
}
