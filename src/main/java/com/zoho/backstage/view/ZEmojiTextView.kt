/*
 * A ZTextView that renders emoji through EmojiTextViewHelper. Each constructor updates the
 * transformation method, non-null filters are wrapped with the helper's filters, and all-caps
 * changes are forwarded to the helper.
 */
package com.zoho.backstage.view

import android.content.Context
import android.support.text.emoji.widget.EmojiTextViewHelper
import android.text.InputFilter
import android.util.AttributeSet

class ZEmojiTextView : ZTextView {
    constructor(context: Context) : super(context) {
        emojiTextViewHelper.updateTransformationMethod()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        emojiTextViewHelper.updateTransformationMethod()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        emojiTextViewHelper.updateTransformationMethod()
    }

    private var cachedEmojiTextViewHelper: EmojiTextViewHelper? = null

    /**
     * Created on first access instead of in an initializer, so it is available even if setFilters
     * or setAllCaps runs before this class's fields are set.
     */
    private val emojiTextViewHelper: EmojiTextViewHelper
        get() {
            if (cachedEmojiTextViewHelper == null) {
                cachedEmojiTextViewHelper = EmojiTextViewHelper(this)
            }
            return cachedEmojiTextViewHelper!!
        }

    override fun setFilters(filters: Array<InputFilter>?) {
        // this is to allow for null value of filters parameters to be passed.
        // to support do not wrap input parameter
        if (filters == null) {
            super.setFilters(filters)
        } else {
            super.setFilters(emojiTextViewHelper.getFilters(filters))
        }
    }

    override fun setAllCaps(allCaps: Boolean) {
        super.setAllCaps(allCaps)
        // Forwarded so the helper stays in step with the caps setting.
        emojiTextViewHelper.setAllCaps(allCaps)
    }
}
