/*
 * Shows the comments attached to one gallery feed entity, whose id must come in the
 * "parent_feed_entity" intent extra. A live Realm query feeds both the bound
 * GalleryCommentViewModel and a change subscription that switches between the comment list and the
 * empty state. The empty-state text depends on login state: signed-in users see a first-comment
 * prompt, and signed-out users get a login button that starts the access-token flow. The lazy
 * properties are first touched in initContent, so a missing extra fails there rather than at
 * construction.
 */
package com.zoho.backstage.gallery.comment

import android.os.Build
import android.os.Bundle
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.databinding.GalleryCommentBinding
import com.zoho.backstage.login.fetchAccessToken
import com.zoho.backstage.login.isLoginException
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.sectionui.EmptyStateViewModel
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.UserCancelledException
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.goneView
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.rx.ReportAndRethrowConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.showToastRes
import com.zoho.backstage.util.showView
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.toUpperCaseRoot
import io.reactivex.functions.Consumer
import io.realm.RealmResults
import io.realm.Sort
import java.util.concurrent.CancellationException

class GalleryCommentActivity : BaseEventActivity() {

    /**
     * Throws IllegalStateException on first access if the extra is missing, which stops the screen
     * from opening without a feed to query.
     */
    private val parentFeedEntity by lazy {
        intent.getStringExtra("parent_feed_entity")
                ?: throw IllegalStateException("parentFeedEntity should be passed with intent ")
    }

    /**
     * The empty state is given its view model here, so the later `!!` accesses in the login
     * callbacks rely on the layout providing an emptyState include.
     */
    val binding: GalleryCommentBinding by lazy {
        GalleryCommentBinding.inflate(layoutInflater).apply {
            emptyState?.model = EmptyStateViewModel(
                    drawable = ThemeColorHelper.getDrawableFromResource(this@GalleryCommentActivity, com.tedbree.eventbree.corporate.R.drawable.ic_empty_gallery_icon)
            )
        }
    }

    override val contentView: View by lazy { binding.root }

    /**
     * Live results filtered to this feed and sorted by lastModifiedTime descending, so index 0 is
     * the most recently modified comment; Realm keeps the list updated as comments change.
     */
    private val comments: RealmResults<GalleryComment> by lazy{
        RealmProvider.realm.where(GalleryComment::class.java)
                .equalTo(GalleryComment::parentFeedEntity.name, parentFeedEntity)
                .sort(GalleryComment::lastModifiedTime.name, Sort.DESCENDING)
                .findAll()
    }

    /**
     * Handed to the view model so it can bring the newest comment into view; it does nothing until
     * the list has an adapter.
     */
    private val scrollToTop: () -> Unit = {
        val list = binding.commentList
        list.adapter?.let {
            list.smoothScrollToPosition(0)
        }
    }

    override fun initContent(bundle: Bundle?) {
        setupToolbar()
        binding.bindViewModel(GalleryCommentViewModel(this, parentFeedEntity,  scrollToTop))
        // Every change to the live results re-runs the list and empty-state toggle; errors are
        // reported and rethrown rather than swallowed.
        disposables += comments.asFlowable().dropBreadcrumb().subscribe(Consumer { onCommentsChanged() }, ReportAndRethrowConsumer)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            // finishAfterTransition needs API 21, so older devices fall back to a plain finish.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition()
            } else {
                finish()
            }
        }
    }

    /**
     * Non-empty results show the list and hide the empty state; an empty result delegates to
     * showEmptyState.
     */
    private fun onCommentsChanged() {
        if (comments.isEmpty()) {
            showEmptyState()
        } else {
            val list = binding.commentList

            list.showView()
            binding.emptyState?.model?.visibility?.set(false)

        }
    }

    private fun showEmptyState() {
        // If the list is already gone, the empty state is assumed visible, so repeated empty
        // emissions skip the update.
        if (binding.commentList.visibility == View.GONE)
            return

        binding.commentList.goneView()
        binding.emptyState?.model?.visibility?.set(true)

    }

    override fun subscribeToAnnouncements() {
        super.subscribeToAnnouncements()
        // Signed-in state: shows the first-comment prompt and clears the action button text.
        binding.emptyState!!.model!!.let {
            it.noDataText.set(getMessage("msg.gallery.cmnt.first"))
            it.actionButtonText.set(null)
        }
    }

    /**
     * Signed-out state: swaps the prompt for a before-login message and a login button that
     * fetches an access token.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()
        binding.emptyState!!.model!!.let {
            it.noDataText.set(getMessage("msg.gallery.cmnt.before.login"))
            it.actionButtonText.set (getMessage("lbl.login")?.toUpperCaseRoot())
            it.setActionButtonClickListener { view ->
                disposables += fetchAccessToken(view.context).dropBreadcrumb().subscribe({ }, { t: Throwable ->
                    if (t is CancellationException) return@subscribe

                    Analytics.logNonFatal(t)
                    t.ignoreError()
                    // Every other failure is logged, but the toast appears only when the error is
                    // neither a login exception nor a user cancellation.
                    if (!isLoginException(this, t) && t !is UserCancelledException) {
                        t.ignoreError()
                        showToastRes(R.string.something_went_wrong)
                    }
                })
            }
        }
    }

    companion object
}
