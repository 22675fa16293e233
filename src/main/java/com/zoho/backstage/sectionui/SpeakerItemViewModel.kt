/*
 * Exposes one speaker's profile fields and sponsor-dependent colors to data binding, and on click
 * logs an event and opens that speaker's details.
 */
package com.zoho.backstage.sectionui

import android.databinding.BaseObservable
import android.databinding.ViewDataBinding
import android.databinding.DataBindingUtil
import android.view.View
import com.zoho.backstage.databinding.SpeakerItemBinding
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.util.openSpeakerDetails
import com.zoho.backstage.util.sendEvent
import com.zoho.backstage.util.theme.ButtonStyles
import io.realm.copyFromRealm

class SpeakerItemViewModel(member: EventMember, isSponsor: Boolean = false) : BaseObservable() {
    /**
     * member is a detached copy taken from Realm; name and the click handler's id read this copy,
     * while the other fields read the constructor parameter.
     */
    val member = member.copyFromRealm()
    val designation = member.designation
    val name = this.member.userProfile?.nameLocale?.trim()
    val facebook = member.userProfile?.facebook
    val twitter = member.userProfile?.twitter
    val linkedin = member.userProfile?.linkedin
    val showTime = member.userProfile?.showTime
    /**
     * Hidden with GONE when the designation is null, empty or whitespace only.
     */
    val designationVisibility = if(designation.isNullOrBlank().not()) View.VISIBLE else View.GONE
    val primaryTextColor: Int = ButtonStyles.getIconColor(isSponsor)
    val secondaryTextColor: Int = ButtonStyles.getCornerRadius(isSponsor)

    fun onItemClick(view: View) {
        sendEvent("SPEAKER ITEM CLICKED")
        // The cast yields null when the view's binding is not a SpeakerItemBinding.
        openSpeakerDetails(view.context, member.id, DataBindingUtil.findBinding<ViewDataBinding>(view) as? SpeakerItemBinding)
    }
}
