package com.zoho.backstage.navdrawer

/**
 * The screen that shows the event's pages: the drawer's page items ask it to open a page by name.
 */
interface NavigationHost {
    fun navigateTo(pageName: String)

    fun showPage(pageName: String)
}
