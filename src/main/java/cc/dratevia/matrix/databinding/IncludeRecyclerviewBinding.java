/*
 * Base binding type for include_recyclerview; it declares no fields or factory methods, so an
 * instance is built through a subclass constructor.
 */
package cc.dratevia.matrix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeRecyclerviewBinding extends ViewDataBinding {
  protected IncludeRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
