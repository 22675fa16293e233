/*
 * Shows the sections of one named page as a list, each section inflated into its own layout inside
 * a shared wrapper row. The page's sections are looked up once at construction, and any section
 * whose backing data is empty is dropped before the first submitList. On the tickets page, a login
 * stream adds or removes a my-tickets section at the top while the adapter is attached. Each row's
 * view type is a SectionType ordinal, which bindHolder turns back into the type to build the
 * section's view model and layout. Listeners and margins are applied once the section view is in
 * the wrapper's frame, and removed again when the row is recycled.
 */
package com.zoho.backstage.customSection

import android.app.Activity
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.design.widget.AppBarLayout
import android.support.v4.view.AsyncLayoutInflater
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zoho.backstage.customSection.embed.EmbedSection
import com.zoho.backstage.databinding.AgendaListBinding
import com.zoho.backstage.databinding.AgendaTabBinding
import com.zoho.backstage.databinding.ButtonItemBinding
import com.zoho.backstage.databinding.EmbedBinding
import com.zoho.backstage.databinding.GalleryListBinding
import com.zoho.backstage.databinding.GetInTouchFormBinding
import com.zoho.backstage.databinding.SectionWrapperBinding
import com.zoho.backstage.databinding.SponsorDetailBinding
import com.zoho.backstage.databinding.TicketCardBinding
import com.zoho.backstage.databinding.VenueDetailBinding
import com.zoho.backstage.login.LoginAction
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Sponsor
import com.zoho.backstage.model.eventDetails.SponsorshipType
import com.zoho.backstage.model.ticket.Ticket
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.speaker.SpeakerRepository
import com.zoho.backstage.util.BindingViewHolder
import com.zoho.backstage.util.KeyboardHelper
import com.zoho.backstage.util.getPixelOffset
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.parseStableId
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.helpers.isOdd
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.theme.createMyTicketsSection
import com.zoho.backstage.util.theme.SectionType
import com.zoho.backstage.util.theme.SectionType.AGENDA_LAYOUT
import com.zoho.backstage.util.theme.SectionType.FEATURED_SPEAKERS
import com.zoho.backstage.util.theme.SectionType.SPONSOR_CATEGORY_LIST
import com.zoho.backstage.util.theme.SectionType.SPONSOR_LIST
import com.zoho.backstage.util.theme.SectionType.TICKET_CLASSES
import com.zoho.backstage.util.theme.SectionType.UNKNOWN
import com.zoho.backstage.util.theme.SectionType.VENUE_HOTELS
import com.zoho.backstage.util.theme.findPage
import com.zoho.backstage.util.theme.getSectionType
import com.zoho.eventz.proto.community.SectionProto.Section
import com.zoho.showtime.viewer_aar.R
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Both optional views are needed only for agenda tab sections, whose sticky header listens to
 * them. Binding such a section without them throws at the !! in applyLayoutMargins.
 */
class SectionsAdapter(
    private val context: Context,
    private val pageName: String,
    private val recyclerView: RecyclerView? = null,
    private val appBarLayout: AppBarLayout? = null
) : ListAdapter<Section, BindingViewHolder>(
    object : DiffUtil.ItemCallback<Section>() {
        /**
         * Sections are matched across submissions by id alone.
         */
        override fun areItemsTheSame(oldItem: Section, newItem: Section) = oldItem.id == newItem.id
        /**
         * Returning false means every section kept between two lists is still rebound, so a submit
         * always refreshes content even when nothing appears to have changed.
         */
        override fun areContentsTheSame(oldItem: Section, newItem: Section) = false
    }) {

    private val eventDetails: EventDetails by lazy {
        EventDetails.getInstance()
    }

    // Throws if the event details hold no event. Because the lazy queries below depend on it,
    // building the filtered section list can trigger it.
    private val eventId by lazy { eventDetails.event!!.id }

    private val featuredSpeakers by lazy { SpeakerRepository.getSpeakers(eventId, false) }

    // Sponsorship types for this event, sorted by amount. This is queried only when a
    // SPONSOR_CATEGORY_LIST section needs it.
    private val sponsorTypes by lazy {
        (RealmProvider.realm.where(SponsorshipType::class.java)).equalTo("event", eventId)
            .sort("amount").findAll()
    }

    // Non-hidden ticket classes of the first Ticket stored for this event. It falls back to an
    // empty list if there is no ticket or no classes, so the section is then filtered out.
    private val ticketClasses by lazy {
        RealmProvider.realm.where(Ticket::class.java)
            .equalTo("eventId", eventId).findFirst()?.ticketClasses?.filter { !it.hidden }
            ?: emptyList()
    }

    // Sponsors grouped by their sponsorship type id. Sponsors without a type share a single group.
    private val sponsorsList by lazy {
        (RealmProvider.realm.where(Sponsor::class.java)).equalTo("event", eventId).findAll()
            .groupBy { it.sponsorshipType?.id ?: "" }
    }

    // Runs during construction: hidden and unknown sections are removed first, then each
    // data-driven section is kept only if its data is present. For example, a page listing
    // FEATURED_SPEAKERS and TICKET_CLASSES, with speakers but no visible ticket classes, keeps
    // only the speakers section.
    private val initialSections =
        (findPage(pageName)?.sectionsList ?: emptyList()).filterNot { it.hidden }
            .filterNot { it.getSectionType() == UNKNOWN }
            .filter {
                when (it.getSectionType()) {
                    FEATURED_SPEAKERS -> featuredSpeakers.isNotEmpty()
                    VENUE_HOTELS -> !eventDetails.hotels.isNullOrEmpty()
                    SPONSOR_CATEGORY_LIST -> sponsorTypes.isNotEmpty()
                    TICKET_CLASSES -> ticketClasses.isNotEmpty()
                    SPONSOR_LIST -> sponsorsList.isNotEmpty()
                    else -> true
                }
            }

    // Holds the list last submitted. The login handler copies and replaces it rather than mutating
    // it, so the list the ListAdapter is diffing never changes under it.
    var sections = initialSections

    private var loginSubscription: Disposable? = null

    private val asyncInflater = AsyncLayoutInflater(context)
    private val inflater = LayoutInflater.from(context)

    // Sections are submitted as soon as the adapter exists, before any RecyclerView is attached.
    init {
        submitList(sections)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return createHolder(parent, viewType)
    }

    // Every view type gets the same wrapper. The real section layout is placed into its frame
    // later, in bindSectionView.
    fun createHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = SectionWrapperBinding.inflate(parent.getLayoutInflater(), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        when (pageName) {
            "tickets" -> {
                // Disposing first keeps a single subscription if the adapter is attached again
                // without a detach in between.
                loginSubscription?.dispose()
                // Adds or removes the my-tickets section as the user logs in or out
                loginSubscription = LOGIN_OBSERVABLE.observeOn(AndroidSchedulers.mainThread())
                    .dropBreadcrumb()
                    .subscribe({
                        when (it) {
                            LoginAction.LOGIN -> {
                                // The check prevents a second my-tickets section when LOGIN is
                                // emitted more than once.
                                if (sections.none { section ->
                                        section.id == "lbl.my.tickets"
                                    }) {
                                    sections = sections.toMutableList().apply {
                                        if (pageName == "tickets") {
                                            // The new section goes at index 0, so it is shown
                                            // above every page section.
                                            add(0, createMyTicketsSection())
                                            submitList(this)
                                        }
                                    }
                                }
                            }

                            // Removes every my-tickets section and submits only if one was
                            // present, so repeated LOGOUT events cause no extra diffs.
                            LoginAction.LOGOUT -> {
                                if (sections.any { section -> section.id == "lbl.my.tickets" }) {
                                    sections = sections.toMutableList().apply {
                                        removeAll { it.id == "lbl.my.tickets" }
                                        submitList(this)
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }) { ignoreError(it); logNonFatal(it) }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Stops login updates once the list is gone. A later attach subscribes again.
        loginSubscription?.dispose()
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    fun bindHolder(holder: BindingViewHolder, position: Int) {
        val section = getItem(position)

        // This reverses getItemViewType: the view type is the SectionType ordinal, so indexing
        // values() gives back the type.
        val sectionType =
            SectionType.values()[holder.itemViewType]

        // The flag is true for odd positions except agenda layouts. For example, position 3 gives
        // true for a sponsor list but false for AGENDA_LAYOUT.
        val sectionData =
            SectionData(
                context,
                section,
                sectionType != AGENDA_LAYOUT && isOdd(position)
            )

        val wrapperBinding = holder.binding as SectionWrapperBinding
        // getView produces the section's view model, which also supplies the layout to inflate.
        // Inside apply, layoutId and this both refer to that view model.
        val (binding, _) = sectionType.getView(sectionData) to 1L
        binding.apply {
            bindSectionView(
                wrapperBinding,
                layoutId,
                this
            )
        }
    }

    private fun bindSectionView(
        binding: SectionWrapperBinding,
        layoutId: Int,
        viewModel: SectionViewModel
    ) {
        // Clearing the frame is needed because holders are reused: without it, a recycled row
        // would show its old section next to the new one.
        binding.bindViewModel(viewModel)
        binding.frame.removeAllViews()
        // Embed sections are inflated synchronously and attached straight to the frame. All other
        // sections are inflated off the main thread and added when the callback fires.
        if (viewModel is EmbedSection) {
            val sectionBinding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, layoutId, binding.frame, true
            ).also { it.bindViewModel(viewModel) }
            sectionBinding.applyLayoutMargins()
        } else {
            asyncInflater.inflate(layoutId,
                binding.frame,
                object : AsyncLayoutInflater.OnInflateFinishedListener {
                    override fun onInflateFinished(
                        view: View,
                        resid: Int,
                        parent: ViewGroup?
                    ) {
                        // The view is added before binding and margins, because applyLayoutMargins
                        // reads root.layoutParams as MarginLayoutParams, which it needs from the
                        // frame.
                        binding.frame.addView(view)
                        val sectionBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!
                            .also { it.bindViewModel(viewModel) }
                        sectionBinding.applyLayoutMargins()
                    }
                })
        }
    }

    // Adjusts the root margins of each known section binding, then forces pending bindings to run
    // now instead of on the next frame. setMargins takes left, top, right and bottom in that
    // order.
    private fun ViewDataBinding.applyLayoutMargins() {
        val sectionViewBinding = this
        when (sectionViewBinding) {
            is AgendaTabBinding -> {
                // These listeners are added on every bind and removed in recycle, so each bind
                // must be paired with a recycle to avoid piling up listeners.
                appBarLayout!!.addOnOffsetChangedListener(sectionViewBinding.stickyHeader.appBarOffsetChangedListener)
                recyclerView!!.addOnScrollListener(sectionViewBinding.stickyHeader.recyclerViewScrollListener)
            }
            is AgendaListBinding -> {
                val layoutParams = sectionViewBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                val margin = getPixelOffset(R.dimen.activity_vertical_margin)
                val horizontalMargin =
                    getPixelOffset(R.dimen.activity_horizontal_margin)
                // Left and right use the vertical-margin dimension, and top and bottom use the
                // horizontal one.
                layoutParams.setMargins(
                    margin,
                    horizontalMargin,
                    margin,
                    horizontalMargin
                )
            }
            is VenueDetailBinding -> {
                val layoutParams = sectionViewBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                val margin = getPixelOffset(R.dimen.activity_vertical_margin)
                val bottomMargin =
                    getPixelOffset(R.dimen.activity_horizontal_margin)
                layoutParams.setMargins(margin, 0, margin, bottomMargin)
            }
            is ButtonItemBinding -> {
                val layoutParams = sectionViewBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                val bottomMargin =
                    getPixelOffset(R.dimen.activity_horizontal_margin)
                layoutParams.setMargins(bottomMargin, 0, bottomMargin, 0)
            }
            is EmbedBinding -> {
                val layoutParams = sectionViewBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                val margin = getPixelOffset(R.dimen.activity_vertical_margin)
                val horizontalMargin =
                    getPixelOffset(R.dimen.activity_horizontal_margin)
                layoutParams.setMargins(margin, horizontalMargin, margin, 0)
            }
            is GalleryListBinding -> {
                val layoutParams = sectionViewBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                val margin = getPixelOffset(com.tedbree.eventbree.corporate.R.dimen.small_margin)
                layoutParams.setMargins(margin, margin, margin, margin)
            }
            is SponsorDetailBinding -> {
                val layoutParams = sectionViewBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                val margin = getPixelOffset(R.dimen.activity_vertical_margin)
                val bottomMargin =
                    getPixelOffset(R.dimen.activity_horizontal_margin)
                layoutParams.setMargins(
                    margin,
                    bottomMargin,
                    margin,
                    getPixelOffset(com.tedbree.eventbree.corporate.R.dimen.small_margin)
                )
            }
            is GetInTouchFormBinding -> {
                val layoutParams = sectionViewBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                val margin = getPixelOffset(R.dimen.activity_vertical_margin)
                val verticalMargin = getPixelOffset(com.tedbree.eventbree.corporate.R.dimen.small_margin)
                layoutParams.setMargins(
                    margin,
                    verticalMargin,
                    margin,
                    verticalMargin
                )
            }
            is TicketCardBinding -> {
                // Only the sides change here. The existing top and bottom margins are kept, and
                // the params are set again so the view picks up the change.
                val layoutParams = sectionViewBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                val margin = getPixelOffset(R.dimen.activity_horizontal_margin)
                layoutParams.setMargins(
                    margin,
                    layoutParams.topMargin,
                    margin,
                    layoutParams.bottomMargin
                )
                sectionViewBinding.root.layoutParams = layoutParams
            }
        }
        sectionViewBinding.executePendingBindings()
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
        ((holder.binding as? SectionWrapperBinding)?.frame?.getChildAt(0)
            ?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) })?.recycle()
    }

    private fun ViewDataBinding.recycle() {
        val binding = this
        // Undoes the listener registration done in applyLayoutMargins for agenda tabs. No other
        // binding type needs cleanup.
        if (binding is AgendaTabBinding) {
            appBarLayout!!.removeOnOffsetChangedListener(binding.stickyHeader.appBarOffsetChangedListener)
            recyclerView!!.removeOnScrollListener(binding.stickyHeader.recyclerViewScrollListener)
        }
    }

    // The stable id is derived from the section's string id.
    override fun getItemId(position: Int) = parseStableId(getItem(position).id)

    // The ordinal is turned back into a SectionType in bindHolder, so both directions use the same
    // enum order.
    override fun getItemViewType(position: Int) = getItem(position).getSectionType().ordinal

    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        ((holder.binding as? SectionWrapperBinding)?.frame?.getChildAt(0)
            ?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) })?.run {
            // When a get-in-touch form scrolls off screen, the soft keyboard is hidden if any view
            // has focus. This needs the adapter's context to be an Activity, or the cast throws.
            when (this) {
                is GetInTouchFormBinding -> {
                    (context as Activity).currentFocus?.let { KeyboardHelper.hideSoftInput(it) }
                }
                else -> Unit
            }
        }
    }
}
