/*
 * Bindable service that hands out one plain Binder, created with the service, to clients.
 */
package com.zoho.backstage.util.customtab

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class CustomTabService : Service() {
    private val binder = Binder()
    override fun onBind(intent: Intent): IBinder = binder
}
