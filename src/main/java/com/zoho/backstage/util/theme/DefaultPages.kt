/*
 * Builds Page protos for built-in screens, each with a fixed name and id and a LocalizedString
 * title that reuses that id. The sessions and sign-in pages copy their title translations from the
 * community site messages held by Singleton. The privacy, terms and language pages instead carry a
 * single locale value tagged with AppConfig.eventLanguageId.
 */
package com.zoho.backstage.util.theme

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.util.Singleton
import com.zoho.backstage.util.appContext
import com.zoho.eventz.proto.community.LocalizedStringProto.LocaleValue
import com.zoho.eventz.proto.community.LocalizedStringProto.LocalizedString
import com.zoho.eventz.proto.community.PageProto.Page

// Built-in pages: my sessions, sign in, privacy policy, terms of service and language.

fun myActivitiesPage(): Page = Page.newBuilder().apply {
    name = "mysessions"
    id = "mysessions"
    // The title's locale values come from the site message keyed lbl.my.sessions, so every
    // translation the site holds for that label is kept.
    title = LocalizedString.newBuilder().apply {
        id = "mysessions"
        clearLocaleValues()
        addAllLocaleValues(
            Singleton.getInstance().communitySite.messagesList
                ?.find { it.key == "lbl.my.sessions" }
                ?.value?.localeValuesList
        )
    }.build()
}.build()

fun signInPage(): Page = Page.newBuilder().apply {
    name = "page_sign_in"
    id = "page_sign_in"
    // Same pattern as the sessions page, but the translations come from the lbl.login message.
    title = LocalizedString.newBuilder().apply {
        id = "page_sign_in"
        clearLocaleValues()
        addAllLocaleValues(
            Singleton.getInstance().communitySite.messagesList
                ?.find { it.key == "lbl.login" }
                ?.value?.localeValuesList
        )
    }.build()
}.build()

fun privacyPolicyPage(): Page {
    // The localized app string serves as name, id, title id and title text, so this page's
    // identity depends on the language the string resource resolves to.
    val name = appContext.getString(R.string.privacy_policy)

    return Page.newBuilder().apply {
        this.name = name
        this.id = name
        title = LocalizedString.newBuilder().apply {
            id = name
            clearLocaleValues()
            // Only one locale value is added: its text is the app string, but it is tagged with
            // the event's language id whatever language the resource resolved to.
            addLocaleValues(
                LocaleValue.getDefaultInstance()
                    .toBuilder()
                    .setId(name)
                    .setValue(name)
                    .setLanguageId(AppConfig.eventLanguageId)
                    .build()
            )
        }.build()
    }.build()
}

fun termsOfServicePage(): Page {
    val name = appContext.getString(R.string.terms_of_service)

    return Page.newBuilder().apply {
        this.name = name
        this.id = name
        title = LocalizedString.newBuilder().apply {
            id = name
            clearLocaleValues()
            addLocaleValues(
                LocaleValue.getDefaultInstance()
                    .toBuilder()
                    .setId(name)
                    .setValue(name)
                    .setLanguageId(AppConfig.eventLanguageId)
                    .build()
            )
        }.build()
    }.build()
}

fun languagePage(): Page = Page.newBuilder().apply {
    name = "page_language"
    id = "page_language"
    title = LocalizedString.newBuilder().apply {
        id = "page_language"
        clearLocaleValues()
        // The title value is the literal key page_language, not a translated label.
        addLocaleValues(
            LocaleValue.getDefaultInstance()
                .toBuilder()
                .setId("page_language")
                .setValue("page_language")
                .setLanguageId(AppConfig.eventLanguageId)
                .build()
        )
    }.build()
}.build()
