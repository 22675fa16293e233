package android.databinding.adapters;

import android.view.View;

/**
 * Stand-in for the data-binding adapters' ListenerUtil (com.android.databinding:adapters 3.1 is
 * not served): keeps the listener a binding adapter set on a view, under a tag id, so that the
 * next call can remove it.
 */
public class ListenerUtil {

    /** Stores listener on the view under listenerResourceId and returns the one stored before. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        T old = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return old;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getListener(View view, int listenerResourceId) {
        return (T) view.getTag(listenerResourceId);
    }
}
