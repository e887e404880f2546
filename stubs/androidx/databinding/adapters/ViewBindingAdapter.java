// Stand-in for androidx.databinding:databinding-adapters (not served): ViewBindingAdapter.
package androidx.databinding.adapters;

import android.view.View;

/** android:paddingStart set from a binding expression. */
public class ViewBindingAdapter {
    public static void setPaddingStart(View view, float paddingStart) {
        view.setPaddingRelative(Math.round(paddingStart), view.getPaddingTop(), view.getPaddingEnd(),
                view.getPaddingBottom());
    }
}
