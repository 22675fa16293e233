/*
 * Shows the privacy screen. It styles the toolbar and the embedded analytics widget, whose three
 * share titles are set to 16sp and whose title color is set to black. It then requests the
 * open_sans font, and FontLoadCallback applies it once it is retrieved. openPrivacyPolicy opens
 * the policy and logs an event.
 */
package com.zoho.backstage.appSettings

import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.view.ViewCompat
import android.support.v7.app.AppCompatActivity
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.R.id as Id
import com.zoho.backstage.activity.PrivacyPolicyActivity
import com.zoho.backstage.databinding.ActivityPrivacyPolicyBinding
import com.zoho.backstage.util.appContext
import com.zoho.backstage.util.helpers.applyStatusBarStyle
import com.zoho.backstage.util.sendEvent

class PrivacySettingsActivity : AppCompatActivity() {
	/**
	 * The first access in onCreate inflates and attaches the layout.
	 */
	private val binding by lazy {
		DataBindingUtil.setContentView<ActivityPrivacyPolicyBinding>(this, R.layout.activity_privacy_settings)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		applyStatusBarStyle(binding.root, false)

		setupToolbar()
		setupShareWidget()
	}

	private fun setupToolbar() {
		val toolbar = binding.toolbar
		toolbar.title = getString(R.string.privacy)
		ViewCompat.setElevation(toolbar, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, appContext.resources.displayMetrics))
		setSupportActionBar(toolbar)
		toolbar.setNavigationOnClickListener { onBackPressed() }
	}

	/**
	 * Sizes are set now, while the typeface arrives later through the callback, so the two steps
	 * never depend on each other's timing.
	 */
	private fun setupShareWidget() {
		binding.analyticsWidget.apply {
			findViewById<TextView>(Id.share_stats_title).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
			findViewById<TextView>(Id.share_crash_title).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
			findViewById<TextView>(Id.share_email_title).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
		}.setTitleTextColor(Color.BLACK)

		// A null handler makes ResourcesCompat deliver the callback on the main thread, where
		// touching the widget's views is allowed.
		ResourcesCompat.getFont(this, R.font.open_sans, FontLoadCallback(binding.analyticsWidget), null)
	}

	fun openPrivacyPolicy(view: View) {
		PrivacyPolicyActivity.openPrivacyPolicy(view.context)
		sendEvent("PRIVACY POLICY")
	}
}
