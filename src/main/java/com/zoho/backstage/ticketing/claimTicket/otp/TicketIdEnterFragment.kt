/*
 * Lets the user type a ticket ID or scan it from a QR code. The view model is created on first use
 * with a callback that hides the keyboard and finishes the activity. Tapping the edit text's right
 * drawable requests camera permission, and a grant starts the ZXing scanner. The scan comes back
 * in onActivityResult, which fills the field and clicks the share button. The permission
 * subscriptions are held in a CompositeDisposable that is cleared when the view is destroyed.
 */
package com.zoho.backstage.ticketing.claimTicket.otp

import android.Manifest
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.zxing.integration.android.IntentIntegrator
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.BaseFragment
import com.zoho.backstage.databinding.FragmentClaimTicketEnterBinding
import com.zoho.backstage.util.KeyboardHelper
import com.zoho.backstage.util.PermissionDisabledException
import com.zoho.backstage.util.PermissionRequester
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.resolveColorRes
import com.zoho.backstage.util.sendEvent
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.setRightDrawableClickListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class TicketIdEnterFragment : BaseFragment() {
    private val screenName = "CLAIM TICKET ID ENTER"
    override fun getScreenName() = screenName
    private var binding: FragmentClaimTicketEnterBinding? = null
    /**
     * This is lazy because requireContext throws until the fragment is attached. The callback
     * reads binding at the time it runs, so a null binding just skips hiding the keyboard.
     */
    private val viewModel = lazy {
        ClaimTicketViewModel(requireContext()) {
            binding?.ticketIdEditText?.let {
                KeyboardHelper.hideSoftInput(it)
            }
            activity?.finish()
        }
    }
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentClaimTicketEnterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is looked up from the view itself. If none is attached, nothing is bound and
        // the keyboard is not shown.
        DataBindingUtil.getBinding<FragmentClaimTicketEnterBinding>(view)?.let { binding ->
            binding.bindViewModel(viewModel.value)
            binding.ticketIdEditText.setRightDrawableClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    requestCameraPermission(binding.root)
                }
            })
            KeyboardHelper.showSoftInput(binding.ticketIdEditText)
        }
    }

    private fun requestCameraPermission(rootView: View) {
        // When the request completes, the Action runs and starts the scanner. When it errors, the
        // Consumer runs instead. The subscription is added to disposables so that leaving the view
        // stops any pending callback.
        disposables.addDisposable(PermissionRequester.requestPermissionsCompletable(rootView.context, Manifest.permission.CAMERA).subscribe(object : Action {
            override fun run() {
                sendNamedEvent(screenName, "CAMERA PERMISSION ALLOWED")
                // forSupportFragment routes the scan result to this fragment's onActivityResult
                // rather than to the activity's. The orientation is left unlocked so the scanner
                // can rotate.
                IntentIntegrator.forSupportFragment(this@TicketIdEnterFragment).setOrientationLocked(false)
                        .setPrompt(getString(R.string.qr_code_prompt))
                        .initiateScan()
            }

        }, object : Consumer<Any> {
            override fun accept(e: Any) {
                // The error arrives typed as Any and is cast to Throwable, so a non-Throwable
                // value would throw here.
                handlePermissionError(e as Throwable)
            }

            private fun handlePermissionError(e: Throwable) {
                // A permission the user has turned off for good can only be changed in app
                // settings, so the snackbar action opens them. Any other denial gets an action
                // that runs the whole request again on the same root view.
                val actionClickListener = if (e is PermissionDisabledException) {
                    sendNamedEvent(screenName, "CAMERA PERMISSION DISABLED")
                    CameraDisabledClickListener
                } else {
                    sendNamedEvent(screenName, "CAMERA PERMISSION DENIED")
                    object : View.OnClickListener {
                        override fun onClick(view: View) {
                            requestCameraPermission(rootView)
                        }

                    }
                }
                Snackbar.make(rootView,
                        R.string.permission_camera_disabled,
                        Snackbar.LENGTH_LONG)
                        .setAction(R.string.allow, actionClickListener)
                        .setActionTextColor(resolveColorRes(R.color.page_refresh_color))
                        .show()
            }
        }))

    }

    /**
     * Holds no state, so one shared instance can serve every snackbar. It opens this app's
     * settings page from the clicked view's context.
     */
    private object CameraDisabledClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            PermissionRequester.openAppSettings(view.context)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // parseActivityResult returns null for request codes the integrator did not start. It
        // gives null contents when the scan was cancelled, and in either case the field is left
        // unchanged.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result?.contents != null) {
            sendEvent("QR CODE SCANNED")
            binding?.apply {
                ticketIdEditText.setText(result.contents)
                // Puts the cursor after the scanned text.
                ticketIdEditText.setSelection(ticketIdEditText.length())
                // Triggers the button's click handling as if the user had tapped it, so a scanned
                // ID is submitted without a second tap.
                shareButton.performClick()
            }
        }
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container usable, so a later view of this same
        // fragment can add new subscriptions.
        disposables.clear()
        super.onDestroyView()
    }
}
