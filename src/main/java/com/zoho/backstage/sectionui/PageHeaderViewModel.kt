package com.zoho.backstage.sectionui

import android.content.Context
import com.zoho.backstage.util.helpers.getActivity

open class PageHeaderViewModel(context: Context) : BaseViewModel(context) {
    /**
     * The context must resolve to an activity implementing ActivityViewModelContract, or
     * construction throws.
     */
    private val title = (context.getActivity() as ActivityViewModelContract).getPageTitle()
    private val subtitle = (context.getActivity() as ActivityViewModelContract).getPageSubtitle()
    private val fullTitle = title + subtitle

    fun getTitle() = title
    protected fun getSubtitle() = subtitle
}
