/*
 * Provides a recipient-picker text field that must sit as the last child of a FlexboxLayout. Each
 * picked suggestion becomes a closable Chip, inserted just before the field. Each chip is
 * identified by a String span in its text that equals a publicUserProfileId. The suggestion
 * adapter reports picks and removals through onSpanAdded and onSpanRemoved. Chip changes write the
 * selected flag back to the adapter's checkedStates, so the chips and the list's checkmarks stay
 * in sync. Typing re-filters the adapter, and focus, clicks and the empty-text filter rule keep
 * the dropdown easy to open.
 */
package com.zoho.backstage.view

import android.content.Context
import android.support.design.chip.Chip
import android.support.v7.widget.AppCompatMultiAutoCompleteTextView
import android.text.Editable
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.Filterable
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.discussions.createChannel.addMember.MemberSuggestionAdapter
import com.zoho.backstage.discussions.createChannel.addMember.ZeroWidthTokenizer
import com.zoho.backstage.util.KeyboardHelper
import com.zoho.backstage.util.getPixelOffset
import com.zoho.backstage.util.helpers.getActivity

class ChipAutoCompleteTextView : AppCompatMultiAutoCompleteTextView {

    /**
     * Lazy, so the cast of the hosting activity to BaseEventActivity happens on first use of
     * memberAdapter. That is the setAdapter call in initAttributes, or the first filter or
     * selection change.
     */
    private val adapterDelegate = lazy { (getActivity(context) as BaseEventActivity).let { MemberSuggestionAdapter(context, it.getPageTitle(), it.getPageSubtitle(), onSpanAdded, onSpanRemoved) } }
    private val dropDownClickListener =
            OnClickListener {
                if (!isPopupShowing) {
                    showDropDown()
                }
                KeyboardHelper.showSoftInput(this)
            }
    private val tokenizer = ZeroWidthTokenizer()
    private val filterWatcher = FilterTextWatcher()

    inner class FilterTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        private var lastText = ""

        // Filters only when the text really differs from the last value seen. A repeated callback
        // with the same text does not start a second filter pass.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (lastText != s.toString()) {

                (memberAdapter as? Filterable)?.filter?.filter(s)
            }
            lastText = s.toString()
        }
    }

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        setupView()
        initAttributes(set)
    }

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr) {
        setupView()
        initAttributes(set)
    }

    private fun setupView() {

        addTextChangedListener(filterWatcher)

        // Together with enoughToFilter returning true, focusing the field shows every suggestion
        // even before anything is typed.
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showDropDown()
            }
        }

        setOnClickListener {
            showDropDown()
        }

        setTokenizer(tokenizer)
        setLongClickable(false)
        setTextIsSelectable(false)
        inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    private fun initAttributes(set: AttributeSet?) {
        // Only the constructors that receive an AttributeSet call this. With the context-only
        // constructor, no adapter is attached to the field.
        setAdapter(memberAdapter)

    }

    private val onSpanAdded = { publicUserProfileId: String, data: CharSequence? -> addChip(publicUserProfileId, data) }

    /**
     * Finds the first chip whose text holds a span keyed by this id. It removes that chip and
     * clears the id's checked state. If no chip matches, nothing happens.
     */
    private val onSpanRemoved: (String) -> Unit = { publicUserProfileId: String ->
        chipGroup.children
                .filterIsInstance(TextView::class.java)
                .firstOrNull { (it.text as Spanned).getSpanStart(publicUserProfileId) != -1 && (it.text as Spanned).getSpanEnd(publicUserProfileId) != -1 }
                ?.also {
                    chipGroup.removeView(it)
                    setSelectedState(publicUserProfileId, false)
                }
    }

    private val memberAdapter: MemberSuggestionAdapter by adapterDelegate

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A tap on empty space in the chip group opens the dropdown and the keyboard. A click
        // listener that is already set on the group is left in place.
        if (!chipGroup.hasOnClickListeners()) chipGroup.setOnClickListener(dropDownClickListener)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // onSelectionChanged pins the caret to the end, so position 0 means the field is
            // empty. Delete then acts on the nearest chip.
            if (selectionStart == 0) {

                if (chipGroup.childCount <= 1) {
                    return super.onKeyDown(keyCode, event)
                }

                (chipGroup.getChildAt(chipGroup.childCount - 2) as TextView).let {
                    val spanned = it.text as Spanned
                    val spans = spanned.getSpans(0, spanned.length, String::class.java)
                    val spanId = spans.last()
                    dismissDropDown()
                    setSelectedState(spanId, false)
                    chipGroup.removeView(it)
                    setText(spanned)
                    return true
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * The parent is cast on first use, so the field must already be inside a FlexboxLayout before
     * any chip operation or key handling runs.
     */
    private val chipGroupDelegate = lazy { parent as FlexboxLayout }
    private val chipGroup: FlexboxLayout by chipGroupDelegate

    /**
     * Replaces the platform behaviour of writing the picked text into the field. The text goes
     * into a new Chip at index childCount - 1, which keeps this field as the group's last child.
     */
    override fun replaceText(text: CharSequence?) {

        val chip = Chip(context).also {
            it.layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.setMargins(0, chipVerticalMargin, chipEndMargin, chipVerticalMargin)
            }
        }

        chipGroup.addView(chip, chipGroup.childCount - 1)
        chip.isCloseIconVisible = true
        chip.text = text
        chip.setOnCloseIconClickListener {
            dismissDropDown()
            val spanned = chip.text as Spanned
            val spans = spanned.getSpans(0, spanned.length, String::class.java)
            // The chip's id is taken as the last String span in its text.
            val spanId = spans.last()
            setSelectedState(spanId, false)
            chipGroup.removeView(chip)
        }
    }

    private val chipVerticalMarginDelegate = lazy { getPixelOffset(R.dimen.margin) }
    private val chipVerticalMargin by chipVerticalMarginDelegate

    private val chipEndMarginDelegate = lazy { getPixelOffset(R.dimen.small_margin) }
    private val chipEndMargin by chipEndMarginDelegate

    fun addChip(publicUserProfileId: String, data: CharSequence?) {

        // Add a chip only when none for this id is shown yet.
        val chipExists = chipGroup.children
                .filterIsInstance(TextView::class.java)
                .any {
                    (it.text as? Spanned)?.let {
                        val spanStart = it.getSpanStart(publicUserProfileId)
                        val spanEnd = it.getSpanEnd(publicUserProfileId)
                        // A chip also counts as a match when its first String span equals the id,
                        // even if getSpanStart finds no span for that exact key.
                        spanStart != -1 && spanEnd != -1 || publicUserProfileId == it.getSpans(0, it.length, String::class.java).firstOrNull()
                    } ?: false
                }
        // When the group holds only this field, the field itself is the one TextView checked. So a
        // chip is added regardless of what chipExists found.
        if (chipGroup.childCount == 1 || !chipExists) {
            replaceText(data)
            setText("")
            setSelectedState(publicUserProfileId, true)
        }
    }

    /**
     * Sets a new copy of the map instead of editing the stored one, and only when the value
     * differs. An id missing from the map reads as null, so marking it false still writes an
     * entry.
     */
    private fun setSelectedState(publicUserProfileId: String, selected: Boolean) {
        memberAdapter.checkedStates.get()!!.let {
            if (it[publicUserProfileId] != selected) {
                memberAdapter.checkedStates.set(it.toMutableMap().apply {
                    this[publicUserProfileId] = selected
                }.toMap())
            }
        }
    }


    /**
     * Any caret move or selection collapses to the end of the text, so typed text always follows
     * the chips.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        setSelection(length())
    }

    /**
     * Filtering and the dropdown also run at zero characters typed.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }

}

/** The group's child views, first to last. */
private val ViewGroup.children: Sequence<android.view.View>
    get() = (0 until childCount).asSequence().map { getChildAt(it) }
