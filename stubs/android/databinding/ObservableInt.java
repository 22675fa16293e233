package android.databinding;

import java.io.Serializable;

/**
 * Stand-in for the data-binding runtime's ObservableInt (com.android.databinding:library 3.1 is
 * not served): one int that tells its callbacks when it is set to another.
 */
public class ObservableInt extends BaseObservableField implements Serializable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public ObservableInt(Observable... dependencies) {
        super(dependencies);
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
