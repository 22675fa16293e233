/*
 * Builds the fixed sequence of profile rows from a User, and each row subclass declares the layout
 * it uses.
 */
package com.zoho.backstage.accountSettings.profile

import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.util.helpers.toHtmlSpanned

sealed class ProfileItem {
    companion object Factory {
        fun createItems(user: User): List<ProfileItem> {
            // The user must have a profile, since every row except Email reads from it.
            val userProfile = user.userProfile!!
            // The order in which items are added here is the order of rows on screen.
            return mutableListOf<ProfileItem>().apply {
                add(Phone(userProfile.telephone, userProfile.alternateTelephone))
                add(Email(user.email))
                add(SocialLinks(
                        userProfile.facebook,
                        userProfile.twitter,
                        userProfile.linkedin,
                        userProfile.showTime
                ))
                add(Skills(userProfile.skills))
                add(Address(userProfile.address))
                // Blank descriptions become null, so Description shows its placeholder instead of
                // empty styled text.
                add(Description(userProfile.description?.takeIf { !it.isBlank() }?.toHtmlSpanned()))
            }
        }
    }

    abstract val layoutId: Int
}
