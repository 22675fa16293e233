/*
 * A base text-field layout where each subclass supplies the edit box, hint, label, underline and
 * error views. Both the error property and focus changes recolour the label and underline. They
 * also switch the underline between a thin and a double-thickness height, sharing the cached
 * drawables and the label colour recorded at inflation. onFinishInflate must run first, since it
 * records that colour and installs the focus listener.
 */
package com.zoho.backstage.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.goneView
import com.zoho.backstage.util.showView

abstract class LabeledEditLayout : FrameLayout {

    /**
     * One density-independent pixel converted to pixels and truncated by toInt; at density 1.5
     * this gives 1 px, and activeHeight is then 2 px.
     */
    private val normalHeight by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            GsonProvider.appContext.getResources().getDisplayMetrics()
        ).toInt()
    }

    private val primaryColor = ThemeColorHelper.getColorByName("primaryColor")
    private val lightGrey = ThemeColorHelper.resolveColorRes(R.color.light_grey)
    private val drawableCache = mutableMapOf<Int, ColorDrawable>()
    /**
     * Recorded in onFinishInflate, because label is a subclass property and cannot be read while
     * this class is being constructed, and focus recolours the label afterwards.
     */
    private var labelNormalColor = 0
    private val activeHeight by lazy {
        normalHeight * 2
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var error: CharSequence? = null
        set(value) {
            field = value
            errorText.text = value
            if (value != null) {
                errorText.showView()
            } else {
                errorText.goneView()
            }

            val labelColor: Int
            val color: Int
            if (value == null) {
                if (editText.hasFocus()) {
                    labelColor = primaryColor
                    color = primaryColor
                } else {
                    color = lightGrey
                    labelColor = labelNormalColor
                }
            } else {
                color = Color.RED
                labelColor = color
            }

            // The height follows the chosen colour, so only the unfocused grey state gets the thin
            // underline.
            if (color == lightGrey) {
                setNormalHeight(editTextUnderline)
            } else {
                setActiveHeight(editTextUnderline)
            }
            editTextUnderline.background = colorDrawable(color)
            label.setTextColor(labelColor)
        }

    var hintText: CharSequence? = null
        set(value) {
            field = value
            // The text goes to the label while focused and to the hint otherwise, and the other
            // view keeps whatever text it had.
            if (editText.isFocused) {
                label.text = value
            } else {
                hint.text = value
            }
        }


    protected abstract val editText: EditText
    protected abstract val hint: TextView
    protected abstract val label: TextView
    protected abstract val editTextUnderline: View
    protected abstract val errorText: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        labelNormalColor = label.textColors.defaultColor
        // Recolours by focus alone, without looking at error, and then passes the new state to the
        // subclass through onEditFocusChanged.
        editText.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            val color = if (hasFocus) primaryColor else lightGrey
            val labelColor = if (hasFocus) primaryColor else labelNormalColor
            if (color == lightGrey) {
                setNormalHeight(editTextUnderline)
            } else {
                setActiveHeight(editTextUnderline)
            }
            editTextUnderline.background = colorDrawable(color)
            label.setTextColor(labelColor)
            onEditFocusChanged(hasFocus)
        }
    }

    abstract fun onEditFocusChanged(hasFocus: Boolean)

    // One shared drawable per color
    private fun colorDrawable(color: Int): ColorDrawable {
        // Keyed by colour int, so repeated focus toggles reuse one ColorDrawable per colour
        // instead of allocating on each change, and the map gains an entry for each distinct
        // colour.
        return drawableCache.getOrPut(color) {
            ColorDrawable(color)
        }
    }

    private fun setActiveHeight(view: View) {
        // Compares against the laid-out height, which is 0 before the first layout, so an
        // unmeasured view still gets its params set; reassigning layoutParams requests a new
        // layout.
        if (view.height == activeHeight) {
            return
        }
        val layoutParams = view.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = activeHeight
        view.layoutParams = layoutParams
    }

    private fun setNormalHeight(view: View) {
        if (view.height == normalHeight) {
            return
        }
        val layoutParams = view.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = normalHeight
        view.layoutParams = layoutParams
    }
}
