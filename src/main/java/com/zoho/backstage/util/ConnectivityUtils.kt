/*
 * Turns network connectivity into an Observable of booleans: each subscriber first gets the
 * current state, then another value on every connectivity broadcast until it disposes.
 */
package com.zoho.backstage.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import io.reactivex.Observable

/**
 * No active network counts as disconnected and gives false.
 */
private fun checkConnectivity(context: Context): Boolean {

    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val networkInfo = connectivityManager.activeNetworkInfo
    return networkInfo?.isConnected ?: false
}

fun Context.observeConnectivity(): Observable<Boolean> =
    Observable
        .defer {
            Observable.create<Boolean> { emitter ->
                emitter.onNext(checkConnectivity(this))

                val connectivityListener = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        emitter.onNext(checkConnectivity(this@observeConnectivity))
                    }
                }

                registerReceiver(
                    connectivityListener,
                    IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                )

                // Disposing unregisters the receiver; values are not deduplicated, so repeated
                // broadcasts can emit the same state again.
                emitter.setCancellable { unregisterReceiver(connectivityListener) }
            }
        }
