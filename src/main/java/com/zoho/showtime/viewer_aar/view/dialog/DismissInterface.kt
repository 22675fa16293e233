/*
 * Base dismissal callback whose overloads all do nothing, so a subclass overrides only the variant
 * its dialog reports.
 */
package com.zoho.showtime.viewer_aar.view.dialog

open class DismissInterface {
    /**
     * Kotlin resolves a no-argument call to the parameterless overload below, not to this default.
     */
    open fun dialogDismissed(dismissed: Boolean = false) {}
    open fun dialogDismissed() {}
    open fun dialogDismissed(value: Int) {}
    open fun dialogDismissed(selectionIndexList: Collection<Int>) {}
    open fun dialogDismissed(timeZoneString: String) {}
}
