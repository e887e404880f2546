// Stand-in for LoadSir 1.3.8 (com.kingja.loadsir:loadsir, not served): the container that swaps the status pages
// over the registered content.
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View content;
    private final Callback.OnReloadListener onReloadListener;
    private final LoadSir loadSir;
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private Class<? extends Callback> current;

    LoadService(View content, Callback.OnReloadListener onReloadListener, LoadSir loadSir) {
        this.content = content;
        this.onReloadListener = onReloadListener;
        this.loadSir = loadSir;
        loadLayout = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        views.put(SuccessCallback.class, content);
        showCallback(loadSir.defaultCallback);
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /** Shows the page of the given callback class (registered with the LoadSir) and hides the others. */
    public void showCallback(Class<? extends Callback> callback) {
        // The views are changed on the calling thread, so these calls belong on the main thread,
        // whereas LoadSir itself posts a call made from another thread over to the main thread.
        View shown = viewOf(callback);
        for (View view : views.values()) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
        current = callback;
    }

    /** Hands the page's view to the transport, e.g. to set its text or colours. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(loadLayout.getContext(), viewOf(callback));
        return this;
    }

    private View viewOf(Class<? extends Callback> type) {
        View view = views.get(type);
        if (view != null) {
            return view;
        }
        for (Callback callback : loadSir.callbacks) {
            if (callback.getClass() == type) {
                View page = LayoutInflater.from(loadLayout.getContext()).inflate(callback.onCreateView(), loadLayout, false);
                page.setVisibility(View.GONE);
                page.setOnClickListener(v -> {
                    if (!callback.onReloadEvent(v.getContext(), v) && onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                });
                loadLayout.addView(page);
                views.put(type, page);
                return page;
            }
        }
        throw new IllegalArgumentException(type.getSimpleName() + " is not added to the LoadSir");
    }
}
