/*
 * Exposes one shared NotifyMessages subject to Java as a static member of CommonNotifyMessages.
 */
@file:JvmName("CommonNotifyMessages")

package com.zoho.showtime.viewer_aar.pex

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * As a BehaviorSubject, it hands each new subscriber the latest emitted message first.
 */
val notifyDataSubject: Subject<NotifyMessages> = BehaviorSubject.create<NotifyMessages>()
