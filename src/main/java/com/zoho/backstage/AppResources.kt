package com.zoho.backstage

import com.tedbree.eventbree.corporate.R

/**
 * The app's own styleables and ids, read by the custom views under com.zoho.backstage.view
 * (both spellings of the styleable holder are in use).
 */
object AppResources {
    object styleable {
        val AvatarView: IntArray get() = R.styleable.AvatarView
        val CircleView: IntArray get() = R.styleable.CircleView
        val ZTextView: IntArray get() = R.styleable.ZTextView
    }

    object Styleable {
        val ChipEditText: IntArray get() = R.styleable.ChipEditText
        val ZEditText: IntArray get() = R.styleable.ZEditText
        val ZRecyclerView: IntArray get() = R.styleable.ZRecyclerView
        val ZTextInputEditText: IntArray get() = R.styleable.ZTextInputEditText
        val ZTextInputLayout: IntArray get() = R.styleable.ZTextInputLayout
    }

    object Id {
        val chip_container: Int get() = R.id.chip_container
    }
}
