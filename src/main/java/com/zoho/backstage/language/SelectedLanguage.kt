@file:JvmName("SelectedLanguage")

package com.zoho.backstage.language

import android.support.v7.widget.RecyclerView
import com.zoho.eventz.proto.community.CommunitySiteProto
import io.reactivex.subjects.BehaviorSubject

// Holds the language currently checked in the chooser list.
var radioCheckedPublisher = BehaviorSubject.create<CommunitySiteProto.Language>()

/**
 * This jumps straight to the position without animating.
 */
fun scrollTo(recyclerView: RecyclerView, position: Int) {
    recyclerView.scrollToPosition(position)
}
