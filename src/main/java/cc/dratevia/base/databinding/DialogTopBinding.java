/*
 * View binding for dialog_top: a LinearLayout root with a title, an image, an HlScrollView and
 * UrlSpannableTextView content. DialogTypeNormalBinding and DialogTypeNormal0Binding find their
 * included dialog_top view and pass it to bind here. Lookups run in the order content, image,
 * title, scroll view, and the first view missing ends bind with a NullPointerException naming it.
 */
package cc.dratevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.R;
import cc.dratevia.base.widget.HlScrollView;
import cc.dratevia.base.widget.UrlSpannableTextView;

public final class DialogTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UrlSpannableTextView dialogContent;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final HlScrollView scrollView;

  private DialogTopBinding(@NonNull LinearLayout rootView, @NonNull UrlSpannableTextView dialogContent, @NonNull ImageView dialogImage, @NonNull TextView dialogTitle, @NonNull HlScrollView scrollView) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogImage = dialogImage;
    this.dialogTitle = dialogTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. With attachToParent true it is added afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogContent;
      // Searches the children of rootView and their descendants, not rootView itself. A view of
      // another type under this id fails with ClassCastException.
      UrlSpannableTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HlScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogTopBinding((LinearLayout) rootView, dialogContent, dialogImage, dialogTitle, scrollView);
    }
    // getResourceName gives the id in package:type/name form. When only the scroll view is
    // missing, the message ends in id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
