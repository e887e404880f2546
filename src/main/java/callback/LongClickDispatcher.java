/*
 * Passes a long click and the source id it was built with to one callback, and returns that
 * callback's answer. Returning true tells Android that the long click was consumed.
 */
package callback;

import android.view.View;

/** The long-click listener data binding generates for a layout's long-click expressions. */
public final class LongClickDispatcher implements View.OnLongClickListener {
  final LongClickCallback mListener;
  final int mSourceId;

  public LongClickDispatcher(LongClickCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public boolean onLongClick(View callbackArg_0) {
    return mListener.onLongClick(mSourceId, callbackArg_0);
  }

  public interface LongClickCallback {
    boolean onLongClick(int sourceId, View callbackArg_0);
  }
}
