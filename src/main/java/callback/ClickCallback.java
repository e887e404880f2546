package callback;

import android.view.View;

/** The click listener data binding generates for a layout's click expressions: it hands the click to the binding. */
public final class ClickCallback implements View.OnClickListener {
  final Listener mListener;
  final int mSourceId;

  public ClickCallback(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener.executeHandler(mSourceId, callbackArg_0);
  }

  public interface Listener {
    void executeHandler(int sourceId, View callbackArg_0);
  }
}
