/*
 * Holds deep-link state for the whole process: a page name (fragment) and a map of link
 * parameters, plus a BehaviorSubject that pages use to report loading progress. setParams resets
 * everything from EventData and the given map. Pages then read or consume single values through
 * popParam and the helpers built on it. Most members below the marker comment are aliases that
 * forward to the same fields and subject.
 */
package com.zoho.backstage.util

import com.zoho.backstage.model.EventData
import io.reactivex.subjects.BehaviorSubject

object DeepLinkParams {
    private val params = HashMap<String, String>()
    var fragment: String? = null
        private set

    enum class LoadStatus{
        LOADING,
        LOADED
    }

    /**
     * A BehaviorSubject replays its latest status to each new subscriber and holds no value until
     * something emits.
     */
    val statusSubject =BehaviorSubject.create<LoadStatus>()

    /**
     * True when any of these keys is present, whatever its value.
     */
    val hasFilters: Boolean
        get() = params.containsKey("day") || params.containsKey("sessionId")
                || params.containsKey("speakerId") || params.containsKey("image")
                || params.containsKey("viewTickets") || params.containsKey("filterBy")  || params.containsKey("filterValue")


    val hasFragment: Boolean
        get() = fragment != null

    /**
     * When pop is true, the value is consumed, so later reads return null; when pop is false, the
     * value is only read.
     */
    fun popParam(key: String, pop: Boolean): String? =
        if (pop) params.remove(key) else params[key]

    fun removeParam(key: String) {
        params.remove(key)
    }

    fun clearParams() {
        params.clear()
    }

    val isMySessionsView: Boolean
        get() = fragment == "agenda" && params["view"] == "mySessions"

    fun clearFragment() {
        fragment = null
    }


    fun setParams(map: HashMap<String, String>?) {
        // The map is cleared before the null check, so a null map still drops earlier parameters,
        // and fragment is reread either way.
        params.clear()
        val eventData = EventData.getInstance()
        this.fragment = with(eventData.fragment) {
            // Keeps the page name only when it is non-blank and listed in UrlConfig.pageNames;
            // otherwise fragment becomes null and hasFragment is false.
            this.takeUnless { isBlank() || it !in UrlConfig.pageNames }
        }
        if (map == null) {
            return
        }
        // A mySessions view ignores the link's day, and "day" is removed from the caller's own
        // map.
        if (map["view"] == "mySessions") {
            map.remove("day")
        }
        params.putAll(map)
    }

    /**
     * The link's day is 1-based, and a missing or non-numeric value counts as 1, so "3" gives 2
     * and an absent day gives 0.
     */
    fun getDayIndex(pop: Boolean) = (popParam("day", pop)?.toIntOrNull() ?: 1) - 1

    /* The same state under the names the event screen and the pages use. */

    @JvmField val instance: DeepLinkParams = this

    /**
     * status, loadStatus and loadState all return the same subject.
     */
    val status: BehaviorSubject<LoadStatus> get() = statusSubject

    val loadStatus: BehaviorSubject<LoadStatus> get() = statusSubject

    val loadState: BehaviorSubject<LoadStatus> get() = statusSubject

    /** The page the link opens (#/<page>). */
    val pageName: String? get() = fragment

    fun hasPendingLink(): Boolean = hasFragment

    fun isMySessions(): Boolean = isMySessionsView

    /** The page has parameters to act on (a day, session, image...) and reports LOADED itself. */
    fun isWaitingForContent(): Boolean = hasFilters

    /**
     * Clears only the fragment; parameters stay until setParams or clearParams runs.
     */
    fun reset() = clearFragment()

    fun dayIndex(pop: Boolean) = getDayIndex(pop)

    fun getEventSlugParam(key: String, pop: Boolean): String? = popParam(key, pop)

    fun load(key: String, pop: Boolean): String? = popParam(key, pop)

    fun consumeLoad(key: String) = removeParam(key)
}

/** DeepLinkParams under the names the event screen and the agenda give it. */
typealias DeepLink = DeepLinkParams

typealias DeepLinkHandler = DeepLinkParams

typealias LoadStatus = DeepLinkParams.LoadStatus

typealias LoadingStatus = DeepLinkParams.LoadStatus
