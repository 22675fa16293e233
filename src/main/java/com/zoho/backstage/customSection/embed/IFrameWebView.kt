/*
 * Hosts an iframe embed code or a video's embed URL in a WebView sized to the content's aspect
 * ratio, then loads its source once the network is up. Setting embedCode (from code or from the
 * XML attribute) or videoProto leads to applyScaledSize. That method builds an EmbedData, resizes
 * the layout params and, on the next layout pass, either loads the URL or stores it in
 * pendingAction. The network subscription made in onAttachedToWindow runs that pending load when a
 * connected value arrives. Touch handling keeps vertical drags inside the view when its content
 * can scroll, and clicked links and pop-up windows are sent to a custom tab.
 */
package com.zoho.backstage.customSection.embed

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zoho.backstage.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.appContext
import com.zoho.backstage.util.buildJsonObject
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.isNetworkAvailable
import com.zoho.backstage.util.openCustomTab
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.helpers.scanForActivity
import com.zoho.backstage.util.helpers.isUrl
import com.zoho.backstage.util.helpers.parseColor
import com.zoho.backstage.util.helpers.toHtmlSpanned
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.eventz.proto.community.VideoProto
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.min

class IFrameWebView : WebView {

    /**
     * Width and height are in CSS pixels, before the device pixel ratio is applied. A width of
     * Int.MAX_VALUE means the width should fill the view.
     */
    data class EmbedData(val width: Int, val height: Int, val srcUrl: String, val bgColor: Int)

    //For scrolling
    private var totalDeltaX = 0f
    /**
     * Totals of absolute movement since the last ACTION_DOWN, used to decide whether a drag is
     * mostly vertical.
     */
    private var totalDeltaY = 0f
    private var lastX = 0f
    private var lastY = 0f

    /**
     * Set on the first call to applyScaledSize and never cleared. Later changes to embedCode or
     * videoProto therefore do not resize or reload the view.
     */
    private var sizingRequested = false
    private var subscription: Disposable? = null
    /**
     * Load deferred while offline. It is run and cleared by the network subscription.
     */
    private var pendingAction: Runnable? = null

    /**
     * A CancellationException is dropped silently; any other error is logged and then ignored.
     */
    private class ErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            if (error !is CancellationException) {
                Analytics.logNonFatal(error)
                ignoreError(error)
            }
        }
    }

    /**
     * Lets only true (connected) values through to the network subscription.
     */
    private object ConnectedFilter : Predicate<Boolean>
    {
        override fun test(isConnected: Boolean): Boolean = isConnected;
    }

    /**
     * Waits for one global layout pass, then sizes from videoProto. It removes itself first, so it
     * runs only once.
     */
    private class GlobalLayoutSizer(
        private val anchor: View,
        private val webView: IFrameWebView
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
            webView.applyScaledSize(useVideoProto = true)
        }
    }

    constructor(context: Context) : super(context)

    /**
     * The embedCode attribute is read in the constructor body, so the init block has already
     * configured the settings and clients by then.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readEmbedCodeAttr(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readEmbedCodeAttr(attrs)
    }

    /**
     * Example: moves of (3,10) and then (4,8) give totals of 7 and 18. Vertical wins, so if the
     * page is taller than the view, the parent is asked not to intercept and this view keeps the
     * scroll. Horizontal drags are always left to the parent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)

        val action = event.action

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                totalDeltaX = 0f
                totalDeltaY = 0f
                lastX = event.x
                lastY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                val newX = event.x
                val newY = event.y

                val deltaX = abs(newX - lastX)
                val deltaY = abs(newY - lastY)

                totalDeltaX += deltaX
                totalDeltaY += deltaY

                lastX = newX
                lastY = newY

                if (totalDeltaY > totalDeltaX) {
                    // Claiming the gesture only when there is content to scroll lets a parent list
                    // still scroll past short embeds.
                    if (computeVerticalScrollRange() > measuredHeight) {
                        requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }

        return super.onTouchEvent(event)
    }

    private fun readEmbedCodeAttr(attrs: AttributeSet?) {
        attrs ?: return

        with(context.theme.obtainStyledAttributes(attrs, R.styleable.IFrameWebView, 0, 0)) {
            try {
                embedCode = getString(R.styleable.IFrameWebView_embedCode)
            } finally {
                recycle()
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Disposing here stops repeated attach calls from stacking subscriptions.
        subscription?.dispose()

        // The cast throws if the hosting activity is not a BaseEventActivity, so this view may
        // only be placed inside one.
        val activity = context.scanForActivity() as BaseEventActivity
        // first(false) ends the stream after the first connected value, so the pending load runs
        // at most once per attach. It emits false if the stream completes without a connected
        // value, and the false case does nothing.
        val networkChange = activity.networkChangeStream
                .filter(ConnectedFilter)
                .first(false)
                .observeOn(AndroidSchedulers.mainThread())
                .dropBreadcrumb()
                .subscribe({
                    if (it) {
                        pendingAction?.run()
                        pendingAction = null
                    }
                }, ErrorConsumer())

        subscription = networkChange
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After a detach, a stored pendingAction stays in place until a later attach subscribes
        // again.
        subscription?.dispose()
    }

    var embedCode: String? = null
        set(value) {
            field = value

            // A width of zero means the view has not been laid out, and applyScaledSize needs
            // getWidth() to cap the size. So sizing waits for the first layout change, and the
            // listener removes itself so it fires only once.
            if (width > 0) {
                applyScaledSize()
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        applyScaledSize()
                    }
                })
            }
        }


    var videoProto: VideoProto.Video? = null
        set(value) {
            field = value

            // Same rule as embedCode: size now if laid out, otherwise after one global layout
            // pass.
            if (width > 0) {
                applyScaledSize(useVideoProto = true)
            } else {
                viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutSizer(this, this))
            }
        }

    /**
     * The device pixel ratio is read from the page through JavaScript, so the sizing runs
     * asynchronously in the callback. Example: 560×315 at ratio 2 in a 1080-pixel-wide view gives
     * a width of min(1120, 1080) = 1080 and a height of 315 × 1080/560 = 607. For width
     * Int.MAX_VALUE the width becomes the view width, and the height becomes the requested height
     * times the ratio, e.g. 400 × 2.625 = 1050.
     */
    private fun applyScaledSize(useVideoProto: Boolean = false) {
        if (sizingRequested) return

        sizingRequested = true

        evaluateJavascript("window.devicePixelRatio") { devicePixelRatio ->
            val devicePixelRatioValue = devicePixelRatio.toFloat()

            // If there is no usable data, nothing is resized or loaded.
            val data = if (useVideoProto) buildVideoData() else parseEmbedCode()

            data?.run {
                val height = this.height
                val width = this.width
                val srcUrl = this.srcUrl
                val bgColor = this.bgColor

                val reqHeight = height.toFloat()
                val reqWidth = width.toFloat()

                val newWidth = min(reqWidth * devicePixelRatioValue, getWidth().toFloat())
                val newHeight =
                    if (width == Int.MAX_VALUE) reqHeight * devicePixelRatioValue
                    else reqHeight * (newWidth / reqWidth)

                with(this@IFrameWebView.layoutParams) {
                    this.width = newWidth.toInt()
                    this.height = newHeight.toInt()
                }

                requestLayout()

                // The URL is loaded only after the new size has been laid out. If offline at that
                // moment, the load is kept in pendingAction for the network subscription to run.
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {

                        v?.removeOnLayoutChangeListener(this)

                        pendingAction = if (isNetworkAvailable()) {
                            setBackgroundColor(bgColor)
                            loadUrl(srcUrl)
                            null
                        } else {
                            Runnable {
                                setBackgroundColor(bgColor)
                                loadUrl(srcUrl)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Returns null when there is no video or it has no media meta, so applyScaledSize skips
     * sizing. An unparseable prominent colour falls back to a nearly transparent white.
     */
    private fun buildVideoData(): EmbedData? {
        val videoProto = videoProto ?: return null

        if (!videoProto.hasMediaMeta()) return null

        val mediaMeta = videoProto.mediaMeta ?: return null

        val height = mediaMeta.height.toInt()
        val width = mediaMeta.width.toInt()
        val srcUrl = videoProto.embedUrl.toHtmlSpanned().toString()
        val bgColor = mediaMeta.prominentColor.parseColor() ?: Color.argb(1, 255, 255, 255)

        return EmbedData(width, height, srcUrl, bgColor)
    }

    /**
     * Each pattern needs a space before the attribute name, so names that merely end in "height"
     * (after a hyphen, for example) do not match. Group 2 is the quoted value. The greedy leading
     * .* picks the last occurrence on a line. Example: <iframe width="560" height="315" src="…">
     * gives 560, 315 and the src text.
     */
    private fun parseEmbedCode(): EmbedData? {
        embedCode ?: return null

        val regHeight = """(.*[ ]height="([^"]+).*)""".toRegex()
        val regWidth = """(.*[ ]width="([^"]+).*)""".toRegex()
        val regSrc = """(.*[ ]src="([^"]+).*)""".toRegex()

        val matchHeight = regHeight.find(embedCode!!)
        val matchWidth = regWidth.find(embedCode!!)
        val matchSrc = regSrc.find(embedCode!!)

        val defaultHeightCss = 100f
        // "315px" becomes 315. A missing or non-numeric height such as "auto" falls back to 100 dp
        // in device pixels, and the embed code is logged.
        val height = matchHeight?.groupValues?.get(2)?.trim()?.lowercase(Locale.getDefault())
                ?.removeSuffix("px")?.toIntOrNull()
                ?: TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultHeightCss, appContext.resources.displayMetrics).toInt().also {
                    Analytics.logNonFatal(Exception("iframe code doesn't have height attribute"), buildJsonObject("code" to embedCode!!))
                }

        // A missing width, or one that is not an integer after removing "px", becomes
        // Int.MAX_VALUE and is logged.
        val width = matchWidth?.groupValues?.get(2)?.trim()?.lowercase(Locale.getDefault())?.let {

            //since if the embed code width="100%" and other things based on screen/window,we set the width to largest number so that Math.min would take screen-width
            val w = if (it.contains("%")) Int.MAX_VALUE.toString() else it

            w.removeSuffix("px").toIntOrNull()
        }

                ?: Int.MAX_VALUE
                        .also {
                            Analytics.logNonFatal(Exception("iframe code doesn't have width attribute"), buildJsonObject("code" to embedCode!!))
                        }

        // A missing src gives an empty URL and a logged non-fatal error, but sizing and loading
        // still go ahead.
        val srcUrl = matchSrc?.groupValues?.get(2)?.trim()?.toHtmlSpanned()?.toString()
                ?: "".also {
                    Analytics.logNonFatal(Exception("iframe code doesn't have src attribute"), buildJsonObject("code" to embedCode!!))
                }

        val bgColor = Color.argb(1, 255, 255, 255)

        return EmbedData(width, height, srcUrl, bgColor)
    }

    init {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        settings.run {
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            javaScriptEnabled = true
            // Cached resources are used when present, even if expired, and the network is used
            // only otherwise.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            useWideViewPort = true
            loadWithOverviewMode = true
            // With multiple windows supported, target=_blank links and window.open reach
            // onCreateWindow below.
            setSupportMultipleWindows(true)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            setSupportZoom(true)
        }

        setScrollContainer(true);

        //Custom client when Url is clicked
        webViewClient = object : WebViewClient() {

            // Until the first page finishes, URL loads stay in this view so the embed itself can
            // load.
            private var pageFinished = false

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                sendNamedEvent("SECTION EMBED", "SSL ERROR",
                    error?.let {
                        mapOf("ERROR MESSAGE" to it.primaryError.toString())
                    }
                )
                // The default implementation cancels the load, so pages with certificate errors
                // are reported and not shown.
                super.onReceivedSslError(view, handler, error)
            }

            // Used on platforms that do not call the request-based overload. After the first page,
            // any URL that passes isUrl opens in a custom tab.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                // Returning false for iframe block to load as it is
                if (!pageFinished) return false

                if (url != null && url.isUrl()) {
                    openCustomTab(context, url)
                    return true
                }

                return false
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // On N and above, the pageFinished check is not used: redirects stay in the view,
                // and any other URL that passes isUrl opens in a custom tab, even before the first
                // page finishes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Returning false for redirects as it loads them as it is
                    if (request?.isRedirect == true) return false
                } else {
                    if (!pageFinished) return false
                }

                val url = request?.url?.run {
                    this.toString().takeIf { it.isUrl() }
                }

                return url?.run {
                    openCustomTab(context, this)
                    true
                } ?: false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }


            override fun onPageFinished(view: WebView?, url: String?) {
                pageFinished = true
                super.onPageFinished(view, url)
                // Runs after every page finish. If the body's inline background is rgb(14, 14,
                // 14), it is made fully transparent.
                loadUrl("javascript:(function() { var element = document.getElementsByTagName(\"body\")[0];if(element.style.backgroundColor == \"rgb(14, 14, 14)\"){console.log(\"element.style.backgroundColor matches\");element.style.backgroundColor = \"rgba(255, 255, 255, 0)\";}})()")
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only main-frame failures are logged, so failing sub-resources are ignored.
                request?.run {
                    if (this.isForMainFrame) {
                        error?.errorCode
                        Analytics.logNonFatal(Exception("iframe url load error: ${error?.description}"), buildJsonObject("url" to request.url))
                    }
                }
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }


        webChromeClient = object : WebChromeClient() {
            // Returning true marks every non-null console message as handled.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                consoleMessage ?: return false
                return true
            }

            // The pop-up is given a detached WebView whose first onPageStarted reports a click and
            // opens that URL in a custom tab, so pop-up content is never shown in the app.
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                resultMsg ?: return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)

                val windowWebView = WebView(context)

                windowWebView.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                        sendNamedEvent("SECTION EMBED", "EMBED CLICKED")
                        openCustomTab(context, url)
                    }
                }
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = windowWebView
                resultMsg.sendToTarget()
                return true
            }
        }
    }
}
