package com.zoho.backstage.util

import android.content.Context

/**
 * Reads and writes the "Preferences", "Event Key" and "UserDetails" files through
 * GsonProvider.appContext. apply() writes to disk in the background, but later reads see the new
 * value at once.
 */
object AppPreferences {

    fun setOnBoardingShownOnce() = markOnBoardingShown()

    fun markOnBoardingShown() =
        GsonProvider.appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("ON-BOARDING_SHOWN", true).apply()

    /**
     * setIdc can be used to set the data center for the sdk
     */
    fun setIdc(value: Boolean) {
        // true stores the first name and false the second. getIdc returns the first when nothing
        // is stored.
        val idc = if (value) "zoho" else "localzoho"
        GsonProvider.appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
            .putString("IDC", idc).apply()
    }

    /**
     * getIdc gets information about the current datacenter type.
     */
    fun getIdc(): String {
        return GsonProvider.appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("IDC", "zoho")!!
    }

    /**
     * setProdName can be used to set whether to use backstage or prebackstage
     */
    fun setProdName(value: Boolean) {
        // true stores the prefixed name. getProdName falls back to the unprefixed one when nothing
        // is stored.
        val prodName = if (value) "prebackstage" else "backstage"
        GsonProvider.appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
            .putString("prod_name", prodName).apply()
    }

    /**
     * getProdName gets information about the current product env the sdk is connected to.
     */
    fun getProdName(): String {
        return GsonProvider.appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("prod_name", "backstage")!!
    }

    /**
     * Stored under the raw permission name in "Preferences". PermissionFragment writes false after
     * it has requested the permission.
     */
    fun setPermissionState(permission: String, state: Boolean) {
        GsonProvider.appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
            .putBoolean(permission, state).apply()
    }

    fun getPermissionState(permission: String): Boolean {
        // Defaults to true for a permission that has never been written.
        return GsonProvider.appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getBoolean(permission, true)
    }

    /**
     * setEventKey can be used to set the event key
     */
    fun setEventKey(key: String) =
        GsonProvider.appContext.getSharedPreferences("Event Key", Context.MODE_PRIVATE).edit()
            .putString("event_key", key).apply()

    /**
     * Sets whether the home activity should be moved to the back of the task.
     */
    fun setMoveHomeToBack(value: Boolean) =
        GsonProvider.appContext.getSharedPreferences("Event Key", Context.MODE_PRIVATE).edit()
            .putBoolean("Move Home to Back", value).apply()

    /**
     * setCurrentEventPrimaryKey can be used to set the currentEvent object id of the Current running event
     * @param primaryKey is the currently used object id
     */
    fun setCurrentEventPrimaryKey(primaryKey: String) =
        GsonProvider.appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
            .putString("cur_event_prim_key", primaryKey).apply()

    /**
     * clearCurrentEventPrimaryKey can be used to clear the currentEvent object id of the Current running event
     */
    fun clearCurrentEventPrimaryKey() =
        GsonProvider.appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
            .putString("cur_event_prim_key", null).apply()


    /**
     * getCurrentEventPrimaryKey gets information about the ID of the current event.
     */
    fun getCurrentEventPrimaryKey(): String? {
        // Null after clearCurrentEventPrimaryKey, because storing null removes the key.
        return GsonProvider.appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("cur_event_prim_key", null)
    }

    /**
     * @isMoveHomeToBack tells whether the home activity should be moved to the back of the task
     */
    fun isMoveHomeToBack(): Boolean {
        // Kept in "Event Key", not "Preferences", and false until set.
        return GsonProvider.appContext.getSharedPreferences("Event Key", Context.MODE_PRIVATE).getBoolean("Move Home to Back", false)
    }

    /**
     * @isSupportedAbisTracked to know if the number of ABIs supported by the device is already tracked
     */
    fun isSupportedAbisTracked() = GsonProvider.appContext.getSharedPreferences(
        "Preferences",
        Context.MODE_PRIVATE
    ).getBoolean("supported_abis_tracked", false)

    /**
     * setSupportedAbisTracked marks whether the ABIs supported by the device are already tracked.
     * @param value flag to say if the device supported abis is already tracked.
     */
    fun setSupportedAbisTracked(value: Boolean) = GsonProvider.appContext.getSharedPreferences(
        "Preferences",
        Context.MODE_PRIVATE
    ).edit().putBoolean("supported_abis_tracked", value).apply()

    /**
     * A null email or ticketId leaves any earlier stored value in place. Only the session id is
     * always replaced.
     */
    fun saveUserSession(sessionId: String, email: String? = null, ticketId: String? = null) =
        with(
            GsonProvider.appContext.getSharedPreferences(
                "UserDetails",
                Context.MODE_PRIVATE
            ).edit()
        ) {
            putString("session_id", sessionId)
            email?.let { putString("email", it) }
            ticketId?.let { putString("ticket_id", it) }
            // A single apply() writes all the fields together.
            apply()
        }

    fun setAnonUserId(anonUserId: String) =
        GsonProvider.appContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit()
            .putString("anon_user_id", anonUserId).apply()

    /**
     * Returns an empty string if no id has been stored.
     */
    fun getAnonUserId() = GsonProvider.appContext.getSharedPreferences(
        "UserDetails",
        Context.MODE_PRIVATE
    ).getString("anon_user_id", "")!!

    fun getSessionId() =
        GsonProvider.appContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
            .getString("session_id", "")!!

    fun getEmail() =
        GsonProvider.appContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
            .getString("email", "")!!

    /**
     * Clears only "UserDetails". Values in "Preferences" and "Event Key" remain.
     */
    fun clearUserDetails() =
        GsonProvider.appContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit()
            .clear().apply()
}
