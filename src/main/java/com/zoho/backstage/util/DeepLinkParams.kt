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

    val statusSubject =BehaviorSubject.create<LoadStatus>()

    val hasFilters: Boolean
        get() = params.containsKey("day") || params.containsKey("sessionId")
                || params.containsKey("speakerId") || params.containsKey("image")
                || params.containsKey("viewTickets") || params.containsKey("filterBy")  || params.containsKey("filterValue")


    val hasFragment: Boolean
        get() = fragment != null

    /**
     * With pop true the value is removed, so a caller acts on it once.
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
        params.clear()
        val eventData = EventData.getInstance()
        // The fragment is kept only if it is non-blank and a known page name. It is set even when
        // map is null.
        this.fragment = with(eventData.fragment) {
            this.takeUnless { isBlank() || it !in UrlConfig.pageNames }
        }
        if (map == null) {
            return
        }
        // The mySessions view drops any day filter. This removes it from the caller's map too.
        if (map["view"] == "mySessions") {
            map.remove("day")
        }
        params.putAll(map)
    }

    /**
     * "day" is 1-based: "3" gives 2, while a missing or non-numeric value gives 0.
     */
    fun getDayIndex(pop: Boolean) = (popParam("day", pop)?.toIntOrNull() ?: 1) - 1
}
