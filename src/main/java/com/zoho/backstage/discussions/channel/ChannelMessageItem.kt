package com.zoho.backstage.discussions.channel

import android.databinding.BaseObservable
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannedString
import android.view.Gravity
import com.zoho.backstage.model.discussions.Transcript
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.withAlpha
import com.zoho.backstage.util.theme.ThemeSettings
import java.text.DateFormat
import java.util.Date

/**
 * One chat message of a channel: the text in a bubble, with the sender's avatar and name when
 * someone else sent it (start side), or on the end side when the user did.
 */
class ChannelMessageItem(transcript: Transcript, density: Float) : BaseObservable() {

    val messageText: String = transcript.message

    val isReceived: Boolean = transcript.senderProfileId != UserDetails.instance?.user?.userProfile?.id

    val userProfile: UserProfile? = RealmUtils.realm.where(UserProfile::class.java)
            .equalTo("id", transcript.senderProfileId).findFirst()

    /** The sender (for a received message) and the time, under the text. */
    val formattedText: SpannedString = SpannedString(listOfNotNull(
            if (isReceived) transcript.dname else null,
            transcript.time.toLongOrNull()?.let { DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(it)) }
    ).joinToString("  "))

    val gravity: Int = if (isReceived) Gravity.START else Gravity.END

    /** The layout's dark texts read on both: mine on a light tint of the theme's colour. */
    val background: Drawable = GradientDrawable().apply {
        cornerRadius = 12 * density
        setColor(if (isReceived) Color.rgb(0xEE, 0xEE, 0xEE) else withAlpha(ThemeSettings.menuItemActiveColor, 0.2f))
    }

    /** The bubble keeps a wide margin on the side away from its sender. */
    val leftMargin: Int = ((if (isReceived) 8 else 64) * density).toInt()
    val rightMargin: Int = ((if (isReceived) 64 else 8) * density).toInt()
}
