/*
 * Declares the navigation and page-header callbacks that a hosting activity implements; view
 * models cast their context's activity to this type to call them.
 */
package com.zoho.backstage.sectionui

import android.os.Bundle
import android.support.v4.util.Pair
import android.support.v7.app.AppCompatActivity
import android.view.View

interface ActivityViewModelContract {
    fun openActivity(
        activity: Class<out AppCompatActivity>,
        sharedElements: Array<Pair<View, String>>? = null,
        data: Bundle? = null,
        requestCode: Int? = null
    )
    /** Shows the event page of this name (home, agenda, tickets...). */
    fun openPage(pageName: String)
    fun getPageTitle(): String
    fun getPageSubtitle(): String
}
