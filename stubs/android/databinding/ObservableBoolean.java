package android.databinding;

import java.io.Serializable;

/**
 * Stand-in for the data-binding runtime's ObservableBoolean (com.android.databinding:library 3.1 is
 * not served): one boolean that tells its callbacks when it is set to another.
 */
public class ObservableBoolean extends BaseObservableField implements Serializable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public ObservableBoolean(Observable... dependencies) {
        super(dependencies);
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
