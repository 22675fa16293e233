package com.zoho.backstage.activity

import android.content.Context
import android.content.Intent
import com.zoho.showtime.viewer_aar.activity.settings.TermsOfServiceActivity

/**
 * The privacy policy page that the settings screens and the navigation drawer open: the viewer's
 * policy screen. The terms of service open the viewer's terms screen.
 */
class PrivacyPolicyActivity : com.zoho.showtime.viewer_aar.activity.settings.PrivacyPolicyActivity() {

    companion object {
        fun openPrivacyPolicy(context: Context) {
            context.startActivity(Intent(context, PrivacyPolicyActivity::class.java))
        }

        fun openTermsOfService(context: Context) {
            context.startActivity(Intent(context, TermsOfServiceActivity::class.java))
        }
    }
}
