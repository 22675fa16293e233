/*
 * A ProgressBar that tints itself, from every constructor, with the color looked up under
 * primaryColor.
 */
package com.zoho.backstage.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.AttributeSet
import android.widget.ProgressBar
import com.zoho.backstage.util.getColorByName
import com.zoho.backstage.util.helpers.toColorStateList

class ZProgressBar : ProgressBar {
    constructor(context: Context) : super(context) {
        applyPrimaryProgressTint()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyPrimaryProgressTint()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyPrimaryProgressTint()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        applyPrimaryProgressTint()
    }

    private fun applyPrimaryProgressTint() {
        // From Lollipop on, one ColorStateList tints both the indeterminate and the determinate
        // progress.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val drawable = getColorByName("primaryColor").toColorStateList()
            indeterminateTintList = drawable
            progressTintList = drawable
        } else {
            val drawable = indeterminateDrawable
            // Older versions tint only the indeterminate drawable. SRC_IN keeps the drawable's
            // shape and alpha and replaces its color.
            drawable.colorFilter = PorterDuffColorFilter(getColorByName("primaryColor"), PorterDuff.Mode.SRC_IN)
        }
    }

}
