/*
 * Shows the OTP entry screen and binds an OtpViewModel built from the fragment arguments: the
 * entered id, the JSON response string and the result receiver. The fragment then reacts to the
 * view model's callbacks. A received session id is sent through the receiver under the code and
 * key that LoginResultReceiver accepts, and then the host activity finishes. A verified OTP shows
 * a toast and finishes the activity instead. Back pops the back stack, and the keyboard is shown
 * once binding is done.
 */
package com.zoho.backstage.login.otp

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.zoho.backstage.BaseFragment
import com.zoho.backstage.databinding.LoginOtpValidatorFragmentBinding
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.KeyboardHelper
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.toJsonObject
import com.zoho.backstage.util.theme.getMessage

class OtpValidatorFragment : BaseFragment() {
    override fun getScreenName(): String = "OTP VALIDATOR"
    private var savedViews: HashMap<Any, Any>? = null

    //View creation
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here because the fragment manager adds it to the container;
        // onViewCreated gets the binding back with DataBindingUtil.bind.
        return LoginOtpValidatorFragmentBinding.inflate(inflater, container, false).root
    }

    /**
     * Arguments must be set before this runs, since each !! read throws if they are null. A
     * session id can only be delivered when the arguments carried a receiver, because receiver!!
     * throws otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Get binding from root view
        val binding: LoginOtpValidatorFragmentBinding = DataBindingUtil.bind(view) ?: return

        //Get result receiver from input args
        val receiver: ResultReceiver? = arguments!!.getParcelable("login_extra_result_receiver")

        //Get id from input args
        val extraId = arguments!!.getString("extra_id")

        //Get current context
        val context = view.context

        //Get api response
        val response = arguments!!.getString("extra_response").toJsonObject()

        //Init view model
        binding.bindViewModel(
            OtpViewModel(
                context = context,
                enteredId = extraId,
                response = response,
                resultReceiver = receiver,
                backIconClickCallback = {
                    //Pop back stack when back button clicked
                    (activity as AppCompatActivity).supportFragmentManager.popBackStack()
                },
                onSessionIdReceived = { sessionId ->
                    //Hide KB
                    KeyboardHelper.hideSoftInput(binding.otpInput)

                    //Send result thru receiver
                    receiver!!.send(110011, Bundle().apply {
                        // With code 110011 this becomes a LoginSuccess in LoginResultReceiver,
                        // unless the id equals the cancel marker, in which case it is reported as
                        // a cancellation.
                        putString("login_result_key", sessionId)
                    })

                    //Finish activity
                    activity?.finish()
                },
                onOtpVerified = {
                    //Hide KB
                    KeyboardHelper.hideSoftInput(binding.otpInput)

                    //Show toast
                    Toast.makeText(requireContext(), getMessage("msg.tkt.otp.reassign.success")?.replace("{{emailId}}", UserDetails.instance?.user?.email ?: ""), Toast.LENGTH_SHORT).show()

                    //Finish activity
                    activity?.finish()
                }

            )
        )

        //Show KB
        KeyboardHelper.showSoftInput(binding.otpInput)
    }

    private fun clearViewCache() {
        savedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }

    companion object
}
