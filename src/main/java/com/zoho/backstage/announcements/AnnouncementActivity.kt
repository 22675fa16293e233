/*
 * Shows the current event's announcements, stored in Realm, newest first, in a window that opens
 * with a circular reveal. Users with privileges get an adapter over the cached results; other
 * users see a message in the empty-state view. When nothing is cached, a progress bar shows until
 * onAnnouncementFetchTerminate2 runs. A subscription then keeps the list and the empty state in
 * step with whether the results are empty.
 */
package com.zoho.backstage.announcements

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.support.v4.view.ViewCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import com.tedbree.eventbree.corporate.R
import com.zoho.showtime.viewer_aar.R as ViewerR
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.databinding.ActivityAnnouncementBinding
import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.sectionui.EmptyStateViewModel
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.eventTranslation
import com.zoho.backstage.util.goneView
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.helpers.toColorStateList
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.rx.ReportAndRethrowConsumer
import com.zoho.backstage.util.rx.asFlowable
import com.zoho.backstage.util.showView
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.realm.RealmResults
import io.realm.Sort

class AnnouncementActivity : BaseEventActivity() {

    /**
     * The empty-state model is attached once here; later steps only toggle its visibility and
     * text.
     */
    private val binding by lazy {
        // Context extension, not the Activity's own getLayoutInflater()
        val binding = ActivityAnnouncementBinding.inflate((this as Context).getLayoutInflater())
        binding.emptyStateBinding?.model = EmptyStateViewModel(
                drawable = ThemeColorHelper.getDrawableFromResource(this, R.drawable.ic_empty_discussion_icon))
        binding
    }

    override val contentView by lazy { binding.root }

    /**
     * Live results filtered by the event id and sorted by createdTime descending. The adapter, the
     * emptiness checks and the observer share them. The !! throws if eventDetails has no event.
     */
    private val cached by lazy {
        RealmProvider.realm.where(Announcement::class.java).equalTo("event", eventDetails.event!!.id).sort("createdTime", Sort.DESCENDING).findAll()
    }

    private object EmptyCheckFunction : Function<RealmResults<Announcement>, Boolean> {
        override fun apply(it: RealmResults<Announcement>) = it.isEmpty()
    }

    /**
     * Shows either the list or the empty-state message, never both.
     */
    private class EmptyStateConsumer(private val binding: ActivityAnnouncementBinding) : Consumer<Boolean> {
        override fun accept(empty: Boolean) {
            if (empty) {
                binding.recyclerView.goneView()
                binding.emptyStateBinding?.model?.visibility?.set(true)
                binding.emptyStateBinding?.model?.noDataText?.set("msg.no.announcements.yet".getMessage())
            } else {
                binding.recyclerView.showView()
                binding.emptyStateBinding?.model?.visibility?.set(false)
            }
        }
    }

    override fun initContent(savedInstanceState: Bundle?) {
        showEventDeletedDialog()
        // Clears the parent's background tint and makes the window transparent, so that only the
        // revealed root is drawn.
        ViewCompat.setBackgroundTintList(binding.root.parent as ViewGroup, 0.toColorStateList())
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Posted so the reveal runs after layout, because the root's width and height are still
        // zero before that.
        binding.root.post {
            setupPreviewTag()
        }
    }

    /**
     * Reveals from the top corner on the trailing side. In LTR on a 1080 px wide display with a 48
     * px horizontal margin, x is 1032; in RTL, x is the margin itself.
     */
    private fun setupPreviewTag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val y = resources.getDimensionPixelOffset(ViewerR.dimen.activity_vertical_margin)
            val x = if (binding.root.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                val point = Point()
                this@AnnouncementActivity.getActivity()?.windowManager?.defaultDisplay?.getSize(point)
                point.x - resources.getDimensionPixelOffset(ViewerR.dimen.activity_horizontal_margin)
            } else {
                resources.getDimensionPixelOffset(ViewerR.dimen.activity_horizontal_margin)
            }

            // The radius is the root's larger side. A 1080 by 1920 root gives 1920.
            val maxRadius = Math.max(binding.root.width, binding.root.height).toFloat()

            val anim = ViewAnimationUtils.createCircularReveal(binding.root, x, y, 0f, maxRadius)
            anim.duration = 300
            // Made visible just before the animation starts; before Lollipop the root is only
            // shown, with no animation.
            binding.root.visibility = View.VISIBLE
            anim.start()
        } else {
            binding.root.visibility = View.VISIBLE
        }
    }

    override fun subscribeToAnnouncements() {
        super.subscribeToAnnouncements()
        val announcement = UserDetails.instance
        // A null UserDetails instance falls through to the message, as a user without privileges
        // does.
        if (announcement?.hasPrivileges() == true) {
            startEventJob()
        } else {
            showMessage("msg.prospect.no.tkt")
        }
    }

    override fun onDisposableReady(disposable: Disposable) {
        super.onDisposableReady(disposable)
        // With nothing cached yet, show the progress bar while announcements are fetched.
        if (cached.isEmpty()) {
            scheduleRecreate()
        }
    }

    override fun onAnnouncementFetchTerminate2() {
        super.onAnnouncementFetchTerminate2()
        // A visible progress bar means scheduleRecreate ran and startEventJob did not hide it, so
        // observing starts only in that case.
        if (binding.progressBar.visibility == View.VISIBLE) {
            observeAnnouncements()
        }
    }

    override fun clearUserData() {
        super.clearUserData()
        showMessage("msg.announcements.sign.in")
    }

    /**
     * Sets up the toolbar. The navigation button uses finishAfterTransition on Lollipop and later,
     * and plain finish() before that.
     */
    private fun showEventDeletedDialog() {
        setSupportActionBar(binding.toolbar)
        title = "lbl.announcements".getMessage()
        binding.toolbar.setTitleTextColor(ThemeSettings.menuItemTextColor)
        binding.toolbar.setNavigationOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition()
            } else {
                finish()
            }
        }
    }

    private fun startEventJob() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is bound to the live results even when they are empty, so later inserts can
        // reach the list.
        val announcementAdapter = AnnouncementAdapter(this, cached)
        announcementAdapter.setHasStableIds(true)
        binding.recyclerView.adapter = announcementAdapter

        // When empty, the progress bar and the empty state are left as scheduleRecreate or the
        // observer set them.
        if (cached.isEmpty()) {
            return
        }
        binding.apply {
            progressBar.goneView()
            recyclerView.showView()
            emptyStateBinding?.model?.visibility?.set(false)
        }
    }

    private fun showMessage(messageKey: String) {
        binding.apply {
            progressBar.goneView()
            recyclerView.goneView()
            emptyStateBinding?.model?.visibility?.set(true)
            // The adapter is detached so nothing is shown behind the message.
            recyclerView.adapter = null
            // Replaces {{eventName}} ignoring case, using an empty string when the name is null.
            // The !! throws if eventTranslation is null.
            emptyStateBinding?.model?.noDataText?.set(messageKey.getMessage()?.replace("{{eventName}}", eventTranslation!!.name ?: "", true))
        }
    }

    private fun scheduleRecreate() {
        binding.apply {
            progressBar.showView()
            recyclerView.goneView()
            emptyStateBinding?.model?.visibility?.set(false)
        }
    }

    private fun observeAnnouncements() {
        binding.progressBar.goneView()
        // Each change to the results is mapped to an emptiness flag for EmptyStateConsumer. Errors
        // go to ReportAndRethrowConsumer, and the subscription joins disposables.
        disposables += cached.asFlowable().map(EmptyCheckFunction).asFlowable().subscribe(EmptyStateConsumer(binding),
                ReportAndRethrowConsumer)
    }
}
