/*
 * Shows the detail screen for one event member. The member is read from Realm using the memberId
 * intent extra, then bound into a data-binding layout with name, designation, a detail list and an
 * avatar. The collapsing app bar drives the header: its offset listener swaps the name header for
 * a toolbar title and animates the avatar in or out, and avatarShown keeps those animations from
 * replaying. On API 21 and up, a shared-element enter transition is installed and the toolbar's
 * back arrow finishes after the transition. launch opens the screen from any
 * ActivityViewModelContract activity without stacking Speaker screens.
 */
package com.zoho.backstage.speaker

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.support.v4.util.Pair
import android.support.v7.app.AppCompatActivity
import android.transition.TransitionInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.activity.ImageDialog
import com.zoho.backstage.announcements.AnnouncementActivity
import com.zoho.backstage.databinding.ActivitySpeakerBinding
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.sectionui.ActivityViewModelContract
import com.zoho.backstage.util.ActivityTypeException
import com.zoho.backstage.util.hideView
import com.zoho.backstage.util.sendEvent
import com.zoho.backstage.util.showView
import com.zoho.backstage.util.shareEvent
import com.zoho.backstage.util.startActivityWithTransition
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.view.AppBarLayout

class Speaker : BaseEventActivity() {
    /**
     * Records whether the avatar was last animated in, so animateAvatar animates only on a real
     * change of state.
     */
    private var avatarShown = false
    /**
     * Read lazily from the memberId key, the same key launch puts in the extras bundle it passes
     * when opening this screen.
     */
    val memberId by lazy { intent.getStringExtra("memberId") }
    /**
     * The Realm query runs on first use, which is bindSpeaker during initContent.
     */
    private val member by lazy { queryMember(memberId) }
    /**
     * Throws on first access if the member has no profile. bindSpeaker reads it for the avatar
     * check, unlike the nullable local with the same name there.
     */
    private val userProfile by lazy { member.userProfile!! }

    private val speaker by lazy { ActivitySpeakerBinding.inflate(layoutInflater) }
    override val contentView by lazy { speaker.root }
    private val showAnimation by lazy { AnimationUtils.loadAnimation(this, R.anim.anim_out_scale) }
    private val hideAnimation by lazy { AnimationUtils.loadAnimation(this, R.anim.anim_in_scale) }

    /**
     * The label and bindings are set before the shared-element enter transition is attached. The
     * transition is skipped below API 21, where window transitions don't exist.
     */
    override fun initContent(savedInstanceState: Bundle?) {
        setupFeaturedLabel()
        bindSpeaker()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val transition = TransitionInflater.from(this).inflateTransition(R.transition.shared_element_transition)
            window.sharedElementEnterTransition = transition
        }
    }

    /**
     * Matches the event field against getPageTitle() and the id field against the given id.
     * findFirst returns null when nothing matches, and the !! turns that into an exception, so a
     * matching member is a precondition.
     */
    private fun queryMember(id: String): EventMember {
        return RealmUtils.realm.where(EventMember::class.java)
                .equalTo("event", getPageTitle())
                .equalTo("id", id)
                .findFirst()!!
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.notification_icon -> {
                startActivity(createIntent(AnnouncementActivity::class.java))
                true
            }
            R.id.menu_item_share -> {
                shareEvent()
                true
            }
            else -> false
        }
    }


    private fun setupFeaturedLabel() {
        speaker.featuredLabel.text = getMessage("lbl.featured.speaker")
    }

    /**
     * Acts only on a change of state. Showing a hidden avatar plays showAnimation and makes it
     * VISIBLE. Hiding a shown one plays hideAnimation and uses INVISIBLE, so the view keeps its
     * layout space. Repeated calls with the same value do nothing.
     */
    private fun animateAvatar(show: Boolean) {
        if (show && !avatarShown) {
            speaker.avatarView.startAnimation(showAnimation)
            speaker.avatarView.visibility = View.VISIBLE
            avatarShown = true
        } else if (!show && avatarShown) {
            speaker.avatarView.startAnimation(hideAnimation)
            speaker.avatarView.visibility = View.INVISIBLE
            avatarShown = false
        }
    }

    private fun bindSpeaker() {
        setupToolbar()

        speaker.eventMember = member

        // This local may be null and shadows the non-null userProfile property. nameLocale fills
        // both the expanded header and the collapsed toolbar title.
        val userProfile = member.userProfile
        val nameLocale = userProfile?.nameLocale

        speaker.nameText.text = nameLocale
        speaker.speakerTitle.text = nameLocale
        speaker.speakerTitle.setTextColor(ThemeSettings.menuItemTextColor)


        // Keeps the toolbar drawn above the app bar contents it overlaps.
        speaker.toolbar.bringToFront()
        // The avatar starts visible, so the flag starts true and the first hide from the listener
        // animates.
        avatarShown = true
        speaker.appBarLayout.addOffsetListener(object : AppBarLayout.OffsetListener {
            override fun onOffsetChanged(verticalOffset: Int) {
                // 2 swaps the header for the title, 3 swaps it back, 0 brings the avatar in, anything else hides it
                when (verticalOffset) {
                    2 -> {
                        speaker.linearLayout.hideView()
                        speaker.speakerTitle.showView()
                    }

                    3 -> {
                        speaker.speakerTitle.hideView()
                        speaker.linearLayout.showView()
                    }
                    0 -> {
                        // The view must be non-visible here and the flag false inside
                        // animateAvatar before the show animation plays. For example, after
                        // onBackPressed hid it, offset 0 brings it back.
                        if (speaker.avatarView.visibility != View.VISIBLE) {
                            animateAvatar(true)
                        }
                    }
                    else -> {
                        if (speaker.avatarView.visibility == View.VISIBLE) {
                            animateAvatar(false)
                        }
                    }
                }

            }

        })

        // When designation is null, the subtitle is left in its layout's default state.
        member.designation?.let { designation ->
            speaker.subtitleText.text = designation
            speaker.subtitleText.showView()
        }

        speaker.recyclerView.adapter = SpeakerDetailAdapter(this, member)

        speaker.avatarView.setMember(member)
        // Preloads the avatar thumbnail into Glide's cache with the SOURCE disk strategy without
        // displaying it. The click listener that logs SPEAKER IMAGE and opens the full avatar is
        // attached only in this branch.
        if (this.userProfile.shouldLoadAvatar()) {
            Glide.with(this)
                    .load(ImageDialog.resolveThumbnailUrl(this.userProfile.avatar))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .preload()
            speaker.avatarView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    "SPEAKER IMAGE".sendEvent()
                    ImageDialog.openImageDialog(this@Speaker, this@Speaker.userProfile.avatar)
                }

            })
        }


    }

    private fun setupToolbar() {
        setSupportActionBar(speaker.toolbar)
        // On API 21 and up, finishAfterTransition lets the shared element animate back. Older
        // versions simply finish.
        speaker.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition()
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * Starts the avatar hide animation before the default back handling runs.
     */
    override fun onBackPressed() {
        animateAvatar(false)
        super.onBackPressed()
    }

    @SuppressLint("RestrictedApi")
    override fun openActivity(
        cls: Class<out AppCompatActivity>,
        sharedViews: Array<Pair<View, String>>?,
        args: Bundle?,
        code: Int?
    ) {
        startActivityWithTransition(createIntent(cls), sharedViews, args, code)
    }

    companion object {
        /**
         * Resolves the activity behind the context. It must implement ActivityViewModelContract,
         * or ActivityTypeException is thrown.
         */
        fun launch(context: Context, memberId: String) {

            (getActivity(context) as? ActivityViewModelContract ?: throw ActivityTypeException())
                    .apply {
                        var finishAfter = false
                        // If already on a Speaker screen and the member is the same, this returns
                        // without opening anything (a non-local return out of the inline apply). A
                        // different member opens a new screen and then finishes this one. Example:
                        // on member A, launching A does nothing, while launching B opens B and
                        // closes A.
                        if (this is Speaker) {
                            if (this.memberId == memberId) {
                                return
                            }
                            finishAfter = true

                        }
                        val extras = Bundle()
                        extras.putString("memberId", memberId)

                        openActivity(Speaker::class.java, null, extras)
                        if (finishAfter) {
                            (this as Speaker).finish()
                        }
                    }


        }

    }
}
