// Stand-in for UnPeek-LiveData 7.8.0 (com.kunminx.arch:unpeek-livedata, not served): a LiveData whose observers get
// only the values set after they start observing (no replay of an earlier value), and that drops null values unless
// built to allow them.
package com.kunminx.architecture.ui.callback;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class UnPeekLiveData<T> extends LiveData<T> {
    private final boolean allowNullValue;
    private int version;

    public UnPeekLiveData() {
        this(false);
    }

    private UnPeekLiveData(boolean allowNullValue) {
        this.allowNullValue = allowNullValue;
    }

    @Override
    public void setValue(T value) {
        if (value != null || allowNullValue) {
            version++;
            super.setValue(value);
        }
    }

    @Override
    public void postValue(T value) {
        if (value != null || allowNullValue) {
            super.postValue(value);
        }
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        int start = version;
        super.observe(owner, value -> {
            if (version > start) {
                observer.onChanged(value);
            }
        });
    }

    public static class Builder<T> {
        private boolean allowNullValue;

        public Builder<T> setAllowNullValue(boolean allowNullValue) {
            this.allowNullValue = allowNullValue;
            return this;
        }

        public UnPeekLiveData<T> create() {
            return new UnPeekLiveData<>(allowNullValue);
        }
    }
}
