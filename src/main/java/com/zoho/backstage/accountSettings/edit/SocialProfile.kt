package com.zoho.backstage.accountSettings.edit

/**
 * A supported social platform with its own URL rules.
 */
sealed class SocialProfile {

    abstract val pageLabel: String
    abstract val samplePlaceholder: String
    abstract val errorMessage: String
    abstract val iconRes: Int
    abstract val chipId: Int

    abstract fun isValidUrl(url: String): Boolean

    /** Prepends `https://` unless the link is blank or already starts with `http`. */
    open fun normalizeUrl(value: String?): String? = when {
        value.isNullOrBlank() -> value
        value.startsWith("http", ignoreCase = true) -> value
        else -> "https://$value"
    }

    companion object {

        /**
         * This order is the order the adapter lists the profiles in.
         */
        val profiles: List<SocialProfile> =
            listOf(TwitterProfile, FacebookProfile, LinkedinProfile, ShowtimeProfile)
    }
}
