// Stand-in for androidx.databinding:databinding-runtime (not served): ObservableField.
package androidx.databinding;

import java.io.Serializable;

/** An observable object value; set() tells the observers when the value changes. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    /** A computed field: subclasses override get(); a change of any dependency notifies. */
    public ObservableField(Observable... dependencies) {
        dependOn(dependencies);
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
