package android.databinding;

import java.io.Serializable;

/**
 * Stand-in for the data-binding runtime's ObservableField (com.android.databinding:library 3.1 is
 * not served): one value that tells its callbacks when it is set to another.
 */
public class ObservableField<T> extends BaseObservableField implements Serializable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public ObservableField(Observable... dependencies) {
        super(dependencies);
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
