/*
 * Gives each chooser row its checked state and makes the rows act as one radio group through the
 * shared subject. When a row resumes, it checks itself if it holds the configured event language.
 * It unchecks itself whenever a different language is published. It publishes its own language
 * whenever its checked flag turns true.
 */
package com.zoho.backstage.language

import android.content.Context
import android.databinding.ObservableBoolean
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.toObservable
import com.zoho.eventz.proto.community.CommunitySiteProto
import io.reactivex.functions.Consumer

class LanguageItem(context: Context, val language: CommunitySiteProto.Language): PageHeaderViewModel(context) {
    val name = language.name

    val checked = ObservableBoolean(false)

    override fun onResume() {
        super.onResume()

        if (language.id == AppConfig.eventLanguageId) {
            checked.set(true)
        }

        disposables.addDisposable(radioCheckedPublisher
                .filter { it.id != language.id } // another language was picked, so this one gets unchecked.
                .dropBreadcrumb()
                .subscribe({ checked.set(false) }
                            , RadioErrorHandler()))

        // Checking this row publishes its language, which the filter above in every other row
        // turns into unchecking that row.
        disposables.addDisposable(checked
                .toObservable()
                .dropBreadcrumb()
                .subscribe({ if (it) radioCheckedPublisher.onNext(language) }
                        , SelectErrorHandler()))

    }

    fun markChecked() {
        if (!checked.get()) {
            checked.set(true)
        }
    }

    /**
     * The error is passed to logNonFatal and ignoreError, then rethrown from the error callback.
     */
    class RadioErrorHandler: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logNonFatal(t)
            ignoreError(t)
            throw t
        }
    }

    /**
     * It does the same steps as RadioErrorHandler, applied to the subscription that publishes this
     * row's language.
     */
    class SelectErrorHandler: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logNonFatal(t)
            ignoreError(t)
            throw t
        }
    }
}
