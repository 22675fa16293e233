/*
 * Turns a stored integer theme preference into activity styles, applies a theme by recreating the
 * activity, starts activities with transitions suppressed, and resolves colours. The preference is
 * read through ViewMoteUtil.getVmTheme, mapped by VmTheme.fromInteger, and then mapped to a style
 * in onActivityCreateSetTheme or getCurrentThemeResId. The only shared state is typedValueMap.
 * getTypedValue creates it lazily and getAttrColor fills it. onActivityCreateSetTheme empties it,
 * so colours resolved under the old theme are not reused. Because setTheme only affects views
 * created after it, onActivityCreateSetTheme must run before the activity inflates its layout.
 */
package com.zoho.showtime.viewer_aar.util.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.app.Fragment
import android.util.TypedValue
import com.zoho.showtime.viewer_aar.R
import java.util.HashMap

object ThemeUtils {

    const val OPTIMAL_LIGHT_SENSOR_VALUE: Int = 5

    /**
     * The key is the attribute id. The map stays null until the first getAttrColor call.
     */
    private var typedValueMap: MutableMap<Int, TypedValue>? = null

    /**
     * numVal is the stored integer for each theme.
     */
    enum class VmTheme(val numVal: Int) {

        THEME_DEFAULT(0),
        THEME_LIGHT(1),
        THEME_DARK(2),
        THEME_LIGHT_POLL_DIALOG(3),
        THEME_DARK_POLL_DIALOG(4);

        companion object {
            @JvmStatic
            fun fromInteger(i: Int): VmTheme {
                // An unknown value, such as 7 or -1, falls back to THEME_DEFAULT.
                return when (i) {
                    0 -> THEME_DEFAULT
                    1 -> THEME_LIGHT
                    2 -> THEME_DARK
                    3 -> THEME_LIGHT_POLL_DIALOG
                    4 -> THEME_DARK_POLL_DIALOG
                    else -> THEME_DEFAULT
                }
            }
        }
    }

    @JvmStatic
    fun changeToTheme(activity: Activity) {
        VmTheme.fromInteger(ViewMoteUtil.getVmTheme(activity))
        // From API 11 the activity is recreated in place. Before that it is finished and started
        // again with the same intent. Zero transitions on both sides, plus NO_ANIMATION, keep the
        // swap from animating.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            activity.recreate()
        else {
            val intent = activity.intent
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.finish()
            activity.overridePendingTransition(0, 0)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }

    @JvmStatic
    fun startActivity(activity: Activity?, intent: Intent) {
        // If activity is null, nothing is started.
        if (activity != null) {
            activity.overridePendingTransition(0, 0)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }

    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        activity.overridePendingTransition(0, 0)
        activity.startActivityForResult(intent, requestCode)
        activity.overridePendingTransition(0, 0)
    }

    @JvmStatic
    fun startActivityForResult(activity: Activity?, fragment: Fragment, intent: Intent, requestCode: Int) {
        // The activity is used only for the transition override. The result is delivered to the
        // fragment's onActivityResult.
        activity?.overridePendingTransition(0, 0)
        fragment.startActivityForResult(intent, requestCode)
        activity?.overridePendingTransition(0, 0)
    }

    @JvmStatic
    fun onActivityCreateSetTheme(activity: Activity) {
        onActivityCreateSetTheme(activity, R.style.VmBaseTheme)
    }

    @JvmStatic
    fun onActivityCreateSetTheme(activity: Activity, defaultTheme: Int) {
        val ordinal = VmTheme.fromInteger(ViewMoteUtil.getVmTheme(activity))
        typedValueMap?.clear()

        when (ordinal) {
            // THEME_DEFAULT and THEME_LIGHT both use VmBaseTheme.
            ThemeUtils.VmTheme.THEME_DEFAULT ->
                activity.setTheme(R.style.VmBaseTheme)
            ThemeUtils.VmTheme.THEME_DARK ->
                activity.setTheme(R.style.VmDarkTheme)
            ThemeUtils.VmTheme.THEME_LIGHT_POLL_DIALOG ->
                activity.setTheme(R.style.VmPollDialogLightTheme)
            ThemeUtils.VmTheme.THEME_DARK_POLL_DIALOG ->
                activity.setTheme(R.style.VmPollDialogDarkTheme)
            ThemeUtils.VmTheme.THEME_LIGHT ->
                activity.setTheme(R.style.VmBaseTheme)
            else -> activity.setTheme(defaultTheme)
        }
    }

    @JvmStatic
    fun getCurrentThemeResId(theme: VmTheme?): Int {
        // A null theme also gives VmBaseTheme.
        return when (theme) {
            ThemeUtils.VmTheme.THEME_DEFAULT -> R.style.VmBaseTheme
            ThemeUtils.VmTheme.THEME_LIGHT -> R.style.VmBaseTheme
            ThemeUtils.VmTheme.THEME_DARK -> R.style.VmDarkTheme
            ThemeUtils.VmTheme.THEME_LIGHT_POLL_DIALOG -> R.style.VmPollDialogLightTheme
            ThemeUtils.VmTheme.THEME_DARK_POLL_DIALOG -> R.style.VmPollDialogDarkTheme
            else -> R.style.VmBaseTheme
        }
    }

    @JvmStatic
    fun setAutoThemeChangeToOriginal(context: Context?) {
        // This only changes the saved theme. No activity is recreated here, so screens already
        // open keep their current theme.
        if (ViewMoteUtil.getAutoThemeChange()) {
            val theme = VmTheme.fromInteger(ViewMoteUtil.getVmPermTheme(context))
            ViewMoteUtil.saveVmTheme(context, theme)
        }
    }

    @JvmStatic
    fun getThemeColor(colorId: Int, context: Context = ViewMoteApplication.getContext()): Int {
        // From API 23 the colour is resolved against the context's theme. With the default
        // argument, that is the application context.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            context.resources.getColor(colorId, context.theme)
        else
            context.resources.getColor(colorId)
    }

    @JvmStatic
    fun getAttrColor(attrId: Int, context: Context = ViewMoteApplication.getContext()): Int {
        // Values are cached per attrId until an activity next sets its theme, so the theme of the
        // first context used since then decides later results.
        var typedValue = getTypedValue(attrId)
        if (typedValue == null) {
            typedValue = TypedValue()
            context.theme.resolveAttribute(attrId, typedValue, true)
            // The map is non-null here because getTypedValue has just created it. A failed resolve
            // is cached as well, so it is not retried until the next clear.
            typedValueMap!!.put(attrId, typedValue)
        }
        // For a colour attribute, data holds the resolved ARGB int.
        return typedValue.data
    }

    private fun getTypedValue(attrId: Int): TypedValue? {
        if (typedValueMap == null) {
            typedValueMap = HashMap()
        }
        return typedValueMap!!.get(attrId)
    }
}
