/*
 * Supplies the rows of the settings page: an optional language page, then terms of service,
 * privacy policy and sign-in. Each row is built on request as a NavDrawerItem, carrying the
 * language callback and a grey icon tint.
 */
package com.zoho.backstage.eventSettings

import android.content.Context
import android.graphics.Color
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.navdrawer.NavDrawerItem
import com.zoho.backstage.util.BindingDisposableAdapter
import com.zoho.backstage.util.Singleton
import com.zoho.backstage.util.theme.languagePage
import com.zoho.backstage.util.theme.privacyPolicyPage
import com.zoho.backstage.util.theme.signInPage
import com.zoho.backstage.util.theme.termsOfServicePage
import com.zoho.eventz.proto.community.CommunitySiteProto.Language
import com.zoho.eventz.proto.community.PageProto.Page

class LanguageAdapter(private val context: Context,
                      private val showLanguageOption: Boolean,
                      private val languageChangeCallback: (language: Language) -> Unit) : BindingDisposableAdapter() {

    /**
     * Computed once on first access, so later changes to the enabled languages do not change the
     * rows.
     */
    private val dataSet by lazy {
        // Parsed as (count ?: 0) > 1. For example, three languages with one disabled gives 2, so
        // the row shows. A missing community site gives 0, so it is hidden.
        val showLanguage = showLanguageOption && Singleton.getInstance().communitySite?.languagesList?.count { !it.disabled } ?: 0 > 1
        mutableListOf<Page>().apply {
            if (showLanguage) { // Show option to select language only if more than one language is enabled.
                add(languagePage())
            }
            add(termsOfServicePage())
            add(privacyPolicyPage())
            add(signInPage())
        }
    }

    /**
     * Every row uses the same layout, whatever its position.
     */
    override fun getLayoutId(position: Int) = R.layout.settings_list_item

    override fun getItemCount() = dataSet.size

    override fun getItem(position: Int): Any {
        // Each call builds a new item object rather than returning a stored one.
        return createItemView(position)
    }

    fun createItemView(position: Int): NavDrawerItem {
        return NavDrawerItem(context, dataSet[position],
                languageChangeCallback = languageChangeCallback, iconTint = Color.parseColor("#898989"))
    }
}
