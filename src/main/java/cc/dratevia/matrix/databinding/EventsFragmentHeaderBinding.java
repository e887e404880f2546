/*
 * Binds the events_fragment_header layout: a RelativeLayout root with two ImageViews used for
 * background and middle graphics plus two ImageButtons and a background image. bind resolves the
 * five ids in the order bgBtnList, btnMiddle, ibRule, ivBg, ivSlogan. It builds the instance only
 * if all are found; otherwise it throws, naming the first absent id. The inflate overloads inflate
 * without attaching, optionally add the root to the parent, then delegate to bind.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.iheying.jhs.R;

public final class EventsFragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgBtnList;

  @NonNull
  public final ImageView btnMiddle;

  @NonNull
  public final ImageButton ibRule;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as ImageButton despite its prefix. The layout entry under ivSlogan must be an
   * ImageButton, or assigning the lookup result in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageButton ivSlogan;

  private EventsFragmentHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgBtnList, @NonNull ImageView btnMiddle, @NonNull ImageButton ibRule,
      @NonNull ImageView ivBg, @NonNull ImageButton ivSlogan) {
    this.rootView = rootView;
    this.bgBtnList = bgBtnList;
    this.btnMiddle = btnMiddle;
    this.ibRule = ibRule;
    this.ivBg = ivBg;
    this.ivSlogan = ivSlogan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; the explicit addView below does the attaching and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.events_fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsFragmentHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child, with its id kept in id.
    int id;
    missingId: {
      id = R.id.bgBtnList;
      ImageView bgBtnList = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnList == null) {
        break missingId;
      }

      id = R.id.btnMiddle;
      ImageView btnMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnMiddle == null) {
        break missingId;
      }

      id = R.id.ibRule;
      ImageButton ibRule = ViewBindings.findChildViewById(rootView, id);
      if (ibRule == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivSlogan;
      // The lookup is typed as ImageButton to match the field, so the view under this id must be
      // an ImageButton.
      ImageButton ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      // Reached only after all five views were found, so the instance never has a null field.
      return new EventsFragmentHeaderBinding((RelativeLayout) rootView, bgBtnList, btnMiddle,
          ibRule, ivBg, ivSlogan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
