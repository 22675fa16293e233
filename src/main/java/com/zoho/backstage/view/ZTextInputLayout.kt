/*
 * A text input layout that loads a typeface for a font weight and sets it on itself, and makes a
 * child ZTextInputEditText show its hint only while focused. The weight comes from XML or from
 * fontVariant, which subscribes immediately. Unlike the edit text there is no applied flag, so
 * every attach disposes any running load and subscribes to the source again, and detach cancels
 * it. The hint behaviour is set up in onFinishInflate through the edit text's hintChangedListener.
 */
package com.zoho.backstage.view

import android.content.Context
import android.graphics.Typeface
import android.support.design.widget.TextInputLayout
import android.util.AttributeSet
import com.zoho.backstage.AppResources
import com.zoho.backstage.util.FontLoader
import com.zoho.backstage.util.KeyboardHelper
import com.zoho.backstage.util.rx.ReportUnlessBpConsumer
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.asSingle
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ZTextInputLayout : TextInputLayout {

    private var disposable: Disposable? = null
    private var typefaceSource: Single<Typeface>? = null

    var fontVariant: Int? = null
        set(value) {
            field = value
            if (value == null) return
            disposable?.dispose()
            typefaceSource = FontLoader.getFontForWeight(value)
            disposable = typefaceSource?.applySchedulers()
                ?.asSingle()
                ?.subscribe(Consumer { setTypeface(it) }, ReportUnlessBpConsumer)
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
        context.theme.obtainStyledAttributes(attrs, AppResources.Styleable.ZTextInputLayout, 0, 0).apply {
            try {
                val fontWeight = getInteger(0, 0)
                if (!isInEditMode) {
                    typefaceSource = FontLoader.getFontForWeight(fontWeight)
                }
            } finally {
                recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only a ZTextInputEditText child gets the hint handling; other edit texts are left alone.
        val textInputEditText = (editText as? ZTextInputEditText)
        textInputEditText?.apply {
            // Assigning the listener runs it straight away with the edit text's current hint, and
            // setZHint runs it again later.
            hintChangedListener = { hint: CharSequence? ->
                hint?.let {
                    // A null or empty hint leaves the current hint and focus listener unchanged.
                    if (hint.isNotEmpty()) {
                        // The hint is kept here because the edit text's own hint is cleared while
                        // unfocused, and the focus listener restores it from this copy.
                        var privateHint: CharSequence? = hint
                        this.hint = if (hasFocus()) privateHint else null
                        // Replaces any focus listener set earlier on the edit text, and also opens
                        // the soft keyboard when focus arrives.
                        this.setOnFocusChangeListener { view, hasFocus ->
                            if (hasFocus) KeyboardHelper.showSoftInput(view)
                            this.hint = if (hasFocus) privateHint else null
                        }
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Disposing first keeps repeated attaches from running two loads at once.
        disposable?.dispose()
        disposable = typefaceSource?.applySchedulers()
            ?.asSingle()
            ?.subscribe(Consumer { setTypeface(it) }, ReportUnlessBpConsumer)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }

}
