package com.zoho.backstage.login.helper

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zoho.backstage.login.LoginActivity
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.sectionui.ActivityViewModelContract

/**
 * Headless fragment: its only job is to open LoginActivity once attached, forwarding its own
 * arguments, which include the result receiver.
 */
class LoginHelperFragment : Fragment() {
    private var savedViews: HashMap<Any, Any>? = null

    //Helper has no view of its own
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    /**
     * The host activity must implement ActivityViewModelContract, or the cast fails.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //Open Login Activity
        if (savedInstanceState == null) (getActivity(requireContext()) as ActivityViewModelContract).apply {
            // The receiver under "login_extra_result_receiver" travels on as an extra, so the
            // login screens can report back.
            openActivity(LoginActivity::class.java, data = arguments)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A headless fragment saves nothing, so its restored state would be null; this marks it
        // as restored, so the login screen, which is restored too, is not opened again.
        outState.putBoolean("login_opened", true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearSavedViews()
    }

    fun clearSavedViews() {
        savedViews?.clear()
    }
}
