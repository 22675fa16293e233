/*
 * Opens a speaker's detail screen through Speaker.launch for a member id.
 */
package com.zoho.backstage.util

import android.content.Context
import com.zoho.backstage.databinding.SpeakerItemBinding
import com.zoho.backstage.speaker.Speaker

fun openSpeakerDetails(context: Context, memberId: String, binding: SpeakerItemBinding?) {
    Speaker.launch(context, memberId)
}
