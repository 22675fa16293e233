package com.zoho.backstage.city

import io.reactivex.subjects.AsyncSubject

object SelectedCityHolder {
    /**
     * Shared by all city items. An AsyncSubject keeps only the last value passed to onNext and
     * emits it only once the subject completes.
     */
    val selectionPublisher : AsyncSubject<String> = AsyncSubject.create<String>()
}
