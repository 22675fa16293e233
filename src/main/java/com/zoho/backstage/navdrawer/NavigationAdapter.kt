/*
 * Supplies rows for a navigation drawer. Position 0 is always a header view model, and each later
 * position maps to pages[position - 1]. The pages list switches between the visible community
 * pages plus a sign-in page and a fixed account-settings list. A BehaviorSubject shared with the
 * header drives the switch: false shows the defaults and true shows the settings. Login events
 * insert or remove the "mysessions" page right after "agenda". Because the header takes slot 0,
 * every notify call shifts list indices by one.
 */
package com.zoho.backstage.navdrawer

import android.content.Context
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.login.LoginAction
import com.zoho.backstage.login.isLoggedIn
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.BindingDisposableAdapter
import com.zoho.backstage.util.Singleton
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.theme.languagePage
import com.zoho.backstage.util.theme.myActivitiesPage
import com.zoho.backstage.util.theme.privacyPolicyPage
import com.zoho.backstage.util.theme.signInPage
import com.zoho.backstage.util.theme.termsOfServicePage
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.eventz.proto.community.PageProto
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

class NavigationAdapter(private val context: Context,
                        private val pageChangeObservable: Observable<String>,
                        private val languageChangeCallback: (CommunitySiteProto.Language?) -> Unit) : BindingDisposableAdapter() {

    private var loggedIn = false

    /**
     * Starts as false, so subscribing in onAttach replays false at once and rebuilds the default
     * pages. The header view model receives this subject and can emit true to open account
     * settings.
     */
    private val accountOptionsSelectedPublisher = BehaviorSubject.createDefault<Boolean>(false)

    /**
     * Built once at construction: hidden pages are dropped and signInPage() is appended last.
     */
    private val defaultPages = Singleton.getInstance().communitySite.pagesList
            .filter { !it.hidden } + signInPage()

    private val mySessionPage: PageProto.Page by lazy { myActivitiesPage() }

    private val accountSettingsPages: List<PageProto.Page> by lazy {
        listOf(
                signInPage(),
                languagePage(),
                privacyPolicyPage(),
                termsOfServicePage())
    }

    /**
     * Mutable working copy behind rows 1..n. showAccountSettings and showDefaultPages replace its
     * contents wholesale.
     */
    private val pages = defaultPages.toMutableList()


    /**
     * The subscription is owned by the hosting EventActivity's disposables, so the context must
     * resolve to an EventActivity or the cast throws.
     */
    init {
        (context.getActivity() as EventActivity).disposables +=
                LOGIN_OBSERVABLE.observeOn(AndroidSchedulers.mainThread())
                        .dropBreadcrumb()
                        .subscribe({ action ->
                            when (action) {
                                LoginAction.LOGIN -> if (!loggedIn) {
                                    addMySessionsPage()
                                }

                                LoginAction.LOGOUT -> if (!loggedIn) {
                                    removeMySessionsPage()
                                }
                            }
                        }, {
                            Analytics.logNonFatal(it)
                            ignoreError(it)
                            throw it
                        })
    }

    fun closeAccountOptions() {
        // Emits only when settings are open, which avoids a redundant rebuild of the default
        // pages.
        if (accountOptionsSelectedPublisher.value == true) {
            accountOptionsSelectedPublisher.onNext(false)
        }
    }

    override fun onAttach() {
        super.onAttach()
        // Every emission, including the replayed initial value, clears and refills the whole page
        // list.
        compositeDisposable += accountOptionsSelectedPublisher
                .dropBreadcrumb()
                .subscribe({ isOpened ->
                    if (isOpened) {
                        showAccountSettings()
                    } else {
                        showDefaultPages()
                    }
                }, {
                    Analytics.logNonFatal(it)
                    ignoreError(it)
                    throw it
                })
    }

    override fun getItem(position: Int): Any {
        // Builds a new view model on every call instead of caching one.
        return createViewHolder(position)
    }

    fun createViewHolder(position: Int): PageHeaderViewModel {
        return if (position == 0) {
            NavHeaderViewModel(context, languageChangeCallback, accountOptionsSelectedPublisher)
        } else {
            val item = pages[position - 1]
            return NavDrawerItem(context, item, pageChangeObservable, languageChangeCallback)
        }
    }

    override fun getItemCount(): Int {
        // The extra one is the header row.
        return pages.size + 1
    }

    override fun getLayoutId(position: Int): Int {
        return if (position == 0)
            R.layout.drawer_header
        else
            R.layout.nav_list_item
    }

    /**
     * Adds the "My Sessions" page to the page list if it is not already present.
     *
     */
    private fun addMySessionsPage() {
        // Guards against duplicates, so a repeated LOGIN or a rebuild leaves a single copy.
        if (pages.any { it.name == "mysessions" }) {
            return
        }

        val index = pages.indexOfFirst { it.name == "agenda" }

        // If no "agenda" page exists, for example while account settings are shown, nothing is
        // inserted.
        if (index == -1) {
            return
        }

        pages.add(index + 1, mySessionPage)
        // Adapter position is the list index plus one for the header. For example, agenda at index
        // 3 puts the new page at index 4, which is row 5.
        notifyItemInserted(index + 2)
    }

    private fun removeMySessionsPage() {
        val index = pages.indexOfFirst { it.name == "mysessions" }

        if (index == -1) {
            return
        }

        pages.removeAt(index)
        // Same header offset: list index 2 is removed as adapter position 3.
        notifyItemRemoved(index + 1)
    }

    private fun showAccountSettings() {
        val oldSize = pages.size
        pages.clear()
        // The old rows are removed starting at position 1, after the header, before the new range
        // is inserted there.
        notifyItemRangeRemoved(1, oldSize)
        pages.addAll(accountSettingsPages)
        notifyItemRangeInserted(1, pages.size)
    }

    private fun showDefaultPages() {
        val oldSize = pages.size
        pages.clear()
        notifyItemRangeRemoved(1, oldSize)
        pages.addAll(defaultPages)
        notifyItemRangeInserted(1, pages.size)
        // defaultPages never contains "mysessions", so the page is added back after a rebuild
        // while the user is logged in.
        if (isLoggedIn()) {
            addMySessionsPage()
        }
    }
}
