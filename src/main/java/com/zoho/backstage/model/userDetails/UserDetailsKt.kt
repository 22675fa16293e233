/*
 * Login state as a stream: save and recursiveChildDelete push changes into loginPublisher, and
 * subscribers receive them on the main thread.
 */
@file:JvmName("UserDetailsKt")

package com.zoho.backstage.model.userDetails

import com.zoho.backstage.login.LoginState
import com.zoho.backstage.login.isLoggedIn
import com.zoho.backstage.util.rx.toObservable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

internal val loginPublisher: PublishSubject<LoginState> = PublishSubject.create()

/**
 * Each get builds a new stream. defer checks isLoggedIn when a subscriber subscribes, so that
 * subscriber first receives the current state.
 */
val LOGIN_OBSERVABLE: Observable<LoginState>
    get() = loginPublisher
            .startWith(Observable.defer { (if (isLoggedIn()) LoginState.LOGIN else LoginState.LOGOUT).toObservable() })
            .observeOn(AndroidSchedulers.mainThread())
