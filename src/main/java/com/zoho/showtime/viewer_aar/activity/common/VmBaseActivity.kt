/*
 * Base activity that adds theme selection, a shared progress dialog, keyboard helpers and a way to
 * finish with a result. onCreate wraps the window callback so that panel menus which are not
 * AppCompat MenuBuilder instances reach this activity's own menu methods. One progress dialog is
 * created on first use and then reused; show requests are posted to the UI thread and update its
 * message each time. setResultIntent sets a result code and message, then closes the activity
 * without a transition animation.
 */
package com.zoho.showtime.viewer_aar.activity.common

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v7.app.AppCompatActivity
import android.support.v7.view.WindowCallbackWrapper
import android.support.v7.view.menu.MenuBuilder
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import com.zoho.showtime.viewer_aar.R
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils.VmTheme
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.showtime.viewer_aar.util.common.VmLog
import com.zoho.showtime.viewer_aar.util.common.VmToast

open class VmBaseActivity : AppCompatActivity() {
    private val tag = javaClass.simpleName
    private var progressDialog: Dialog? = null
    protected var applyThemeChanges = false
    private var progressDialogCancelable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        initMaterialTheme()
        super.onCreate(savedInstanceState)
        // The screens on VmPlatformActionBarTheme show the platform action bar, whose menu AppCompat's window callback drops.
        window.callback = object : WindowCallbackWrapper(window.callback) {
            // AppCompat's MenuBuilder still goes through the wrapped callback; any other menu type
            // is sent straight to this activity's onCreatePanelMenu or onPreparePanel.
            override fun onCreatePanelMenu(featureId: Int, menu: Menu) = if (menu is MenuBuilder)
                super.onCreatePanelMenu(featureId, menu) else this@VmBaseActivity.onCreatePanelMenu(featureId, menu)

            override fun onPreparePanel(featureId: Int, view: View?, menu: Menu) = if (menu is MenuBuilder)
                super.onPreparePanel(featureId, view, menu) else this@VmBaseActivity.onPreparePanel(featureId, view, menu)
        }
    }

    override fun invalidateOptionsMenu() {
        super.invalidateOptionsMenu()
        // Invalidating the window's options panel directly also rebuilds menus on the path that
        // bypasses AppCompat.
        window.invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL)
    }

    /**
     * Maps the stored theme setting to a style resource; because the when is an expression, each
     * VmTheme value must map to one of the two styles.
     */
    private fun initMaterialTheme(): Int {
        val appTheme = VmTheme.fromInteger(ViewMoteUtil.getVmTheme(this))
        VmLog.e(tag, "initTheme appTheme = $appTheme")
        return when (appTheme) {
            VmTheme.THEME_LIGHT, VmTheme.THEME_DEFAULT, VmTheme.THEME_LIGHT_POLL_DIALOG ->
                R.style.VmMaterialBaseTheme
            VmTheme.THEME_DARK, VmTheme.THEME_DARK_POLL_DIALOG ->
                R.style.VmMaterialDarkTheme
        }
    }

    override fun getTheme(): Resources.Theme {
        val theme = super<AppCompatActivity>.getTheme()
        // Only subclasses that set applyThemeChanges get the chosen style forced onto the theme,
        // and it is applied again on every getTheme call.
        if (applyThemeChanges) {
            theme.applyStyle(initMaterialTheme(), true)
        }
        return theme
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onHomePressed()
        }

        return super.onOptionsItemSelected(item)
    }


    protected open fun onHomePressed() {
        onBackPressed()
    }

    /**
     * The dialog has no title, fills the screen with a transparent background, and is not
     * cancelled by touches outside it.
     */
    private fun initProgressDialog(activity: Context) {
        progressDialog = Dialog(activity)
        val window: Window? = progressDialog?.window
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.setCancelable(progressDialogCancelable)
        progressDialog?.setContentView(R.layout.custom_progress)
    }

    /**
     * The flag is read only when the dialog is first built, so it takes effect only if set before
     * the first progress is shown.
     */
    protected fun setProgressDialogCancelable(progressDialogCancelable: Boolean) {
        this.progressDialogCancelable = progressDialogCancelable
    }

    fun showProgress(context: Context, msg: String) {
        showAsyncProgress(msg)
    }

    open fun showProgress(context: Context, @StringRes resId: Int) {
        showAsyncProgress(getString(resId))
    }

    fun showProgress(@StringRes resId: Int) {
        showAsyncProgress(getString(resId))
    }

    fun showAsyncProgress(@StringRes resId: Int) {
        showAsyncProgress(getString(resId))
    }

    protected fun showAsyncProgress(msg: String) {
        // Posting to the UI thread lets background code call this; runOnUiThread runs the block at
        // once when already on that thread.
        runOnUiThread {
            showProgress(msg)
        }
    }

    private fun showProgress(msg: String) {
        VmToast.cancelVmToast()
        if (progressDialog == null) {
            initProgressDialog(this)
        }
        (progressDialog?.findViewById(R.id.progress_message) as TextView).text = msg
        // The message is still updated while the activity is finishing, but the dialog is then not
        // shown.
        if (isFinishing) {
            return
        }
        // show is skipped when the dialog is already visible, so repeated calls only change the
        // text.
        if (progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }

    open fun dismissProgress() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    protected fun showKeyboard(view: View?) {
        view?.let {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        }
    }

    fun hideKeyboard(view: View?) {
        view?.let {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    /**
     * Send this Activity is either success / any failure.
     */
    protected fun setResultIntent(@StringRes resId: Int, errorState: Int) {
        runOnUiThread {
            // A resource id of zero or less skips the string lookup and passes an empty message.
            val resMsg = if (resId > 0)
                getString(resId)
            else ""
            setResultIntent(resMsg, errorState)
        }
    }

    /**
     * Send this Activity is either success / any failure.
     */
    protected open fun setResultIntent(resMsg: String, errorState: Int) {
        intent?.let {
            // The message is shown as a toast only when the activity was started with ACTION_VIEW.
            if (Intent.ACTION_VIEW == it.action) {
                VmToast.normalToast(this, resMsg, Toast.LENGTH_SHORT).show()
            }
        }
        val intent = Intent()
        intent.putExtra("error_state_intent", resMsg)
        // The result code is errorState itself, and the message travels in the error_state_intent
        // extra.
        setResult(errorState, intent)
        onDoneBackPress()
    }

    protected fun onDoneBackPress() {
        // Overriding the transition both before and after finish turns off the exit animation.
        overridePendingTransition(0, 0)
        finish()
        overridePendingTransition(0, 0)
    }

}
