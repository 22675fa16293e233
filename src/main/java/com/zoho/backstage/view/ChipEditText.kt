/*
 * Turns typed text into removable chips inside a wrapping flex container whose last child is the
 * text input. Typing the separator moves the text before it into a new chip, delete pulls the last
 * chip back into the input, and setText rebuilds all chips from a separator-joined string. The
 * chips list mirrors the chip views in order, so getChippedText and index-based removal depend on
 * every add and remove touching both. Two listeners get results: one receives the joined chip text
 * after chip changes, the other the raw input after each edit.
 */
package com.zoho.backstage.view

import android.content.Context
import android.support.design.chip.Chip
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.AppResources
import com.zoho.backstage.util.KeyboardHelper
import com.zoho.backstage.util.SimpleTextWatcher
import com.zoho.backstage.util.StringResultListener
import com.zoho.backstage.util.getPixelOffset

class ChipEditText : LabeledEditLayout {

    /**
     * Views are looked up lazily because they exist only after applyAttributes inflates the layout
     * into this view.
     */
    private val labelLazy: Lazy<TextView> = lazy { findViewById<TextView>(R.id.label) }
    private val hintLazy: Lazy<TextView> = lazy { findViewById<TextView>(R.id.hint) }
    private val chipContainerLazy: Lazy<FlexboxLayout> =
        lazy { findViewById<FlexboxLayout>(R.id.chip_container) }
    private val editTextLazy: Lazy<ChipEditTextInput> =
        lazy { findViewById<ChipEditTextInput>(R.id.edit_text) }
    private val editTextUnderlineLazy: Lazy<View> = lazy { findViewById<View>(R.id.edit_text_underline) }
    private val errorTextLazy: Lazy<TextView> = lazy { findViewById<TextView>(R.id.error) }
    /**
     * Used as the top and bottom margin of every chip, while chipEndMargin spaces chips
     * horizontally.
     */
    private val chipVerticalMarginLazy: Lazy<Int> = lazy { getPixelOffset(R.dimen.margin) }
    private val chipEndMarginLazy: Lazy<Int> = lazy { getPixelOffset(R.dimen.small_margin) }

    private var textChangedCallback: StringResultListener? = null

    var onTextChangedCallback: StringResultListener?
        get() = textChangedCallback
        set(value) {
            textChangedCallback = value
        }

    private var editTextChangedCallback: StringResultListener? = null

    var onEditTextChangedCallback: StringResultListener?
        get() = editTextChangedCallback
        set(value) {
            editTextChangedCallback = value
        }

    /**
     * Chip texts in display order, so position i matches chip container child i.
     */
    private val chips = mutableListOf<CharSequence>()

    /**
     * Splits input into chips and joins chip texts back together in getChippedText.
     */
    private var separator: String = ","

    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val theme = context.theme
            var styledAttributes =
                theme.obtainStyledAttributes(it, AppResources.Styleable.ChipEditText, 0, 0)
            // Index 0 of the styleable holds the separator, and a missing value keeps the comma.
            styledAttributes.getString(0)?.let {
                separator = it
            }
            styledAttributes.recycle()
        }
        View.inflate(context, R.layout.chip_text_input_layout, this)
        setupListeners()
    }

    private fun setupListeners() {
        setOnClickListener {
            KeyboardHelper.showSoftInput(editText)
        }
        // Delete on an empty input moves the last chip back into the input for editing.
        editText.setDeleteEnteredCallback {
            // More than one child means at least one chip exists, since the input is always
            // present, and childCount - 2 is then the last chip.
            if (chipContainer.childCount > 1) {
                val lastChipText =
                    (chipContainer.getChildAt(chipContainer.childCount - 2) as TextView).text
                removeChip(chipContainer.getChildAt(chipContainer.childCount - 2))
                notifyTextChanged()
                editText.setText(lastChipText)
                editText.setSelection(editText.length())
                // Returning true consumes the key, so the input does not also delete a character,
                // while false falls back to normal deletion.
                true
            } else {
                false
            }
        }
        editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the inherited error.
                error = null
                val trimmed = s?.trim()?.toString()
                // Input that is only the separator, such as "," or " , ", is wiped rather than
                // producing an empty chip.
                if (trimmed == separator) {
                    s?.replace(0, s.length, "")
                } else {
                    s?.let {
                        if (it.contains(separator)) {
                            // Only text before the first separator becomes a chip, e.g. with ","
                            // the input "ab,cd" adds chip "ab" and leaves "cd". Blank leading text
                            // adds no chip but is still dropped.
                            val chipText =
                                s.toString().substringBefore(separator).trim().toString()
                            if (chipText.isNotEmpty()) {
                                addChip(chipText)
                                notifyTextChanged()
                            }
                            val length = s.length
                            val finalText =
                                s.toString().substringAfter(separator).trim().toString()
                            // Replacing the Editable runs this watcher again, so pasted "a,b,c"
                            // yields chips "a" and "b" in turn and leaves "c" in the input.
                            s.replace(0, length, finalText)
                        }
                    }
                    // Reports the raw input text, unlike notifyTextChanged, which reports the
                    // joined chips.
                    editTextChangedCallback?.onResult(s?.toString().orEmpty())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    /**
     * Turns whatever remains in the input into a final chip and then clears the input, while blank
     * input changes nothing.
     */
    fun commitText() {
        editText.text?.trim()?.takeIf { it.isNotEmpty() }?.let {
            addChip(it.toString())
            // Moves the hint text into the label once a chip exists.
            if (chipContainer.childCount > 1) {
                label.setText(hintText)
                hint.setText(null)
            }
            notifyTextChanged()
            editText.setText(null)
        }
    }

    private fun addChip(chipText: CharSequence?) {
        // Blank text never becomes a chip, so setText skips empty pieces such as the middle of
        // "a,,b".
        if (chipText.isNullOrBlank()) {
            return
        }
        val chip = Chip(context)
        val layoutParams = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, chipVerticalMargin, chipEndMargin, chipVerticalMargin)
        chip.layoutParams = layoutParams
        chip.text = chipText
        chip.isCloseIconVisible = true
        chip.setOnCloseIconClickListener { removeChip(chip) }
        // The input is always the last child, chips go before it.
        chipContainer.addView(chip, chipContainer.childCount - 1)
        chips.add(chipText)
    }

    /**
     * E.g. chips "a" and "b" with separator "," give "a,b", and no chips give an empty string.
     */
    fun getChippedText() = chips.joinToString(separator)

    fun setText(newText: String?) {
        // Skips the rebuild when the value already matches, so echoing the joined text back from
        // onTextChangedCallback neither resets the chips nor fires the callback again.
        if (getChippedText() == newText) {
            return
        }
        this.editText.setText(null)
        chips.clear()
        if (chipContainer.childCount > 1) {
            // Removes every chip but keeps the input, which is the last child.
            chipContainer.removeViews(0, chipContainer.childCount - 1)
        }
        // Null or blank text clears all chips and still notifies listeners.
        if (newText.isNullOrBlank()) {
            notifyTextChanged()
            return
        }
        newText.split(separator).forEach {
            addChip(it.trim())
        }
        if (chipContainer.childCount > 1) {
            label.setText(hintText)
            hint.setText(null)
        }
        notifyTextChanged()
    }

    private fun removeChip(view: View?) {
        // Removed by position, since chips keeps the same order as the chip views.
        chips.removeAt(chipContainer.indexOfChild(view))
        chipContainer.removeView(view)
        notifyTextChanged()
        // Refreshes the label and hint, which depend on whether any chip is left.
        onEditFocusChanged(editText.hasFocus())
    }

    override fun onEditFocusChanged(hasFocus: Boolean) {
        // The hint text sits in the label while the input is focused or chips exist, and in the
        // hint view otherwise.
        if (hasFocus || chipContainer.childCount > 1) {
            label.setText(hintText)
            hint.setText(null)
        } else {
            hint.setText(hintText)
            label.setText(null)
        }
    }

    private fun notifyTextChanged() {
        textChangedCallback?.onResult(getChippedText())
    }

    /**
     * Shortcut getters over the lazies, where the overrides supply the views that
     * LabeledEditLayout works with.
     */
    private val chipContainer: FlexboxLayout get() = chipContainerLazy.value
    private val chipEndMargin: Int get() = chipEndMarginLazy.value
    private val chipVerticalMargin: Int get() = chipVerticalMarginLazy.value
    override val editText: ChipEditTextInput get() = editTextLazy.value
    override val editTextUnderline: View get() = editTextUnderlineLazy.value
    override val errorText: TextView get() = errorTextLazy.value
    override val hint: TextView get() = hintLazy.value
    override val label: TextView get() = labelLazy.value
}
