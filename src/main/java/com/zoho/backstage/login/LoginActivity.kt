/*
 * Hosts the sign-in flow: the activity inflates its view binding and, when initContent runs, adds
 * the ID-entry fragment to the fragment container, handing it the launching intent's extras as its
 * arguments.
 */
package com.zoho.backstage.login

import android.os.Bundle
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.databinding.ActivityLoginBinding
import com.zoho.backstage.login.idEnter.LoginIdEnterFragment

class LoginActivity : BaseEventActivity() {

    companion object

    private val binding: ActivityLoginBinding by lazy { ActivityLoginBinding.inflate(layoutInflater) }
    override val contentView: View by lazy { binding.root }

    override fun initContent(savedInstanceState: Bundle?) {
        setupPreviewTag()
    }

    private fun setupPreviewTag() {
        val fragment = LoginIdEnterFragment()
        // If the intent has no extras, the fragment gets null arguments.
        fragment.arguments = intent.extras
        val transaction = supportFragmentManager.beginTransaction()
        // The tag lets the fragment be looked up later with findFragmentByTag.
        transaction.add(R.id.fragment_container, fragment, "tag_id_enter_frag")
        transaction.commit()
    }


}
