package com.zoho.backstage.sectionui

import android.content.Context
import com.zoho.backstage.util.helpers.getActivity

open class PageHeaderViewModel(context: Context) : BaseViewModel(context) {
    /**
     * The context must resolve to an activity implementing ActivityViewModelContract, or
     * construction throws. Its page title is the event id and its subtitle the portal id.
     */
    val eventId = (context.getActivity() as ActivityViewModelContract).getPageTitle()
    val portalId = (context.getActivity() as ActivityViewModelContract).getPageSubtitle()
    private val fullTitle = eventId + portalId
}
