/*
 * Holds typed references to the views of the item_todo layout: a CardView root, three text views
 * and three image views. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up each child by id in a fixed order and creates an instance only if all six are found.
 * The root is cast to CardView and stored twice, as root and as cardView, so both fields point to
 * the same view.
 */
package cc.dratevia.matrix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.iheying.jhs.R;

public final class ItemTodoBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView status;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView title;

  private ItemTodoBinding(@NonNull CardView root, @NonNull CardView cardView,
      @NonNull TextView content, @NonNull TextView date, @NonNull ImageView setting,
      @NonNull ImageView status, @NonNull ImageView tag, @NonNull TextView title) {
    this.root = root;
    this.cardView = cardView;
    this.content = content;
    this.date = date;
    this.setting = setting;
    this.status = status;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, and
    // bind needs that root; the parent still supplies the root's layout params. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    CardView cardView = (CardView) rootView;

    // id is reassigned before each lookup, so after a break it still holds the id that failed; for
    // example, if the date view is absent, id is item_todo_date when the block exits.
    int id;
    missingId: {
      id = R.id.item_todo_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_todo_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.item_todo_setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.item_todo_status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.item_todo_tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.item_todo_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTodoBinding((CardView) rootView, cardView, content, date, setting, status,
          tag, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view exactly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
