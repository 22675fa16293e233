package android.databinding.adapters;

import android.content.res.ColorStateList;

/**
 * Stand-in for the data-binding adapters' Converters (com.android.databinding:adapters 3.1 is not
 * served): an int colour where a drawable or a colour list is bound.
 */
public class Converters {

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
