/*
 * Activity that shows the signed-in user's account settings through a bound view model, with an
 * options menu for editing the profile or signing out. On start it loads the event's data in the
 * background through the repository in offline mode, retrying once the device is online. Only
 * errors from that load are acted on. Signing out first asks for confirmation. It then runs a
 * logout Completable behind a progress dialog the user cannot cancel, and finishes the activity
 * when the logout succeeds.
 */
package com.zoho.backstage.accountSettings

import android.app.ProgressDialog
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.accountSettings.edit.ProfileEditActivity
import com.zoho.backstage.accountSettings.profile.AccountSettingsAdapter
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.databinding.ActivityAccountSettingsBinding
import com.zoho.backstage.eventdata.EventRepository
import com.zoho.backstage.login.logoutCompletable
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.hideView
import com.zoho.backstage.util.localizeMenu
import com.zoho.backstage.util.rx.ConditionalReportConsumer
import com.zoho.backstage.util.rx.asSingle
import com.zoho.backstage.util.rx.retryWhenOnline
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.showView
import com.zoho.backstage.util.theme.message
import com.zoho.backstage.util.tintDialogButtons
import com.zoho.backstage.view.AppBarLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class AccountSettings: BaseEventActivity() {
    /**
     * Lazy, so the binding and its new view model are created on first access; contentView reads
     * the same root, so both share one binding per activity instance.
     */
    private val binding by lazy {
        ActivityAccountSettingsBinding.inflate(layoutInflater).also { it.bindViewModel(AccountSettingsViewModel(this)) }
    }
    override val contentView: View by lazy { binding.root }

    override fun initContent(bundle: Bundle?) {
        // The load runs on the io scheduler. EmptyAction serves as the Single's success Consumer,
        // so any result is discarded, and ConditionalReportConsumer(true) receives errors; the
        // subscription is kept in disposables with the sign-out one.
        disposables.addDisposable(EventRepository.EventActions.accessEventData(this@AccountSettings, eventId, portalId, isOffline = true).retryWhenOnline(this@AccountSettings).subscribeOn(Schedulers.io()).asSingle().subscribe(EmptyAction(), ConditionalReportConsumer(true)))
        setupPreviewTag()
        observeViewModel()
    }

    private fun setupPreviewTag() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.account_settings_menu, menu)
        menu.localizeMenu()
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true for every item, including a null or unmatched one, so no selection reaches the
     * superclass; the toolbar's navigation click is handled separately by its own listener.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.edit-> openActivity(ProfileEditActivity::class.java)
            R.id.sign_out-> showEventDeletedDialog()
        }
        return true
    }

    private fun observeViewModel() =
            binding.run {
                recyclerView.adapter = AccountSettingsAdapter()
                appBar.addOffsetListener(object : AppBarLayout.OffsetListener {
                    override fun onOffsetChanged(offset: Int) {
                        // in state 2 the toolbar shows the user's name and the header content is hidden
                        if (offset != 2) {
                            collapsingToolbar.title = null
                            rootLayout.showView()
                        } else {
                            // userName holds an empty string until the view model's user query
                            // emits, so the collapsed title can be blank at first.
                            collapsingToolbar.title = binding.viewModel?.userName?.get()
                            rootLayout.hideView()
                        }
                    }
                })
            }

    private fun showEventDeletedDialog() {
        "ACCOUNT SETTINGS PROFILE VIEW".sendNamedEvent("LOGOUT")
        // Positive button logs a confirm event and starts the logout; negative uses the shared
        // CancelClickListener. Buttons are tinted after show() because an AlertDialog creates its
        // buttons only when shown.
        AlertDialog.Builder(this)
                .setMessage("msg.want.to.sign.out".message)
                .setPositiveButton("lbl.sign.out".message) { _, _ ->
                    "ACCOUNT SETTINGS PROFILE VIEW".sendNamedEvent("SIGN OUT CONFIRM")
                    startEventJob()
                }.setNegativeButton("lbl.cancel".message,CancelClickListener).show().let {
                    it.tintDialogButtons()
                }

    }

    private fun startEventJob() {
        // Not cancelable, so the dialog stays up for the whole logout; it is shown on subscribe
        // and dismissed in doFinally, which runs on success, error or disposal.
        val dialog = ProgressDialog(this).apply {
            setMessage(context.getString(R.string.signout_progress))
            isIndeterminate = true
            setCancelable(false)
        }
        // observeOn the main thread so that finish() and the error toast from SignOutErrorHandler
        // run on the UI thread.
        logoutCompletable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowProgressConsumer(dialog))
                .doFinally(DismissProgressAction(dialog))
                .subscribe(Action { finish() }, SignOutErrorHandler)
                .also { disposables.addDisposable(it) }
    }

    companion object

}
