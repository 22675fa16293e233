/*
 * Supplies the app's user agent and shared OkHttp client, both built lazily on first access.
 * Building the client reads userAgent, so the user agent is computed first.
 */
package com.zoho.backstage

import android.os.Build
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.util.AppPreferences
import com.zoho.backstage.util.SendBufferSocketFactory
import com.zoho.backstage.util.SessionInterceptor
import com.zoho.backstage.util.config.EventMode
import com.zoho.backstage.util.enableTlsOnOldDevices
import com.zoho.zanalytics.R
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier


abstract class BaseApplication : BackstageApplication() {

    override val userAgent: String by lazy {
        val appName = getString(R.string.app_name)
        val deviceOs = Build.VERSION.RELEASE
        "$appName/1.2.1(4) Android/$deviceOs"
    }

    override val okHttpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        // Every request passes through SessionInterceptor, which is given the user agent string.
        builder.addInterceptor(SessionInterceptor(userAgent))
        // Sockets get a send buffer of 16 * 1024 = 16384 bytes.
        builder.socketFactory(SendBufferSocketFactory(16 * 1024))
        // Write, read and connect each time out after 30 seconds.
        builder.writeTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.connectTimeout(30, TimeUnit.SECONDS)

        builder.enableTlsOnOldDevices()

        // Accept any host name when running against the local server.
        if (AppConfig.eventMode == EventMode.MULTI_EVENT && AppPreferences.getIdc() == "localzoho") {
            builder.hostnameVerifier(HostnameVerifier { _, _ -> true })
        }

        // Event mode and IDC are read only once, so later changes to them don't rebuild this
        // client.
        builder.build()
    }
}
