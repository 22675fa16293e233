/*
 * View model for the account screen that exposes the current user's name, designation and profile,
 * plus a has-tickets flag, as observable fields for data binding. Two async Realm queries feed it:
 * one for the User row matching the stored user's id, and one for Attendee rows of the current
 * event. The user query is subscribed in onResume, and each emission overwrites all three user
 * fields. Clicking my tickets opens a dialog bound to a claim-ticket section.
 */
package com.zoho.backstage.accountSettings

import android.app.Dialog
import android.content.Context
import android.databinding.ObservableField
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.databinding.MyTicketsListBinding
import com.zoho.backstage.model.eventDetails.Attendee
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.ticketing.ClaimTicketSection
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.rx.ReportErrorConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.toReadOnlyField
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.createMyTicketsSection
import com.zoho.backstage.util.theme.getUpperCaseMessage
import io.reactivex.functions.Consumer
import io.realm.RealmResults

class AccountSettingsViewModel(context: Context) : PageHeaderViewModel(context) {
    /**
     * NonEmptyUsersFilter drops empty result sets, so subscribers only receive results holding at
     * least one User.
     */
    private val userFlowable = RealmUtils.realm.where(User::class.java).equalTo("id", UserDetails.instance?.user?.id
            ?: "").findAllAsync().asFlowable().filter(NonEmptyUsersFilter)
    val userName: ObservableField<String> = ObservableField("")
    val designation: ObservableField<String?> = ObservableField()
    val userProfile: ObservableField<UserProfile> = ObservableField()
    val myTicketsLabel= getUpperCaseMessage("lbl.my.tickets")
    /**
     * Lazy, so the bordered drawable is built only when binding first reads it.
     */
    val myTicketsBackground by lazy { StrokeDrawableFactory.createStrokeDrawable() }
    /**
     * True once any Attendee row has event equal to eventId. It updates as the async query results
     * change.
     */
    val hasTickets = RealmUtils.realm.where(Attendee::class.java).equalTo("event", eventId).findAllAsync().asFlowable().map(NonEmptyAttendeesMapper).toReadOnlyField()

    override fun onResume() {
        super.onResume()
        disposables.addDisposable(userFlowable.dropBreadcrumb().subscribe(Consumer<RealmResults<User>> {
            // first() depends on the filter upstream having removed empty results.
            val user = it.first()!!
            userName.set(user.userProfile?.fullName ?: "")
            // takeIf turns a blank designation such as "  " into null, so the field reads as
            // absent rather than as whitespace.
            designation.set(user.userProfile?.formattedDesignationForSelf?.takeIf { it.isNotBlank() })
            userProfile.set(user.userProfile)
        },ReportErrorConsumer))

    }

    fun onMyTicketsClicked(view: View) {
        "ACCOUNT SETTINGS PROFILE VIEW".sendNamedEvent("my tickets clicked")
        // The dialog uses myDialogTheme and inflates its content with the clicked view's inflater,
        // binding a section built from createMyTicketsSection.
        Dialog(view.context, R.style.myDialogTheme).apply {
            val contentView = MyTicketsListBinding.inflate(view.getLayoutInflater())
            contentView.bindViewModel(ClaimTicketSection(SectionData(context, createMyTicketsSection(), false)))
            setContentView(contentView.root)
            show()
        }
    }
}
