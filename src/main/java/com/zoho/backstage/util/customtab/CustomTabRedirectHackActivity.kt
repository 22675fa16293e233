/*
 * Opens a URL in a custom tab and turns the app-scheme redirect that comes back into an
 * OperationResult. launch() starts the activity with the URL extra, and handleRedirect opens the
 * tab. When a redirect arrives through onCreate or onNewIntent with status success, failure or
 * cancelled, the result goes to a shared PublishSubject and the activity finishes. The resumed and
 * finishPending flags close it when the user comes back from the tab without a redirect. A
 * PublishSubject does not replay, so only subscribers present when a result arrives receive it.
 */
package com.zoho.backstage.util.customtab

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.zoho.backstage.ticketing.OperationResult
import com.zoho.backstage.util.openCustomTab
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable

class CustomTabRedirectHackActivity : AppCompatActivity() {

    private var resumed = false
    private var finishPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleRedirect(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { handleRedirect(it) }
    }

    private fun handleRedirect(intent: Intent) {
        var redirectionResult: OperationResult? = null
        // substringAfter returns the whole URI when the prefix is missing, so an unrelated URI
        // gives a status that matches nothing and the activity just finishes. An intent with no
        // data gives null.
        val redirectionStatus = intent.data?.toString()?.substringAfter("example.ticketapp://?status=")
        when (redirectionStatus) {
            "success" -> redirectionResult = OperationResult.SUCCESS
            "failure" -> redirectionResult = OperationResult.FAILURE
            "cancelled" -> redirectionResult = OperationResult.CANCELLED
        }
        if (redirectionResult != null) {
            redirectionEventPublisher.onNext(redirectionResult)
            finishPending = true
            finish()
            return
        }

        // Null means a launch without redirect data: the tab is opened from the extra, or the
        // activity finishes if there is no URL or openCustomTab reports false.
        if (redirectionStatus == null) {
            val url = intent.getStringExtra("extra_url")
            if (url != null) {
                finishPending = true
                if (!openCustomTab(this, url, skipPreconnect = true)) finish()
            } else {
                finishPending = true
                finish()
            }
        } else finish()
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows creation; a later one finishes a pending redirect
        if (resumed) {
            // Coming back from the custom tab resumes the activity a second time, and
            // finishPending then closes it, for example when the tab is closed without a redirect.
            if (finishPending) {
                finishPending = false
                finish()
            }
        } else resumed = true
    }

    companion object Launcher {

        /**
         * Held in the companion, so it is shared by all instances and outlives each activity.
         */
        private val redirectionEventPublisher = PublishSubject.create<OperationResult>()

        fun getRedirectionEventPublisher() = redirectionEventPublisher

        fun launch(context: Context, url: String) {
            Intent(context, CustomTabRedirectHackActivity::class.java)
                    .apply {
                        putExtra("extra_url", url)
                    }.also {
                        context.startActivity(it)
                    }
        }

        fun getRedirectionResults(): Observable<OperationResult> = redirectionEventPublisher.hide()
    }
}
