package com.zoho.backstage.navdrawer

import android.databinding.Observable
import android.databinding.ObservableField

// True while the source holds a non-empty string; recomputed when a dependency changes.
class NonEmptyObservable(private val source: ObservableField<String>,
                         vararg dependencies: Observable) : ObservableField<Boolean>(*dependencies) {

    /**
     * A null source counts as empty and yields false.
     */
    override fun get(): Boolean {
        return source.get()?.isNotEmpty() ?: false
    }

}
