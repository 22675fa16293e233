/*
 * Data binding adapters that give a TabLayout, a view with a BottomSheetBehavior, a ChipEditText
 * and the four links of a SocialProfileEditText two-way binding. Each bindable value has a getter
 * that the inverse binding reads, a setter that the binding writes, and a bind function that
 * installs a change listener. When an InverseBindingListener is passed, the bind function wraps
 * the caller's listener. The wrapper forwards the change and then calls inverse.onChange(), which
 * makes the binding read the getter again and push the value into the model. Without one, the
 * caller's listener is installed as it is.
 */
@file:JvmName("BindingAdaptersKt")

package com.zoho.backstage.util.binding

import android.databinding.InverseBindingListener
import android.databinding.adapters.ListenerUtil
import android.support.design.widget.TabLayout
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.accountSettings.edit.SocialProfileEditText
import com.zoho.backstage.behavior.BottomSheetBehavior
import com.zoho.backstage.util.StringResultListener
import com.zoho.backstage.view.ChipEditText

/**
 * Returns null when no tab is selected, because selectedTabPosition is then -1 and getTabAt gives
 * null for an index out of range.
 */
inline fun getSelectedTab(tabLayout: TabLayout) = tabLayout.getTabAt(tabLayout.selectedTabPosition)

/**
 * A null tab leaves the current selection unchanged and returns null.
 */
fun selectTab(tabLayout: TabLayout, tab: TabLayout.Tab?) = tab?.select()

fun bindTabSelectedListener(tabLayout: TabLayout, listener: TabLayout.OnTabSelectedListener?, inverse: InverseBindingListener?) {
    // With no inverse binding, the caller's listener, possibly null, is used directly. Otherwise
    // the wrapper forwards select and unselect events first and then tells the binding to re-read
    // getSelectedTab.
    val newListener = if (inverse == null) {
        listener
    } else {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                listener?.onTabSelected(tab)
                inverse.onChange()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                listener?.onTabUnselected(tab)
                inverse.onChange()
            }

            /**
             * Reselecting keeps the same tab selected, and inverse.onChange is not called.
             */
            override fun onTabReselected(tab: TabLayout.Tab?) { /* no-op */ }
        }
    }
    // Swap the listener tracked on the view for the new one
    ListenerUtil.trackListener(tabLayout, newListener, R.id
    .tabListener)?.let { tabLayout.removeOnTabSelectedListener(it) }
    // When newListener is null the old listener is only removed, and the view is left with no tab
    // listener from this adapter.
    newListener?.let(tabLayout::addOnTabSelectedListener)
}

/**
 * Gives -1 when nothing is selected.
 */
inline fun getSelectedTabPosition(tabLayout: TabLayout) = tabLayout.selectedTabPosition

/**
 * An index out of range yields a null tab, so nothing is selected and the call returns null.
 */
fun selectTabAt(tabLayout: TabLayout, index: Int) = tabLayout.getTabAt(index)?.select()

/**
 * Uses the same wrapping as bindTabSelectedListener and the same R.id.tabListener tag, so
 * whichever of the two runs last removes the listener the other added.
 */
fun bindTabListener(tabLayout: TabLayout, listener: TabLayout.OnTabSelectedListener?, inverse: InverseBindingListener?) {
    val newListener = if (inverse == null) {
        listener
    } else {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                listener?.onTabSelected(tab)
                inverse.onChange()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                listener?.onTabUnselected(tab)
                inverse.onChange()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) { /* no-op */ }
        }
    }
    // Swap the listener tracked on the view for the new one
    ListenerUtil.trackListener(tabLayout, newListener, R.id
    .tabListener)?.let { tabLayout.removeOnTabSelectedListener(it) }
    newListener?.let(tabLayout::addOnTabSelectedListener)
}

/**
 * The bound int goes straight to the BottomSheetBehavior that from() finds for this view.
 */
fun setBottomSheetState(view: View, state: Int) = BottomSheetBehavior.from(view).setState(state)

inline fun getBottomSheetState(view: View) = BottomSheetBehavior.from(view).state

fun View.bindBottomSheetState(inverseBindingListener: InverseBindingListener) {
    // Only state changes notify the binding and slide offsets do not, so the model is refreshed
    // through getBottomSheetState once per state change rather than during a drag.
    BottomSheetBehavior.from(this).setStateCallback(object : BottomSheetBehavior.StateCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            inverseBindingListener.onChange()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) { /* no-op */ }
    })
}

fun getChippedText(view: ChipEditText) = view.getChippedText()

/**
 * Writes go through setText while reads go through getChippedText, so the value read back is
 * whatever the view reports in chipped form.
 */
fun setChippedText(view: ChipEditText, text: String) = view.setText(text)

fun bindChippedTextChanged(view: ChipEditText, listener: StringResultListener?, inverse: InverseBindingListener?) {
    val newListener = if (inverse == null) {
        listener
    } else {
        object : StringResultListener {
            /**
             * Seeded with the current text so that a callback repeating it is ignored. For
             * example, with "a" shown, onResult("a") does nothing, while onResult("ab") stores
             * "ab", forwards it and calls inverse.onChange once.
             */
            private var lastValue: String? = view.getChippedText()

            override fun onResult(value: String?) {
                val newValue = value
                if (lastValue != newValue) {
                    lastValue = newValue
                    listener?.onResult(value)
                    inverse.onChange()
                }
            }
        }
    }
    // Assigning replaces any earlier callback on the view, and a null listener with no inverse
    // clears it.
    view.onTextChangedCallback = newListener
}

inline fun getFacebookUrl(view: SocialProfileEditText) = view.facebook

inline fun setFacebookUrl(view: SocialProfileEditText, value: String?) {
    view.facebook = value
}

fun bindFacebookUrlChanged(view: SocialProfileEditText, listener: StringResultListener?,
                           inverse: InverseBindingListener?) {
    val newListener = if (inverse == null) {
        listener
    } else {
        object : StringResultListener {
            /**
             * Seeded from the current Facebook value, with the same repeat check as the
             * chipped-text wrapper; a change from null to null is skipped too.
             */
            private var lastValue: String? = view.facebook

            override fun onResult(value: String?) {
                val newValue = value
                if (lastValue != newValue) {
                    lastValue = newValue
                    listener?.onResult(value)
                    inverse.onChange()
                }
            }
        }
    }
    // Each link has its own callback property, so binding one link never replaces another link's
    // listener.
    view.onFacebookUrlChangedCallback = newListener
}

inline fun getTwitterUrl(view: SocialProfileEditText) = view.twitter

inline fun setTwitterUrl(view: SocialProfileEditText, value: String?) {
    view.twitter = value
}

fun bindTwitterUrlChanged(view: SocialProfileEditText, listener: StringResultListener?,
                          inverse: InverseBindingListener?) {
    val newListener = if (inverse == null) {
        listener
    } else {
        object : StringResultListener {
            /**
             * Seeded from the current Twitter value, so a callback notifies only when the text
             * differs from the last value seen.
             */
            private var lastValue: String? = view.twitter

            override fun onResult(value: String?) {
                val newValue = value
                if (lastValue != newValue) {
                    lastValue = newValue
                    listener?.onResult(value)
                    inverse.onChange()
                }
            }
        }
    }
    view.onTwitterUrlChangedCallback = newListener
}

inline fun getLinkedInUrl(view: SocialProfileEditText) = view.linkedIn

inline fun setLinkedInUrl(view: SocialProfileEditText, value: String?) {
    view.linkedIn = value
}

fun bindLinkedInUrlChanged(view: SocialProfileEditText, listener: StringResultListener?,
                           inverse: InverseBindingListener?) {
    val newListener = if (inverse == null) {
        listener
    } else {
        object : StringResultListener {
            /**
             * Seeded from the current LinkedIn value, and the same repeat check applies.
             */
            private var lastValue: String? = view.linkedIn

            override fun onResult(value: String?) {
                val newValue = value
                if (lastValue != newValue) {
                    lastValue = newValue
                    listener?.onResult(value)
                    inverse.onChange()
                }
            }
        }
    }
    view.onLinkedInUrlChangedCallback = newListener
}

inline fun getShowtimeUrl(view: SocialProfileEditText) = view.showtime

inline fun setShowtimeUrl(view: SocialProfileEditText, value: String?) {
    view.showtime = value
}

fun bindShowtimeUrlChanged(view: SocialProfileEditText, listener: StringResultListener?,
                           inverse: InverseBindingListener?) {
    val newListener = if (inverse == null) {
        listener
    } else {
        object : StringResultListener {
            /**
             * Seeded from the current showtime value, and the same repeat check applies.
             */
            private var lastValue: String? = view.showtime

            override fun onResult(value: String?) {
                val newValue = value
                if (lastValue != newValue) {
                    lastValue = newValue
                    listener?.onResult(value)
                    inverse.onChange()
                }
            }
        }
    }
    view.onShowtimeUrlChangedCallback = newListener
}
