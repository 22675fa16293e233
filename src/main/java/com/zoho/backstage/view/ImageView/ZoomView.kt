/*
 * Shows a zoomable photo by loading the full-size image, with a thumbnail request shown first, and
 * subscribes to download progress for the same URL. The progress subscription lives in one field.
 * It is replaced on each load and disposed when the view leaves the window.
 */
package com.zoho.backstage.view.ImageView

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zoho.backstage.util.ProgressResponseBody
import com.zoho.backstage.util.rx.ReportAndRethrowConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import uk.co.senab.photoview.PhotoView

class ZoomView : PhotoView {
    private var breadcrumbDisposable : Disposable? = null
    constructor(context: Context) : super(context)

    constructor(context: Context, set: AttributeSet?) : super(context, set)

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr)

    override fun onDetachedFromWindow() {
        breadcrumbDisposable?.dispose()
        super.onDetachedFromWindow()
    }


    /**
     * Both the thumbnail and the full request are resized to width by height and cache the source
     * data on disk; the placeholder colour shows until either image arrives.
     */
    fun loadImage(url: String, thumbnailUrl: String, width: Int, height: Int, placeholderColor: Int) {
        Glide
                .with(context)
                .load(url)
                .placeholder(ColorDrawable(placeholderColor))
                .thumbnail(Glide.with(context)
                        .load(thumbnailUrl)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .override(width, height))
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(this)
        // Disposing the previous subscription first means only the most recent URL's progress is
        // observed.
        breadcrumbDisposable?.dispose()
        // If observeProgress returns null, the safe call leaves the field null instead of throwing.
        breadcrumbDisposable = ProgressResponseBody.observeProgress(url)
                ?.subscribe(Consumer { value ->

                }, ReportAndRethrowConsumer)
    }
}
