/*
 * An edit text that loads a typeface for a font weight and applies it once loaded, tints its
 * background and highlight with the theme's primary color, and recolors the hint of the nearest
 * enclosing TextInputLayout. A weight read from XML only prepares the typeface source, and the
 * subscription starts in onAttachedToWindow; a weight set through fontVariant subscribes at once.
 * The fontApplied flag ties these together: it is cleared whenever a source is prepared and set
 * only when a typeface arrives, so a reattach reloads an unfinished font. setZHint and
 * hintChangedListener let an outside view follow hint changes.
 */
package com.zoho.backstage.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.AppResources
import com.zoho.backstage.util.FontLoader
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.rx.ReportUnlessBpConsumer
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.asSingle
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * The subclass of {@link TextInputEditText}
 * whih is used to set the font typeface as per
 * the font weight specified in the xml layout
 * file.
 */
open class ZTextInputEditText : TextInputEditText {

    companion object

    /**
     * Starts true so a view with no weight attribute, or one in edit mode, never subscribes on
     * attach.
     */
    private var fontApplied: Boolean = true
    private var typefaceSource: Single<Typeface>? = null
    private var disposable: Disposable? = null

    var fontVariant: Int? = null
        set(value) {
            field = value
            if (value == null) return
            // Disposing the earlier load first stops a slower, older typeface from overwriting the
            // one for the new weight.
            disposable?.dispose()
            typefaceSource = FontLoader.getFontForWeight(value)
            fontApplied = false
            disposable = typefaceSource?.applySchedulers()
                    ?.asSingle()
                    ?.subscribe(Consumer { applyTypeface(it) }, ReportUnlessBpConsumer)
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            loadAttributes(attrs)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            loadAttributes(attrs)
        }
    }

    private fun loadAttributes(attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(attrs, AppResources.Styleable.ZTextInputEditText, 0, 0).apply {
            try {
                // Index 0 of the styleable, with 0 as the default when the attribute is absent.
                val fontWeight = getInteger(0, 0)
                // In the layout editor no source is prepared and fontApplied stays true, so attach
                // does no loading.
                if (!isInEditMode) {
                    fontApplied = false
                    typefaceSource = FontLoader.getFontForWeight(fontWeight)
                }
            } finally {
                // Recycling in finally returns the TypedArray even if reading it throws.
                recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        applyPrimaryColors()
    }

    private fun applyPrimaryColors() {
        //Highlight color
        val primaryColor = ThemeColorHelper.getColorByName("primaryColor")
        val focusedStates = intArrayOf(android.R.attr.state_focused)
        val stateFalse = intArrayOf()
        // ColorStateList uses the first state set that matches and an empty set matches anything,
        // so focused gives the primary color and every other state light grey; swapping the two
        // entries would make the grey win always.
        val primaryStateList = ColorStateList(arrayOf(focusedStates, stateFalse)
                , intArrayOf(primaryColor, ThemeColorHelper.resolveColorRes(R.color.light_grey)))
        supportBackgroundTintList = primaryStateList
        highlightColor = primaryColor
    }

    //Gets the text input layout parent of the current editText
    private fun getTextInputLayout(): TextInputLayout? {
        // Walks every ancestor, not just the direct parent, and gives null once it reaches a
        // parent that is not a View.
        var result: ViewParent = parent ?: return null
        while (result is View) {
            if (result is TextInputLayout) {
                return result
            }
            result = (result as View).parent
        }
        return null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!fontApplied) {
            // The `?: true` treats "never subscribed" like "disposed", so a view detached before
            // its font arrived loads again on reattach, while a load still in progress is not
            // duplicated.
            if (disposable?.isDisposed ?: true) {
                disposable = typefaceSource?.applySchedulers()
                        ?.asSingle()
                        ?.subscribe(Consumer { applyTypeface(it) }, ReportUnlessBpConsumer)
            }
        }

        val dynamicStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_focused), intArrayOf()
            ), intArrayOf(
                ThemeColorHelper.getColorByName("primaryColor"), ThemeColorHelper.resolveColorRes(
                    R.color.grey)
            )
        )

        // With no TextInputLayout ancestor the hint color is simply not set.
        val textInputLayout = getTextInputLayout()
        textInputLayout?.defaultHintTextColor = dynamicStateList
    }

    private fun applyTypeface(typeface: Typeface?) {
        fontApplied = true
        setTypeface(typeface)
    }

    var hintChangedListener: ((charSequence: CharSequence?) -> Unit)? = null
        set(value) {
            field = value
            // The new listener is called at once with the current hint, so it acts on it without
            // waiting for setZHint.
            value?.invoke(hint)
        }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels a pending load; fontApplied stays false, so the next attach subscribes again.
        disposable?.dispose()
    }

    /**
     * Plain setHint does not notify hintChangedListener; only this method does.
     */
    fun setZHint(hint: CharSequence?) {
        setHint(hint)
        hintChangedListener?.invoke(hint)
    }

}
