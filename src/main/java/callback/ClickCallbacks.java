package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The () -> Unit lambda data binding generates for a layout's lambda expressions: invoke() goes to the binding. */
public final class ClickCallbacks implements Function0<Unit> {
  final ClickListener mListener;
  final int mSourceId;

  public ClickCallbacks(ClickListener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public Unit invoke() {
    return mListener.invoke(mSourceId);
  }

  public interface ClickListener {
    Unit invoke(int sourceId);
  }
}
