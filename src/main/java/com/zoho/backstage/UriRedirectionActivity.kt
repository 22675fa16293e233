/*
 * Forwards the incoming deep-link URI to CustomTabRedirectHackActivity and then closes itself.
 */
package com.zoho.backstage

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.zoho.backstage.util.customtab.CustomTabRedirectHackActivity

class UriRedirectionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val i = Intent(this, CustomTabRedirectHackActivity::class.java)
                .setData(intent.data)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        startActivity(i)
        finish()
    }

}
