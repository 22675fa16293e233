/*
 * Function object that opens the stored URL in the activity's browser tab when invoked.
 */
package com.zoho.showtime.viewer_aar.activity.join

internal class ShowBrowserTabAction(
    private val redirectionUrl: String,
    private val activity: SessionDetailsActivityV2
) : () -> Unit {

    override fun invoke() = activity.showBrowserTab(redirectionUrl)

}
