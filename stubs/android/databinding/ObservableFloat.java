package android.databinding;

import java.io.Serializable;

/**
 * Stand-in for the data-binding runtime's ObservableFloat (com.android.databinding:library 3.1 is
 * not served): one float that tells its callbacks when it is set to another.
 */
public class ObservableFloat extends BaseObservableField implements Serializable {
    private float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }

    public ObservableFloat() {
    }

    public ObservableFloat(Observable... dependencies) {
        super(dependencies);
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
