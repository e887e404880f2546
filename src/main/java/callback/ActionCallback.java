package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The () -> Unit lambda data binding generates for a layout's lambda expressions: invoke() goes to the binding. */
public final class ActionCallback implements Function0<Unit> {
  final Listener mListener;
  final int mSourceId;

  public ActionCallback(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public Unit invoke() {
    return mListener.onClickAction(mSourceId);
  }

  public interface Listener {
    Unit onClickAction(int sourceId);
  }
}
