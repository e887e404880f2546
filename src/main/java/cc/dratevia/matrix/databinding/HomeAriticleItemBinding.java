/*
 * Binds the home_ariticle_item layout, whose root is a CardView, to eight child views: six
 * TextViews, one IconsTextView and one CollectView. inflate builds the view tree and hands its
 * root to bind. bind looks up the ids from item_home_author through item_home_type2 in that order.
 * A complete set yields a holder of final references. The first missing id ends the lookup with a
 * NullPointerException carrying its resource name.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.dratevia.base.widget.IconsTextView;
import cc.dratevia.matrix.app.weight.customview.CollectView;
import cc.iheying.jhs.R;

public final class HomeAriticleItemBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final CollectView collectView;

  @NonNull
  public final IconsTextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView newText;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView type1Text;

  @NonNull
  public final TextView type2Text;

  private HomeAriticleItemBinding(@NonNull CardView root, @NonNull TextView authorText,
      @NonNull CollectView collectView, @NonNull IconsTextView contentText,
      @NonNull TextView dateText, @NonNull TextView newText, @NonNull TextView topText,
      @NonNull TextView type1Text, @NonNull TextView type2Text) {
    this.root = root;
    this.authorText = authorText;
    this.collectView = collectView;
    this.contentText = contentText;
    this.dateText = dateText;
    this.newText = newText;
    this.topText = topText;
    this.type1Text = type1Text;
    this.type2Text = type2Text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static HomeAriticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the CardView's own layout_ attributes are not turned into layout params
    // until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAriticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added to it separately when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_ariticle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAriticleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_home_author;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.item_home_collect;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment, not with the missing-id message.
      CollectView collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.item_home_content;
      IconsTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.item_home_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.item_home_new;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.item_home_top;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.item_home_type1;
      TextView type1Text = ViewBindings.findChildViewById(rootView, id);
      if (type1Text == null) {
        break missingId;
      }

      id = R.id.item_home_type2;
      TextView type2Text = ViewBindings.findChildViewById(rootView, id);
      if (type2Text == null) {
        break missingId;
      }

      // This is reached only when all eight ids resolved. The cast requires the bound root to be a
      // CardView.
      return new HomeAriticleItemBinding((CardView) rootView, authorText, collectView, contentText,
          dateText, newText, topText, type1Text, type2Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
