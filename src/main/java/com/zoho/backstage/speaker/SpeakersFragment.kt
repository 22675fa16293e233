/*
 * Shows the speakers screen of an event. After the view is created it checks off the main flow
 * whether any speakers exist, and then either installs a SectionsAdapter for the screen or shows
 * the empty state and hides the list. When speakers exist, a pending speakerId deep link is
 * consumed and opens that speaker directly. The binding is set only when event details are
 * present, so members that read it assume onCreateView returned a view.
 */
package com.zoho.backstage.speaker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.BaseEventFragment
import com.zoho.backstage.customSection.SectionsAdapter
import com.zoho.backstage.databinding.FragmentSpeakersBinding
import com.zoho.backstage.model.EventData
import com.zoho.backstage.sectionui.EmptyStateViewModel
import com.zoho.backstage.sectionui.PageViewModel
import com.zoho.backstage.util.DeepLinkParams
import com.zoho.backstage.util.getThemedDrawable
import com.zoho.backstage.util.goneView
import com.zoho.backstage.util.localizeMenu
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.asSingle
import com.zoho.backstage.util.rx.reportUnlessBpError
import com.zoho.backstage.util.theme.getMessage
import io.reactivex.Single

class SpeakersFragment : BaseEventFragment() {

    private lateinit var binding: FragmentSpeakersBinding
    private val screenName = "speakers"

    override fun getScreenNameValue(): String = screenName
    override fun getToolbar() = binding.pageAppBarBinding!!.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returning null leaves binding uninitialized; Android then skips onViewCreated for this
        // fragment.
        if (isEventDetailsMissing()){
            return null
        }
        binding = FragmentSpeakersBinding.inflate(inflater, container, false)
        binding.emptyStateBinding?.model = EmptyStateViewModel(getThemedDrawable(R.drawable.ic_empty_speaker_icon))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pageAppBarBinding!!.model = PageViewModel(requireContext(), getScreenNameValue())
        // True when either the layout speakers or the full speaker list is non-empty; the result
        // goes to showContent and errors to reportUnlessBpError.
        disposables.addDisposable(Single.fromCallable { SpeakerRepository.getSpeakersForLayout(eventId, false).isNotEmpty() || SpeakerRepository.getSpeakers(eventId, false).isNotEmpty()}
                .applySchedulers().asSingle().subscribe(::showContent, reportUnlessBpError()))
    }

    private fun showContent(show: Boolean) {
        if (show) {
            val recyclerView = binding.recyclerView
            val adapter = SectionsAdapter(requireContext(), getScreenNameValue())
            adapter.setHasStableIds(true)
            recyclerView.adapter = adapter
            // Caches one view per section plus one, so all section rows can stay in the cache.
            recyclerView.setItemViewCacheSize(adapter.sections.size + 1)
            recyclerView.setHasFixedSize(true)

            // popParam takes the speakerId out of the deep link parameters, so it is acted on
            // once.
            val speakerId = DeepLinkParams.popParam("speakerId", true)
            if (speakerId != null) {
                Speaker.launch(requireContext(), speakerId)
                EventData.getInstance().clearExtraParams()
                "DEEP LINK".sendNamedEvent("SPEAKER ITEM CLICKED")
                // Marks the deep link as loaded after launching the speaker and logging the named
                // event.
                DeepLinkParams.statusSubject.onNext(DeepLinkParams.LoadStatus.LOADED)
            }
        } else {
            // The empty-state model is set in onCreateView, so it exists here.
            binding.emptyStateBinding!!.model!!.apply {
                visibility.set(true)
                noDataText.set(getMessage("msg.sh.es.speakers"))
            }
            // Collapses the app bar and hides the list so only the empty state is visible.
            onComplete()
        }
    }

    private fun onComplete(){
        binding.appBarLayout.setExpanded(false)
        binding.recyclerView.goneView()
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // The menu is inflated and its titles localized before the base class sees it.
        inflater?.inflate(R.menu.speakers_menu, menu)
        menu?.localizeMenu()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = handleMenuItem(requireContext(), item)


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
