// Stand-in for LoadSir 1.3.8 (com.kingja.loadsir:loadsir, not served): a status page (loading, empty, error, ...).
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    /** The layout of this status page; 0 for the page that is the registered content itself. */
    public abstract int onCreateView();

    /** Called when the page is tapped; true consumes the tap, so the screen's reload listener is not called. */
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
