/*
 * Plays a single video inside a WebView from an HTML asset and pans it with device tilt while the
 * screen is in portrait. loadVideo saves the listener, marks a video as loaded, loads the page
 * with the video id filled in, and starts the tilt subscription. Attaching or detaching the view
 * resumes or pauses playback, but only after a video has been loaded. The page reports player
 * states and errors back through the "Android" JavaScript interface; states are passed to the
 * listener on the UI thread. Pausing cancels the tilt subscription, and resuming restarts it.
 */
package com.zoho.backstage.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zoho.backstage.util.TiltSensor
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.readText
import com.zoho.backstage.util.rx.ReportErrorConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.sendNamedEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@SuppressLint("SetJavaScriptEnabled")
class PanoramicVideoView : WebView {

    /**
     * Construction throws if the context does not resolve to an Activity; the player callbacks
     * need it to check isDestroyed and to post to its UI thread.
     */
    private val activity: Activity = context.getActivity()
            ?: throw IllegalStateException("Context should be instance of Activity")

    private var playerStateListener: VisibilityListener? = null

    /**
     * Lazy, so the asset is read once, on the first loadVideo call.
     */
    private val htmlSource: String by lazy { context.assets.open("youtube-video.html").readText() }
    /**
     * Nothing runs until subscribeScroll subscribes; tilt work happens on a computation thread and
     * values arrive on the main thread, where the visibility check and evaluate run.
     */
    private val gyroscopeObservable = TiltSensor.tiltAngles(context)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
    private var disposable: Disposable? = null
    /**
     * Stays false until loadVideo, so attach and detach do not play or pause a page that was never
     * loaded.
     */
    private var videoLoaded = false

    constructor(context: Context) : super(context) {
        settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        webChromeClient = WebChromeClient()
        webViewClient = WebViewClient()
        // Registers this view under "Android" so page script can call the @JavascriptInterface
        // methods below; the other constructors repeat the same setup.
        addJavascriptInterface(this, "Android")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        webChromeClient = WebChromeClient()
        webViewClient = WebViewClient()
        addJavascriptInterface(this, "Android")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        webChromeClient = WebChromeClient()
        webViewClient = WebViewClient()
        addJavascriptInterface(this, "Android")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        webChromeClient = WebChromeClient()
        webViewClient = WebViewClient()
        addJavascriptInterface(this, "Android")
    }

    /**
     * Skips the framework call when the visibility value is unchanged.
     */
    override fun setVisibility(visibility: Int) {
        if (this.visibility != visibility)
            super.setVisibility(visibility)
    }

    fun loadVideo(videoId: String, playerStateChangedListener: VisibilityListener) {
        playerStateListener = playerStateChangedListener
        videoLoaded = true
        // Every "%VIDEOID%" is replaced case-sensitively; the base and history URLs are empty
        // strings.
        loadDataWithBaseURL("", htmlSource.replace("%VIDEOID%", videoId, false), "text/html",
                "UTF-8", "")
        subscribeScroll()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (videoLoaded)
            resumeVideo()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (videoLoaded)
            pauseVideo()
    }

    // Pans the video with the device tilt, only while in portrait
    private fun subscribeScroll() {
        // Drops any earlier subscription so repeated loads never stack tilt listeners.
        disposeScroll()
        val orientation = context.resources.configuration.orientation
        // In landscape no new subscription starts and the field keeps the disposed one.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            disposable = gyroscopeObservable.dropBreadcrumb().subscribe({
                // While hidden, tilt values are discarded but the subscription stays alive.
                if (visibility == View.VISIBLE)
                    evaluate("scrollVideo($it);")
            }, ReportErrorConsumer)
        }
    }

    private fun disposeScroll() {
        disposable?.run { dispose() }
    }

    @JavascriptInterface
    fun onPlayerStateChanged(state: String) {
        // These methods are called on a WebView thread, not the UI thread, hence runOnUiThread;
        // "-1", "2" and "3" hide, "1" shows, and any other state does nothing.
        if (state == "-1" || state == "2" || state == "3") {
            if (activity.isDestroyed) return
            activity.runOnUiThread {
                playerStateListener?.onHide()
            }
        }

        if (state == "1") {
            if (activity.isDestroyed) return
            activity.runOnUiThread {
                playerStateListener?.onShow()
            }
        }
    }

    @JavascriptInterface
    fun onPlayerError(errorCode: Int) {
        // The numeric code is sent as a string parameter.
        sendNamedEvent("HOME HEADER", "YOUTUBE ERROR",
                hashMapOf("ERROR CODE" to errorCode.toString()))
    }

    fun pauseVideo() {
        evaluate("pauseVideo();")
        disposeScroll()
    }

    fun resumeVideo() {
        evaluate("playVideo();")
        // Restarts the tilt updates stopped by pauseVideo
        disposable?.run {
            // If no subscription was ever made the field is null and nothing restarts; a
            // still-active subscription is left running.
            if (isDisposed)
                subscribeScroll()
        }
    }

    // Swallows all touches so the embedded player can't be interacted with
    override fun onTouchEvent(event: MotionEvent?) = true
}
