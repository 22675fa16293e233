package com.zoho.backstage.city

import io.reactivex.subjects.BehaviorSubject

object SelectedCityHolder {
    /**
     * Shared by all city items. A BehaviorSubject passes each value to its subscribers at once and
     * keeps the last one, which a new subscriber receives first.
     */
    val selectionPublisher : BehaviorSubject<String> = BehaviorSubject.create<String>()
}
