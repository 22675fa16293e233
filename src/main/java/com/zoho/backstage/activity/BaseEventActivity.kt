package com.zoho.backstage.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.zoho.backstage.BackstageApplication
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * A screen of one event: shows contentView, then initContent builds it. Its subscriptions live in
 * compositeDisposable until the screen is destroyed.
 */
abstract class BaseEventActivity : AppCompatActivity() {

    protected val compositeDisposable = CompositeDisposable()

    protected abstract val contentView: View

    protected abstract fun initContent(savedInstanceState: Bundle?)

    /** Emits true when the network comes back (the application's connectivity stream). */
    val networkChangeStream: Observable<Boolean>
        get() = BackstageApplication.networkChangeObservable

    /** The id of the event this screen shows (EventActivity gets it as "state_event_id"). */
    open fun getPageTitle(): String? = intent?.getStringExtra("state_event_id")

    /** The id of the event's portal ("state_portal_id"). */
    open fun getPageSubtitle(): String? = intent?.getStringExtra("state_portal_id")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView)
        initContent(savedInstanceState)
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
