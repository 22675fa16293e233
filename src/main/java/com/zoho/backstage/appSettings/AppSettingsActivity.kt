/*
 * Builds the app settings screen. The first read of binding in onCreate inflates the layout and
 * attaches it as the content view. onCreate then styles the status bar and toolbar, attaches an
 * AppSettingsAdapter for the list rows and fills in the version label. It finishes by branching on
 * the current login state. The public methods that take a View are click handlers that open
 * privacy, terms, analytics or email screens, and most of them log an analytics event through
 * sendEvent.
 */
package com.zoho.backstage.appSettings

import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.view.ViewCompat
import android.support.v7.app.AppCompatActivity
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.activity.PrivacyPolicyActivity
import com.zoho.backstage.databinding.ToolbarRecyclerBinding
import com.zoho.backstage.login.isLoggedIn
import com.zoho.backstage.util.appContext
import com.zoho.backstage.util.config.EventMode
import com.zoho.backstage.util.helpers.applyStatusBarStyle
import com.zoho.backstage.util.isTestingBuild
import com.zoho.backstage.util.sendEvent
import com.zoho.zanalytics.ZAnalytics
import io.reactivex.disposables.Disposable

class AppSettingsActivity : AppCompatActivity() {
	/**
	 * The lazy block runs setContentView only on first access, so onCreate's first use both
	 * inflates and attaches the layout, and later reads return that same binding.
	 */
	private val binding by lazy {
		DataBindingUtil.setContentView<ToolbarRecyclerBinding>(this, R.layout.activity_app_settings)
	}

	private var subscription: Disposable? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		applyStatusBarStyle(binding.root, false)

		setupToolbar()

		binding.recyclerView.adapter = AppSettingsAdapter()
		// The string resource's placeholder is filled with the fixed text "1.2.1".
		binding.versionText.text = getString(R.string.version, "1.2.1")

		setupIdcSwitch()

		updateLoginSection()
	}

	private fun setupToolbar() {
		val toolbar = binding.toolbar
		toolbar.title = getString(R.string.settings)
		// Converts 4dp to pixels with the display density, so a density of 2.0 gives an elevation
		// of 8px.
		ViewCompat.setElevation(toolbar, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, appContext.resources.displayMetrics))
		setSupportActionBar(toolbar)
		toolbar.setNavigationOnClickListener { onBackPressed() }
	}

	private fun setupIdcSwitch() {
		if (AppConfig.THIS_APP_MODE != EventMode.MULTI_EVENT || !isTestingBuild()) return
	}

	/**
	 * Login state is checked once here, when the activity is created.
	 */
	private fun updateLoginSection() {
		if (isLoggedIn()) {
			onLoggedIn()
		} else {
			onLoggedOut()
		}
	}

	private fun onLoggedIn() {
	}

	private fun onLoggedOut() {
	}

	fun onLoginClick(@Suppress("UNUSED_PARAMETER") view: View) {
	}

	fun openPrivacyPolicy(view: View) {
		PrivacyPolicyActivity.openPrivacyPolicy(view.context)
		sendEvent("PRIVACY POLICY")
	}

	fun openPrivacySettings(view: View) {
		startActivity(Intent(this, PrivacySettingsActivity::class.java))
		sendEvent("PRIVACY SETTINGS")
	}

	fun openTermsOfService(view: View) {
		PrivacyPolicyActivity.openTermsOfService(view.context)
		sendEvent("TERMS OF SERVICE")
	}

	fun openAnalyticsSettings(view: View) {
		ZAnalytics.openSettings(this, R.style.AnalyticsSettingsTheme)
	}

	/**
	 * Builds a mailto SENDTO intent whose subject carries the app name, the fixed version, the
	 * device maker and model, and the OS release.
	 */
	fun openFeedback(view: View) {
		sendEvent("FEEDBACK OPENED")
		val messageBody = "Feedback from ${getString(R.string.backstage_app_name)} 1.2.1, ${Build.MANUFACTURER} ${Build.MODEL}, Android version ${Build.VERSION.RELEASE}"
		val emailIntent = Intent(Intent.ACTION_SENDTO)
		emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
		emailIntent.data = Uri.parse("mailto:")
		emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("null"))
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, messageBody)
		// Without a resolving app, startActivity would throw ActivityNotFoundException, so a toast
		// is shown instead.
		if (emailIntent.resolveActivity(packageManager) != null) {
			startActivity(Intent.createChooser(emailIntent, "Send mail using..."))
		} else {
			Toast.makeText(this, "No suitable mail app found in this profile", Toast.LENGTH_SHORT).show()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// The safe call does nothing when no subscription was ever assigned.
		subscription?.dispose()
	}

	companion object
}
