/*
 * Contract for an app build to supply endpoints by name, the launch activity class, an API key, an
 * HTTP client, image loader setup, a Completable and type–adapter pairs.
 */
package com.zoho.backstage.util.config

import android.content.Context
import android.support.v7.app.AppCompatActivity
import com.bumptech.glide.Glide
import okhttp3.OkHttpClient
import java.lang.reflect.Type

interface AppConfig {

    companion object Defaults

    fun getEndpoint(urlName: String): String

    fun getActivityClass(): Class<out AppCompatActivity>

    fun getApiKey(): String

    fun getHttpClient(): OkHttpClient

    fun configureImageLoader(context: Context, glide: Glide)

    fun getEventBus(): io.reactivex.Completable

    fun getTypeAdapters(): List<Pair<Type, Any>>
}
