/*
 * Shows an input for picking channel members as chips inside a labeled edit layout. Its child
 * views are found by lazy lookups after inflation and are exposed through the base class's
 * overridden properties. Setting members turns each stored profile into a chip whose name carries
 * the profile id as a span, then moves the hint text into the label. A null or empty list clears
 * the typed text instead.
 */
package com.zoho.backstage.discussions.createChannel.addMember

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.discussions.ChannelMember
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.util.KeyboardHelper
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.view.ChipAutoCompleteTextView
import com.zoho.backstage.view.LabeledEditLayout

class AddMemberView : LabeledEditLayout {

    /**
     * Each lookup runs once and caches its result, so none of these may be read before
     * onFinishInflate inflates the layout.
     */
    private val labelDelegate by lazy { findViewById<TextView>(R.id.label) }
    private val hintDelegate by lazy { findViewById<TextView>(R.id.hint) }
    private val chipContainerDelegate by lazy { findViewById<FlexboxLayout>(R.id.chip_container) }
    private val chipContainer get() = chipContainerDelegate
    private val editTextDelegate by lazy { findViewById<ChipAutoCompleteTextView>(R.id.edit_text) }
    private val editTextUnderlineDelegate by lazy { findViewById<View>(R.id.edit_text_underline) }
    private val errorTextDelegate by lazy { findViewById<TextView>(R.id.error) }

    override val editText: ChipAutoCompleteTextView
        get() = editTextDelegate

    override val editTextUnderline: View
        get() = editTextUnderlineDelegate

    override val errorText: TextView
        get() = errorTextDelegate

    override val hint: TextView
        get() = hintDelegate

    override val label: TextView
        get() = labelDelegate

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    )

    override fun onFinishInflate() {
        // Inflating before super.onFinishInflate means the child views already exist when the base
        // class handles inflation.
        inflate(context, R.layout.add_member_text_input_layout, this)

        super.onFinishInflate()
        setupClickToFocus()
    }

    private fun setupClickToFocus() {
        // A tap anywhere on the layout opens the keyboard for the edit text, not only a tap on the
        // field.
        setOnClickListener {
            KeyboardHelper.showSoftInput(editText)
        }
    }

    override fun onEditFocusChanged(hasFocus: Boolean) {
        // The hint text goes in the label while focused or when the chip container holds more than
        // one child, and in the hint view otherwise.
        val shouldLabelBeHint = hasFocus || chipContainer.childCount > 1

        if (shouldLabelBeHint) {
            label.text = hintText
            hint.text = null

        } else {
            hint.text = hintText
            label.text = null
        }
    }

    private fun addMemberChips(memberList: List<ChannelMember>) {

        memberList.forEach {
            // Members whose publicUserProfile matches no stored UserProfile id get no chip.
            val userProfile = RealmUtils.realm.where(UserProfile::class.java)
                .equalTo("id", it.publicUserProfile).findFirst()
            userProfile?.let {
                val builder = SpannableStringBuilder()
                // the profile id is attached as a span over the displayed name
                builder.setSpan(userProfile.id, builder.length,
                    builder.append(userProfile.nameLocale).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                val span: Spanned = SpannedString(builder)
                editText.addChip(userProfile.id, span)
            }
        }

        // Once chips are added, the layout is shown as focused regardless of real focus.
        onEditFocusChanged(true)
    }

    var members: List<ChannelMember>? = null
        set(value) {
            field=value
            // The edit text is not cleared before the new chips are added.
            value?.takeIf { it.isNotEmpty() }?.apply {
                addMemberChips(value)

            } ?: run{
                editText.setText("")
            }
        }
}
