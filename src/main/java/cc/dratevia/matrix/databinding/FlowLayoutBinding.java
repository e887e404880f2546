/*
 * Wraps a layout whose root is a single TextView. inflate inflates it without attaching and
 * optionally adds it to parent, and bind casts the root so that rootView and textView refer to the
 * same view.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.iheying.jhs.R;

public final class FlowLayoutBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private FlowLayoutBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so a root of another type fails here with
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new FlowLayoutBinding((TextView) rootView, textView);
  }
}
