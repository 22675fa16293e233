/*
 * Supplies the rows of the settings list. It builds a filtered array of AppSettingsItem once, at
 * construction. bindItem gives each row an icon, a label and a click handler chosen by its item.
 * The handlers open onboarding, privacy, terms or an email chooser and log an event. In
 * multi-event testing builds, a long press on the tour row offers a choice of data center. Picking
 * one stores the choice, wipes saved user details and the local database, and asks for a restart.
 */
package com.zoho.backstage.appSettings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.Toast
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.activity.PrivacyPolicyActivity
import com.zoho.backstage.appSettings.AppSettingsItem.FEEDBACK
import com.zoho.backstage.appSettings.AppSettingsItem.PRIVACY
import com.zoho.backstage.appSettings.AppSettingsItem.TAKE_A_TOUR
import com.zoho.backstage.appSettings.AppSettingsItem.TERMS_OF_SERVICE
import com.zoho.backstage.databinding.IconTextBinding
import com.zoho.backstage.onboarding.OnBoardingActivity
import com.zoho.backstage.util.AppPreferences
import com.zoho.backstage.util.BindingDisposableAdapter
import com.zoho.backstage.util.BindingViewHolder
import com.zoho.backstage.util.config.EventMode
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.isTestingBuild
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.sendEvent

class AppSettingsAdapter : BindingDisposableAdapter() {

	/**
	 * Properties initialize in declaration order, so this must stay above items, which reads it;
	 * while it is false, FEEDBACK is dropped.
	 */
	private var showFeedback = false

	/**
	 * Trace: the values are TAKE_A_TOUR, FEEDBACK, TERMS_OF_SERVICE, PRIVACY; with showFeedback
	 * false and TAKE_A_TOUR removed, items is [TERMS_OF_SERVICE, PRIVACY], giving a count of 2.
	 * Later changes to showFeedback do not rebuild it.
	 */
	private val items = AppSettingsItem.values().toMutableList()
			.apply {
				if (!showFeedback) {
					remove(AppSettingsItem.FEEDBACK)
				}
			}
			.apply {
				remove(AppSettingsItem.TAKE_A_TOUR)
			}
			.toTypedArray()

	override fun bindItem(holder: BindingViewHolder, position: Int) {
		// The cast assumes app_settings_item inflates to IconTextBinding; any other binding type
		// throws ClassCastException.
		val binding = holder.binding as IconTextBinding
		val item = items[position]

		// Views are recycled, so every branch resets the icon, the text and the click listener for
		// its item.
		when (item) {
			TAKE_A_TOUR -> {
				binding.icon.setImageResource(R.drawable.ic_take_a_tour)
				binding.text.setText(R.string.take_a_tour)
				binding.rootLayout.setOnClickListener(::openOnBoardingScreens)
				binding.rootLayout.setupIdcLongClick()
			}
			FEEDBACK -> {
				binding.icon.setImageResource(R.drawable.ic_feedback_24dp)
				binding.text.setText(R.string.feedback)
				binding.rootLayout.setOnClickListener(::openFeedback)
			}
			TERMS_OF_SERVICE -> {
				binding.icon.setImageResource(R.drawable.drawer_item_terms_of_service)
				binding.text.setText(R.string.terms_of_service)
				binding.rootLayout.setOnClickListener(::openTermsOfService)
			}
			PRIVACY -> {
				binding.icon.setImageResource(R.drawable.drawer_item_privacy_policy)
				binding.text.setText(R.string.privacy)
				binding.rootLayout.setOnClickListener(::openPrivacySettings)
			}
		}
	}

	private fun openOnBoardingScreens(view: View) {
		sendEvent("TAKE A TOUR")
		// The boolean extra tells OnBoardingActivity it was opened from this row.
		view.context.let {
			it.startActivity(Intent(it, OnBoardingActivity::class.java)
				.putExtra("extra_from_take_a_tour", true))
		}
	}

	private fun openPrivacySettings(view: View) {
		view.context.let { it.startActivity(Intent(it, PrivacySettingsActivity::class.java)) }
		sendEvent("PRIVACY SETTINGS")
	}

	private fun openTermsOfService(view: View) {
		PrivacyPolicyActivity.openTermsOfService(view.context)
		sendEvent("TERMS OF SERVICE")
	}

	/**
	 * Same email flow as the activity's version, but it uses the row view's context for strings,
	 * the package manager and the toast.
	 */
	private fun openFeedback(view: View) {
		sendEvent("FEEDBACK OPENED")
		view.context.let {
			val messageBody = "Feedback from ${it.getString(R.string.backstage_app_name)} 1.2.1, ${Build.MANUFACTURER} ${Build.MODEL}, Android version ${Build.VERSION.RELEASE}"
			val emailIntent = Intent(Intent.ACTION_SENDTO)
			emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
			emailIntent.data = Uri.parse("mailto:")
			emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("null"))
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, messageBody)
			if (emailIntent.resolveActivity(it.packageManager) != null) {
				it.startActivity(Intent.createChooser(emailIntent, "Send mail using..."))
			} else {
				Toast.makeText(it, "No suitable mail app found in this profile", Toast.LENGTH_SHORT).show()
			}
		}
	}

	private fun View.setupIdcLongClick() {
		// In other modes or builds, no long-click listener is attached at all.
		if (AppConfig.THIS_APP_MODE != EventMode.MULTI_EVENT || !isTestingBuild()) return

		setOnLongClickListener { view: View ->
			val context = view.context
			// The !! throws if the view's context does not lead back to an Activity.
			val activity = context.getActivity()!!
			// The three buttons store the (idc, prodName) pairs (true, false), (true, true) and
			// (false, false), then each calls switchIdc.
			AlertDialog.Builder(context)
				.setMessage("Choose any DC from below")
				.setPositiveButton("Acme") { _, _ ->
					AppPreferences.setIdc(true)
					AppPreferences.setProdName(false)
					activity.switchIdc()
				}
				.setNegativeButton("Preacme") { _, _ ->
					AppPreferences.setIdc(true)
					AppPreferences.setProdName(true)
					activity.switchIdc()
				}.setNeutralButton("Localacme") { _, _ ->
					AppPreferences.setIdc(false)
					AppPreferences.setProdName(false)
					activity.switchIdc()
				}
				.show()
			// Returning true consumes the long press, so no click fires after it.
			return@setOnLongClickListener true
		}
	}

	private fun Activity.switchIdc() {
		// User details are cleared, then every Realm object is deleted in one transaction; the
		// toast states that the switch applies only after a restart.
		AppPreferences.clearUserDetails()
		RealmProvider.realm.executeTransaction { it.deleteAll() }
		Toast.makeText(this, "Please restart the app for switching IDC to take effect", Toast.LENGTH_LONG).show()
	}

	override fun getLayoutId(viewType: Int) = R.layout.app_settings_item
	override fun getItemCount() = items.size
	override fun getItem(position: Int): Any? = null
}
