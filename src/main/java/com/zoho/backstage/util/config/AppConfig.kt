package com.zoho.backstage.util.config

import android.content.Context
import android.support.v7.app.AppCompatActivity
import com.bumptech.glide.g_2
import d.x
import java.lang.reflect.Type

interface AppConfig {

    /**
     * The companion is empty. Extensions declared on it are called as AppConfig.name.
     */
    companion object Defaults

    fun getEndpoint(urlName: String): String

    fun getActivityClass(): Class<out AppCompatActivity>

    fun getApiKey(): String

    fun getHttpClient(): x

    fun configureImageLoader(context: Context, glide: g_2)

    fun getEventBus(): io.a.b_2

    /**
     * The Any side of each pair is not type-checked here.
     */
    fun getTypeAdapters(): List<Pair<Type, Any>>
}
