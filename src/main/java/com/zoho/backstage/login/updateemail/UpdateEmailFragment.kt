/*
 * Shows the update-email screen and hands the outcome back to the caller. show() packs the otp,
 * ticket id, email and a ResultReceiver into the arguments and swaps this fragment into
 * fragment_container. onViewCreated reads them back and binds an UpdateEmailPresenter to the
 * layout. When the presenter reports a session id, the callback hides the keyboard and finishes
 * the host activity.
 */
package com.zoho.backstage.login.updateemail

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.BaseFragment
import com.zoho.backstage.databinding.LoginUpdateEmailFragmentBinding
import com.zoho.backstage.util.KeyboardHelper
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.getActivity

class UpdateEmailFragment : BaseFragment() {

    companion object {
        /**
         * The context must resolve through getActivity to an AppCompatActivity, or the cast
         * throws, and that activity's layout must contain fragment_container.
         */
        fun show(context: Context,
                         otp:String,
                         ticketId:String,
                         email:String,
                         resultReceiver: ResultReceiver) {
            val fragment = UpdateEmailFragment()
            val bundle = Bundle()
            bundle.putString("extra_otp", otp)
            bundle.putString("extra_ticket_id", ticketId)
            bundle.putString("extra_email", email)
            bundle.putParcelable("login_extra_result_receiver", resultReceiver)

            fragment.arguments = bundle
            val transaction = (context.getActivity() as AppCompatActivity).supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_container, fragment, "tag_update_email_frag")
            // The back stack entry lets Back return to the fragment this one replaced.
            transaction.addToBackStack(null)
            transaction.commit()


        }
    }
    private val title = "UPDATE EMAIL"
    override fun getScreenName(): String {
        return title
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = LoginUpdateEmailFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the already inflated root a second time to get a typed binding, because the
        // binding created in onCreateView is not kept.
        val binding = DataBindingUtil.bind<LoginUpdateEmailFragmentBinding>(view)!!
        // The !! calls assume the fragment was created through show(), and these keys must match
        // the ones written there.
        val assignedEmail = arguments!!.getString("extra_email")
        val ticketId = arguments!!.getString("extra_ticket_id")
        val otp = arguments!!.getString("extra_otp")
        val receiver = arguments!!.getParcelable<ResultReceiver>("login_extra_result_receiver")

        // The lambda runs on success, before the presenter sends the result and saves the session;
        // activity?.finish() does nothing if the fragment is already detached.
        binding.bindViewModel(UpdateEmailPresenter(view.context, assignedEmail, ticketId, otp, receiver) { sessionId ->

            KeyboardHelper.hideSoftInput(binding.emailInput)
            activity?.finish()
        })
        KeyboardHelper.showSoftInput(binding.emailInput)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
