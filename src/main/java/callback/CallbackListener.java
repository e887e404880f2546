/*
 * Forwards a view click, together with the source id it was built with, to whichever of three
 * callback interfaces was supplied. Each public constructor fills one slot and leaves the other
 * two null, so onClick reaches at most one target.
 */
package callback;

import android.view.View;

/** The click listener data binding generates for a layout's click expressions: it hands the click to the binding. */
public final class CallbackListener implements View.OnClickListener {
  final Listener mListener;
  final Callback mCallback;
  final Callback2 mCallback2;
  final int mSourceId;

  public CallbackListener(Listener listener, int sourceId) {
    this(listener, null, null, sourceId);
  }

  public CallbackListener(Callback callback, int sourceId) {
    this(null, callback, null, sourceId);
  }

  public CallbackListener(Callback2 callback, int sourceId) {
    this(null, null, callback, sourceId);
  }

  /**
   * Every public constructor ends here. If the single callback passed in is null, all three slots
   * are null and onClick does nothing.
   */
  private CallbackListener(Listener listener, Callback callback, Callback2 callback2, int sourceId) {
    mListener = listener;
    mCallback = callback;
    mCallback2 = callback2;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    // The id is passed on unchanged: an instance built with id 3 reports 3 on every click.
    if (mListener != null) mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    if (mCallback != null) mCallback.onClick(mSourceId, callbackArg_0);
    if (mCallback2 != null) mCallback2.onCallbackClick(mSourceId, callbackArg_0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }

  public interface Callback {
    void onClick(int sourceId, View callbackArg_0);
  }

  public interface Callback2 {
    void onCallbackClick(int sourceId, View callbackArg_0);
  }
}
