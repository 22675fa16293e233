/*
 * Shows the settings page list from LanguageAdapter and reports back whether the language was
 * changed. initContent sets up the toolbar and attaches the adapter with the language callback.
 * That callback marks the change, re-applies layout direction and redraws the rows. Leaving the
 * screen returns RESULT_OK carrying the flag.
 */
package com.zoho.backstage.eventSettings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.databinding.ActivityEventSettingsBinding
import com.zoho.backstage.util.applyLayoutDirection
import com.zoho.eventz.proto.community.CommunitySiteProto.Language

class EventSettingsActivity : BaseEventActivity() {

    private val binding by lazy { ActivityEventSettingsBinding.inflate(layoutInflater) }
    override val contentView: View by lazy { binding.root }
    private var languageChanged = false

    override fun initContent(bundle: Bundle?) {
        observeViewModel()
        // Passing true allows the language row to appear. The adapter still hides it unless more
        // than one language is enabled.
        binding.recyclerView.adapter = LanguageAdapter(this, true, languageChangeCallback)
    }


    private fun observeViewModel() {
        binding.toolbar.apply {
            title = "Settings"
            setSupportActionBar(this)
            // The toolbar's navigation button goes through the same path as the back key, so both
            // return the result.
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun onBackPressed() {
        val resultIntent = Intent()
        resultIntent.putExtra(IS_LANGUAGE_CHANGED, languageChanged)
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(Activity.RESULT_OK, resultIntent)
        super.onBackPressed()
    }

    private val languageChangeCallback: (Language) -> Unit by lazy {
        { selectedLanguage: Language ->
            languageChanged = true
            binding.applyLayoutDirection()
            // Rebinds every row after the change so the rows are drawn again.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        private const val IS_LANGUAGE_CHANGED = "is_language_changed"
    }
}
