package com.zoho.backstage.view.ImageView

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import com.bumptech.glide.g_2
import com.d.a.a.i
import com.zoho.backstage.util.ProgressResponseBody
import com.zoho.backstage.util.rx.ReportAndRethrowConsumer
import com.zoho.backstage.util.rx.asFlowable
import io.a.b.b_2
import io.a.e.f_2

class ZoomView : i {
    private var breadcrumbDisposable : b_2? = null
    constructor(context: Context) : super(context)

    constructor(context: Context, set: AttributeSet?) : super(context, set)

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr)

    /**
     * The null check covers a view detached before loadImage ever ran.
     */
    override fun onDetachedFromWindow() {
        breadcrumbDisposable?.q_()
        super.onDetachedFromWindow()
    }


    fun loadImage(url: String, thumbnailUrl: String, width: Int, height: Int, placeholderColor: Int) {
        g_2
                .b(context)
                .a(url)
                .a(ColorDrawable(placeholderColor))
                .a(g_2.b(context)
                        .a(thumbnailUrl)
                        .a(com.bumptech.glide.d.b.b_2.SOURCE)
                        .a(width, height))
                .a(width, height)
                .a(com.bumptech.glide.d.b.b_2.SOURCE)
                .a(this)
        // Runs on the previous handle before it is replaced, so a repeated call does not lose the
        // earlier url's one.
        breadcrumbDisposable?.q_()
        // If progressOf returns null, the safe calls leave the field null instead of throwing.
        breadcrumbDisposable = ProgressResponseBody.progressOf(url)
                ?.asFlowable()
                ?.a(f_2 { value ->

                }, ReportAndRethrowConsumer)
    }
}
