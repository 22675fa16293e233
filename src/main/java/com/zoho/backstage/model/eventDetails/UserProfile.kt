/*
 * Holds one user's profile as a Realm object, with helpers that decide whether and from where to
 * load an avatar, build display strings from name, designation and company, and report whether
 * contact or social details exist. The locale getters first look for a UserProfileTranslation in
 * the current event language, then in the default language, and finally use the raw field. Each
 * lookup maps the event language to a portal language in Realm, copies the matching translation
 * out, and keeps it in a per-instance map. Sorting with compareTo uses the localized full name.
 */
package com.zoho.backstage.model.eventDetails

import com.google.gson.annotations.Expose
import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.helpers.isUrl
import io.realm.Case
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.copyFromRealm
import java.text.Collator

open class UserProfile(
        @PrimaryKey override var id: String = "",
        var avatar: String = "",
        var zuid: String? = null,
        var clientPortalZuid: String? = null,
        var facebook: String? = null,
        var twitter: String? = null,
        var showTime: String? = null,
        var linkedin: String? = null,
        var isIAMProfilePhotoViewPublic: Boolean = false,
        var hasIAMPhoto: Boolean = false,
        var portal: String? = null,
        var lastName: String? = null,
        var name: String = "",
        var company: String? = null,
        var designation: String? = null,
        var description: String? = null,
        var skills: String? = null,
        var telephone: String? = null,
        var alternateTelephone: String? = null,
        var address: String? = null,
        var isAnnon: Boolean = false
) : RealmObject(),
        BaseModel,
        Comparable<UserProfile> {

    /**
     * Compares with the default-locale Collator, so the order is locale-sensitive rather than by
     * char codes. Each comparison can trigger translation lookups for both profiles.
     */
    override fun compareTo(other: UserProfile): Int =
            Collator.getInstance().compare(this.nameLocale, other.nameLocale)

    /**
     * True only when avatar is not "NO_IMAGE" and it either contains the id or the public-photo
     * flag is set. For example, id "42" with avatar "/img/42.png" gives true, while id "7" with
     * the flag false gives false.
     */
    fun shouldLoadAvatar() =
            ((avatar.contains(id) ||
                    isIAMProfilePhotoViewPublic) &&
                    (avatar != "NO_IMAGE"))

    /**
     * Returns null when shouldLoadAvatar is false. A non-URL avatar is appended as-is to the base
     * URL with one trailing slash removed, so the result has a single separator only when avatar
     * starts with "/".
     */
    fun getProperAvatarUrl(): String? {
        return if (shouldLoadAvatar()) {
            val avatarUrl = avatar
            if (!avatar.isUrl()) {
                EventUrls.baseUrl.removeSuffix("/") + avatarUrl
            } else {
                avatarUrl
            }
        } else {
            null
        }
    }

    /**
     * Uses the raw name fields and never consults translations.
     */
    val fullName: String
        get() = appendLastName(name, lastName)

    @delegate:Transient
    @delegate:Expose(serialize = false, deserialize = false)
    val formattedDesignation by lazy {
        var formattedDesignation: String? = null
        designationLocale?.also { designation ->
            val trimmedDesignation = designation.trim()
            if (trimmedDesignation.isNotEmpty()) {
                formattedDesignation = trimmedDesignation
            }
        }
        companyLocale?.also { company ->
            val trimmedCompany = company.trim()
            if (trimmedCompany.isNotEmpty()) {
                formattedDesignation = formattedDesignation?.let {
                    "$it - $company"
                } ?: company
            }
        }
        formattedDesignation
    }

    @delegate:Transient
    @delegate:Expose(serialize = false, deserialize = false)
    val formattedDesignationForSelf by lazy {
        var formattedDesignation: String? = null
        designation?.also { designation ->
            val trimmedDesignation = designation.trim()
            if (trimmedDesignation.isNotEmpty()) {
                formattedDesignation = trimmedDesignation
            }
        }
        company?.also { company ->
            val trimmedCompany = company.trim()
            if (trimmedCompany.isNotEmpty()) {
                formattedDesignation = formattedDesignation?.let {
                    "$it - $company"
                } ?: company
            }
        }
        formattedDesignation
    }

    /**
     * A translation with a null name still yields "" from appendLastName, not null. So any
     * translation found in the current language wins over the default language and the raw fields.
     */
    val nameLocale: String
        get() = getLocaleField { appendLastName(it.name, it.lastName) } ?: appendLastName(name, lastName)

    /**
     * A null designation in both translations falls through to the raw field.
     */
    val designationLocale: String?
        get() = getLocaleField { it.designation } ?: designation

    val descriptionLocale: String?
        get() = getLocaleField { it.description } ?: description

    val companyLocale: String?
        get() = getLocaleField { it.company } ?: company

    val skillsLocale: String?
        get() = getLocaleField { it.skills } ?: skills

    /**
     * If the current-language translation exists but the selected field is null, the default
     * language is tried. A null result there is returned so the caller can fall back.
     */
    private inline fun getLocaleField(selector: (UserProfileTranslation) -> String?): String? {
        // Try the current event language
        getTranslationForLanguage(AppConfig.eventLanguageId)?.let {
            val value = selector(it)
            if (value != null) return value
        }
        // Try the default event language; caller uses raw field as final fallback
        return getTranslationForLanguage(AppConfig.defaultLanguageId)?.let { selector(it) }
    }

    /**
     * Kept out of Gson. Null results are stored too, but only non-null hits are returned early, so
     * a missing translation is queried again on each call.
     */
    @Transient
    @Expose(serialize = false, deserialize = false)
    private val translationCache = mutableMapOf<String, UserProfileTranslation?>()

    /**
     * Returns null without querying when no EventDetails instance exists.
     */
    private fun getTranslationForLanguage(language: String): UserProfileTranslation? {
        translationCache[language]?.let { return it }
        val event = EventDetails.getInstanceOrNull()?.event ?: return null
        return Realm.getDefaultInstance().use { realm ->
            // Resolve the portal language id from the event language
            val eventLanguage = realm.where(EventLanguage::class.java)
                    .equalTo("event", event.id)
                    .equalTo("id", language)
                    .findFirst() ?: return@use null
            // The language code is matched case-insensitively. When no portal language matches,
            // the translation query filters on a null language id.
            val portalLanguage = realm.where(PortalLanguage::class.java)
                    .equalTo("portal", event.portal)
                    .equalTo("language", eventLanguage.language, Case.INSENSITIVE)
                    .findFirst()
            val portalLanguageId = portalLanguage?.id

            // The lookup and the copyFromRealm call both run inside use, before this Realm instance is
            // closed.
            val translation = realm.where(UserProfileTranslation::class.java)
                    .equalTo("userProfile", this.id)
                    .equalTo("language", portalLanguageId)
                    .findFirst()
                    ?.let { it.copyFromRealm() }
            // The cached object is a detached copy, so it stays readable after the Realm closes.
            translationCache[language] = translation
            translation
        }
    }

    /**
     * False when avatar is "NO_IMAGE" or contains a non-blank zuid. For example, zuid "9" with
     * avatar "/u/9" gives false. A null or blank zuid gives true unless avatar is "NO_IMAGE".
     */
    fun hasUserUploadedImage(): Boolean {
        return !(zuid?.takeIf {
            it.isNotBlank()
        }?.let {
            avatar.contains(it)
        } ?: false) && avatar != "NO_IMAGE"
    }

    /**
     * True when either phone number is non-null and non-blank.
     */
    fun hasPhoneNumber(): Boolean {
        return telephone?.takeIf {
            it.isNotBlank()
        } != null || alternateTelephone?.takeIf {
            it.isNotBlank()
        } != null
    }

    /**
     * Each link maps to true only if it is a URL; otherwise it maps to null so the elvis chain
     * moves on. The result is true when any of the four links is a URL.
     */
    fun hasSocialLinks(): Boolean {
        return facebook?.let {
            if (it.isUrl()) true else null
        } ?: twitter?.let {
            if (it.isUrl()) true else null
        } ?: linkedin?.let {
            if (it.isUrl()) true else null
        } ?: showTime?.let {
            if (it.isUrl()) true else null
        } != null
    }

    /**
     * Builds an unmanaged instance with the same field values. The lazy display strings and the
     * translation cache start empty and are rebuilt on use.
     */
    fun copy() =
            UserProfile(
                    id,
                    avatar,
                    zuid,
                    clientPortalZuid,
                    facebook,
                    twitter,
                    showTime,
                    linkedin,
                    isIAMProfilePhotoViewPublic,
                    hasIAMPhoto,
                    portal,
                    lastName,
                    name,
                    company,
                    designation,
                    description,
                    skills,
                    telephone,
                    alternateTelephone,
                    address,
                    isAnnon
            )

    /**
     * Null gives false. Only zuid, avatar and avatar visibility are compared, so profiles with
     * different names or contact details still count as the same.
     */
    fun isSameAs(userProfile: UserProfile?): Boolean {
        return if (userProfile == null) false else zuid == userProfile.zuid &&
                avatar == userProfile.avatar &&
                shouldLoadAvatar() == userProfile.shouldLoadAvatar()

    }

    /**
     * lastName, the phone numbers, address and isAnnon are left out.
     */
    override fun toString(): String {
        return "UserProfile(" +
                "id='${id}', " +
                "name='${name}', " +
                "avatar='${avatar}', " +
                "zuid=${zuid}, " +
                "clientPortalZuid=${clientPortalZuid}, " +
                "company=${company}, " +
                "designation=${designation}, " +
                "facebook=${facebook}, " +
                "linkedin=${linkedin}, " +
                "showTime=${showTime}, " +
                "twitter=${twitter}, " +
                "description=${description}, " +
                "isIAMProfilePhotoViewPublic=${isIAMProfilePhotoViewPublic}, " +
                "hasIAMPhoto=${hasIAMPhoto}, " +
                "skills=${skills}, " +
                "portal=${portal}" +
                ")"
    }

    companion object {
        /**
         * A null userName gives "", and a null or blank lastName gives userName alone. For
         * example, ("Ana", " ") gives "Ana" and ("Ana", "Lee") gives "Ana Lee".
         */
        private fun appendLastName(userName: String?, lastName: String?) =
                userName?.let {
                    lastName?.takeIf {
                        it.isNotBlank()
                    }?.let {
                        "$userName $lastName"
                    }
                            ?: userName
                }
                        ?: ""
    }
}
