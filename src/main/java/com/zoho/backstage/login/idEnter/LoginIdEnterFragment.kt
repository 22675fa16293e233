/*
 * Screen where the user types an email or ticket id, or fills it by scanning a QR code. The view
 * model is built lazily from the fragment arguments and bound to the inflated layout. Tapping the
 * QR image or the submit text first asks for camera permission and then starts the ZXing scanner.
 * The scan result returns through onActivityResult, which puts the text in the input field and
 * taps the action icon. Permission subscriptions are kept in a CompositeDisposable that is cleared
 * when the view is destroyed.
 */
package com.zoho.backstage.login.idEnter

import android.Manifest
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.ResultReceiver
import android.support.design.widget.Snackbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.BaseFragment
import com.zoho.backstage.databinding.LoginIdEnterFragmentBinding
import com.zoho.backstage.util.PermissionDisabledException
import com.zoho.backstage.util.PermissionRequester
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.sendEvent
import com.zoho.backstage.util.sendNamedEvent
import com.google.zxing.integration.android.IntentIntegrator
import io.reactivex.disposables.CompositeDisposable

class LoginIdEnterFragment : BaseFragment() {

    override fun getScreenName(): String = screenName
    private val screenName = "LOGIN ID ENTER"
    private var binding: LoginIdEnterFragmentBinding? = null
    /**
     * Built on first access in onViewCreated. The "login_extra_result_receiver" argument and the
     * view must both be present, or the !! and the cast throw. The close callback finishes the
     * hosting activity.
     */
    private val viewModel: LoginIdEnterViewModel by lazy(context@{
        val id = arguments!!.getString("extra_id", "")
        val resultReceiver = arguments!!.getParcelable("login_extra_result_receiver") as ResultReceiver
        LoginIdEnterViewModel(view!!.context, id, resultReceiver, {
            val activity = view!!.context.getActivity()

            activity?.finish()
        })
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LoginIdEnterFragmentBinding.inflate(inflater, container, false)

        // getRoot(): the binding's own `root` field is the inner content layout
        return binding?.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click listeners are wired here rather than in onCreateView, so they are set only
        // once a view exists. The image and the text share one listener, so both start the same
        // permission flow.
        DataBindingUtil.bind<LoginIdEnterFragmentBinding>(view)?.let {
            it.bindViewModel(viewModel)

            // QR CODE Functionality
            val qrListener = View.OnClickListener { _ ->
                requestCameraPermission(it.root)
            }

            it.qrCodeImage.setOnClickListener(qrListener)
            it.submitText.setOnClickListener(qrListener)
        }
    }

    /**
     * On grant, the scan is started through this fragment, so its result comes back to this
     * fragment's onActivityResult. On refusal, a Snackbar offers a follow-up action.
     */
    private fun requestCameraPermission(rootView: View) {
        disposables.addDisposable(
                PermissionRequester.requestPermissionsCompletable(rootView.context, Manifest.permission.CAMERA)
                        .subscribe({
                            sendNamedEvent(screenName, "CAMERA PERMISSION ALLOWED")
                            IntentIntegrator.forSupportFragment(this@LoginIdEnterFragment)
                                    .setBeepEnabled(false)
                                    .setPrompt(getString(R.string.qr_code_prompt))
                                    .initiateScan()
                        }, {
                            // A PermissionDisabledException makes the action open the app
                            // settings. Any other error makes it call this method again with the
                            // same root view.
                            val listener = when (it) {
                                is PermissionDisabledException -> {
                                    sendNamedEvent(screenName, "CAMERA PERMISSION DISABLED")

                                    View.OnClickListener { PermissionRequester.openAppSettings(it.context) }
                                }

                                else -> {
                                    sendNamedEvent(screenName, "CAMERA PERMISSION DENIED")

                                    View.OnClickListener { requestCameraPermission(rootView) }
                                }
                            }

                            Snackbar.make(rootView, R.string.permission_camera_disabled, Snackbar.LENGTH_LONG)
                                    .setAction(R.string.allow, listener)
                                    .setActionTextColor(ThemeColorHelper.resolveColorRes(R.color.page_refresh_color))
                                    .show()
                        })
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result is null when the request code is not the scanner's, and contents is null when
        // the scan was cancelled. In both cases nothing happens.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)

        result?.contents?.let {
            sendEvent("QR CODE SCANNED")
            binding?.let {
                it.inputField.setText(result.contents)
                // Moves the caret to the end of the scanned text, then clicks the action icon in
                // code, as if the user had pressed it after typing.
                it.inputField.setSelection(it.inputField.length())
                it.actionIcon.performClick()
            }
        }
    }

    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the composite usable if the view is created again
        // for the same fragment instance.
        disposables.clear()
        super.onDestroyView()
    }
}
