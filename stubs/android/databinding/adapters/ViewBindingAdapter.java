package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for the data-binding adapters' ViewBindingAdapter (com.android.databinding:adapters 3.1
 * is not served).
 */
public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        // Calls setBackground on every API level, unlike the library, which falls back to
        // setBackgroundDrawable below API 16.
        view.setBackground(drawable);
    }

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
