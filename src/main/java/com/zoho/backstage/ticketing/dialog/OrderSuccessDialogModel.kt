/*
 * Supplies the text and actions for the order success dialog. Login state is read once at
 * construction and picks both the subtitle, shown only when logged in, and the footer message.
 * Footer links carry placeholder URLs that handleUrlClick routes either to the tickets page or to
 * a login flow. Each route first dismisses the dialog through the passed callback.
 */
package com.zoho.backstage.ticketing.dialog

import android.content.Context
import android.text.Spanned
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.login.fetchAccessToken
import com.zoho.backstage.login.isLoginException
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.UserCancelledException
import com.zoho.backstage.util.findTranslation
import com.zoho.backstage.util.logException
import com.zoho.backstage.util.logStackTrace
import com.zoho.backstage.util.showToastRes
import com.zoho.backstage.util.toUpperCaseRoot
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.toHtmlSpanned
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.sectionui.BaseViewModel
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException

class OrderSuccessDialogModel(context: Context, private val dismissDialog: () -> Unit) : BaseViewModel(context) {
    val title = getMessage("msg.order.suc.title")
    /**
     * Read only once, so a login that happens while the dialog is open does not change the
     * subtitle or the footer.
     */
    private val isLoggedIn = com.zoho.backstage.login.isLoggedIn()
    val subtitle = if (isLoggedIn) orderSubtitle() else null
    val hasSubtitle = subtitle != null
    val footer = (if (isLoggedIn) {
        getMessage("msg.view.order.in.your.orders.page")
    } else {
        getMessage("msg.login.to.access.ticket")
    })?.toHtmlSpanned()
    val buttonLabel = getMessage("lbl.done")?.toUpperCaseRoot()
    val isLoggedInAtCreation = isLoggedIn

    private fun orderSubtitle(): Spanned? {
        // A missing user email or event translation is replaced with an empty string. A missing
        // message template makes subtitle null, which makes hasSubtitle false.
        return getMessage("msg.order.suc.subtitle")?.replace("{{orderBy}}", UserDetails.instance?.user?.email ?: "")
                ?.replace("{{eventName}}", EventDetails.getInstance().event?.let {
                    it.translations?.findTranslation()?.name
                } ?: "")
                ?.toHtmlSpanned()
    }

    fun dismiss() {
        dismissDialog.invoke()
    }

    // Links in the footer message carry placeholder URLs
    fun handleUrlClick(view: View, url: String) {
        // Any URL other than these two placeholders is ignored.
        when (url) {
            "{{yourOrdersUrl}}" -> openYourOrders(view.context)
            "{{loginUrl}}" -> navigateToLogin(view.context)
        }
    }

    private fun navigateToLogin(context: Context) {
        dismissDialog.invoke()
        // The cast throws unless the host is a BaseEventActivity. The login subscription is kept
        // in the activity's disposables because the dialog has already been dismissed.
        val eventActivity = context.getActivity() as BaseEventActivity
        eventActivity.disposables.addDisposable(fetchAccessToken(eventActivity).applySchedulers()
                .dropBreadcrumb().subscribe(OpenTicketsHandler(eventActivity), LoginErrorHandler(eventActivity)))
    }

    private fun openYourOrders(context: Context) {
        dismissDialog.invoke()
        // This cast requires the host to be an EventActivity specifically, which is narrower than
        // the cast used for login.
        val eventActivity = context.getActivity() as EventActivity
        eventActivity.navigateTo("tickets")
    }

    /**
     * Ignores the emitted value. On success it casts the activity to EventActivity and opens the
     * tickets page.
     */
    class OpenTicketsHandler<T>(private val activity: BaseEventActivity) : Consumer<T> {
        override fun accept(t: T) {
            (activity as EventActivity).navigateTo("tickets")
        }
    }

    class LoginErrorHandler(private val activity: BaseEventActivity) : Consumer<Any> {
        override fun accept(e: Any) {
            handleError(e as Throwable)
        }

        private fun handleError(e: Throwable) {
            // A CancellationException is dropped silently. Every other error is logged. A toast
            // appears only when isLoginException returns false and the error is not a
            // UserCancelledException.
            when (e) {
                is CancellationException -> {
                }
                else -> {
                    logException(e)
                    e.logStackTrace()
                    when {
                        isLoginException(activity, e) -> {
                        }
                        e is UserCancelledException -> {
                        }
                        else -> {
                            e.logStackTrace()
                            showToastRes(R.string.something_went_wrong)
                        }
                    }
                }
            }
        }
    }
}
