/*
 * Rebuilds the launcher's dynamic shortcuts as a Completable that does its work only once
 * subscribed, on the caller's scheduler. Visited events are read newest first from the default
 * Realm, each becomes a shortcut to the flavor's home activity, and the whole set is swapped in
 * one step.
 */
package com.zoho.backstage

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.flavor.FlavorCommunicator
import com.zoho.backstage.visited.VisitedEvent
import io.reactivex.Completable
import io.realm.Realm
import io.realm.Sort

/**
 * The launcher's app shortcuts: one for each of the most recently opened events, which opens that
 * event again ("visited_event_id", "from_app_shortcut", read by BaseEventLauncherActivity).
 */
object ShortcutHelper {

    fun getRefreshTask(): Completable = Completable.fromAction {
        // Dynamic shortcuts need API 25 (N_MR1), so on older devices the task completes with
        // nothing done.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return@fromAction
        val context = GsonProvider.appContext
        val manager = context.getSystemService(ShortcutManager::class.java) ?: return@fromAction
        val home = (context as FlavorCommunicator).activityClass
        // use closes the Realm, so the shortcut list must be fully built inside the block; with a
        // limit of 4 and 6 visited events, the 4 newest become shortcuts.
        val shortcuts = Realm.getDefaultInstance().use { realm ->
            realm.where(VisitedEvent::class.java)
                    .sort("lastUpdatedAt", Sort.DESCENDING)
                    .findAll()
                    .take(manager.maxShortcutCountPerActivity)
                    .map { event ->
                        ShortcutInfo.Builder(context, event.primaryKey)
                                .setShortLabel(event.eventName ?: event.primaryKey)
                                .setIntent(Intent(context, home)
                                        .setAction(Intent.ACTION_VIEW)
                                        .putExtra("visited_event_id", event.primaryKey)
                                        .putExtra("from_app_shortcut", true))
                                .build()
                    }
        }
        // Setting the list replaces every earlier dynamic shortcut, and an empty list removes them
        // all.
        manager.dynamicShortcuts = shortcuts
    }
}
