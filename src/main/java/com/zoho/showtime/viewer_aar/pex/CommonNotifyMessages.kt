@file:JvmName("CommonNotifyMessages")

package com.zoho.showtime.viewer_aar.pex

import io.a.l.BehaviorSubject
import io.a.l.Subject

/**
 * New subscribers immediately receive the most recent message, if one was emitted.
 */
val notifyDataSubject: Subject<NotifyMessages> = BehaviorSubject.create<NotifyMessages>()
