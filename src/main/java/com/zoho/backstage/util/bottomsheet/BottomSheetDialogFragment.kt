/*
 * Dialog fragment whose dialog is a BottomSheetDialogWrapper. When onCreateDialog runs,
 * createWrapper reads the subclass's toolbarId, pinnedLayoutId and theme. It passes
 * onPinnedViewInflated as the wrapper's callback for the inflated pinned view.
 */
package com.zoho.backstage.util.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.support.v7.app.AppCompatDialogFragment
import android.view.View

open class BottomSheetDialogFragment : AppCompatDialogFragment() {

    open val toolbarId: Int? = null
    open val pinnedLayoutId: Int? = null

    open fun onPinnedViewInflated(view: View){}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createWrapper(savedInstanceState)

    open fun createWrapper(savedInstanceState: Bundle?): BottomSheetDialogWrapper {
        val ctx = requireContext()
        val theme = theme
        val toolbar = toolbarId
        val pinnedView = pinnedLayoutId
        return BottomSheetDialogWrapper(ctx, theme, toolbar, pinnedView) {
            onPinnedViewInflated(it)
        }
    }
}
