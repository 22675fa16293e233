/*
 * Holds one liked person's profile for a list row, exposing the localized name.
 */
package com.zoho.backstage.gallery.likes

import android.content.Context
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.sectionui.PageHeaderViewModel

class LikedPersonItemViewModel(context: Context, val user: UserProfile?) : PageHeaderViewModel(context) {
    /**
     * Null when the profile itself is null.
     */
    val nameLocale: String? = user?.nameLocale
}
