/*
 * Mirrors a TicketButton's observable state onto a plain TextView: background, enabled flag, click
 * listener, text and text color each get their own subscription. Subscriptions are made in
 * onResume and added to the inherited compositeDisposable, and setupTicketsLink calls onPause and
 * onResume as the view attaches and detaches. Every stream has its own error consumer, and all
 * five log the error as non-fatal, call ignoreError on it and then rethrow it.
 */
package com.zoho.backstage.sectionui

import android.widget.TextView
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.rx.asObservable
import io.reactivex.functions.Consumer

class BreadcrumbTextBinder(private val textView: TextView) : TicketButton(textView.context, false, false) {

    override fun onResume() {
        super.onResume()
        compositeDisposable += buyTicketBackground.asObservable().subscribe({ background ->
            textView.background = background
        }, ErrorConsumerForBackground())
        compositeDisposable += enabledObservable.asObservable().subscribe({ enabled ->
            textView.isEnabled = enabled
        }, ErrorConsumerForEnabled())
        // The view's clicks follow whichever listener the stream emitted last.
        compositeDisposable += clickObservable.asObservable().subscribe({ onClickListener ->
            textView.setOnClickListener(onClickListener)
        }, ErrorConsumerForClick())
        compositeDisposable += textObservable.asObservable().subscribe({ buttonText ->
            textView.text = buttonText
        }, ErrorConsumerForText())
        compositeDisposable += textColor.asObservable().subscribe({ textColor ->
            textView.setTextColor(textColor)
        }, ErrorConsumerForTextColor())
    }


    class ErrorConsumerForTextColor : Consumer<Throwable> {
        override fun accept(error: Throwable?) {
            // The non-null assertion makes a null error fail with a NullPointerException instead
            // of reaching handleError.
            handleError(error!!)
        }
        fun handleError(t: Throwable) {
            logNonFatal(t)
            t.ignoreError()
            // The error is rethrown after logging, so this consumer does not swallow it.
            throw t
        }
    }

    class ErrorConsumerForBackground : Consumer<Throwable> {
        override fun accept(error: Throwable?) {
            handleError(error!!)
        }
        fun handleError(t: Throwable) {
            logNonFatal(t)
            t.ignoreError()
            throw t
        }
    }

    class ErrorConsumerForEnabled : Consumer<Throwable> {
        override fun accept(error: Throwable?) {
            handleError(error!!)
        }
        fun handleError(t: Throwable) {
            logNonFatal(t)
            t.ignoreError()
            throw t
        }
    }

    class ErrorConsumerForClick : Consumer<Throwable> {
        override fun accept(error: Throwable?) {
            handleError(error!!)
        }
        fun handleError(t: Throwable) {
            logNonFatal(t)
            t.ignoreError()
            throw t
        }
    }

    class ErrorConsumerForText : Consumer<Throwable> {
        override fun accept(error: Throwable?) {
            handleError(error!!)
        }
        fun handleError(t: Throwable) {
            logNonFatal(t)
            t.ignoreError()
            throw t
        }
    }
}
