/*
 * Turns a nullable DateTime into text relative to the device clock. The text is worked out once,
 * when setTimeStamp is called, and does not update as time passes.
 */
package com.zoho.backstage.view

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.text.format.DateUtils
import android.util.AttributeSet
import com.zoho.backstage.util.toEpochMillis
import hirondelle.date4j.DateTime

/**
 * The time of a post or comment, relative to now ("5 minutes ago", "yesterday"); nothing for none.
 */
class TimeStampView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setTimeStamp(timeStamp: DateTime?) {
        // A null timestamp sets the text to null, which clears the view. With minute resolution, a
        // gap smaller than a minute is not shown in seconds.
        text = timeStamp?.let {
            DateUtils.getRelativeTimeSpanString(it.toEpochMillis(),
                    System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
        }
    }
}
