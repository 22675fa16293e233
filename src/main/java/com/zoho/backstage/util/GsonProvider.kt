/*
 * Holds the application Context and several lazily built Gson instances that treat nulls and the
 * Expose annotation differently. initAppContext must run before anything reads appContext. The
 * zanalytics flag is computed once, so reading it earlier fixes it at false. nullableGson,
 * excludableGson and announcementCommentSendGson are all created from the one shared
 * baseGsonBuilder, so they inherit its null serialization and exclusion rules. gson is a default
 * instance without them.
 */
package com.zoho.backstage.util

import android.content.Context
import android.content.pm.PackageManager
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose

object GsonProvider {
@JvmStatic
lateinit var appContext: Context

/** appContext, for the Kotlin callers that write the getter. */
@JvmName("appContextOf")
fun getAppContext(): Context = appContext

fun initAppContext(context: Context) {
    // It keeps the application context, not the one passed in, so an Activity handed here is not
    // held by this singleton.
    appContext = context.applicationContext
}

val baseGsonBuilder by lazy {
    GsonBuilder()
        .serializeNulls()
        .addSerializationExclusionStrategy(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes): Boolean {
                // Skips every field declared by io.realm.RealmObject, and fields whose Expose has serialize
                // = false; fields without Expose are kept.
                return f.declaringClass == io.realm.RealmObject::class.java || f.getAnnotation(Expose::class.java)
                    ?.let {
                        !it.serialize
                    } == true
            }

            override fun shouldSkipClass(clazz: Class<*>) = false
        })
        .addDeserializationExclusionStrategy(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes): Boolean {
                // Only an explicit deserialize = false skips a field; a field without Expose gives
                // null, which is not false.
                return f.getAnnotation(Expose::class.java)?.deserialize == false
            }

            override fun shouldSkipClass(clazz: Class<*>) = false
        })
}
val gson by lazy { Gson() }
/**
 * serializeNulls is already set on the shared builder, so this ends up with the same rules as
 * baseGsonBuilder.create().
 */
val nullableGson by lazy { baseGsonBuilder.serializeNulls().create() }
val excludableGson by lazy {
    baseGsonBuilder.create().newBuilder()
        .addSerializationExclusionStrategy(object : ExclusionStrategy {
            // The base rule already skips serialize = false, so together they skip every
            // Expose-annotated field on output. Only unannotated fields, minus those declared by
            // RealmObject, are written.
            override fun shouldSkipField(f: FieldAttributes) = f.getAnnotation(Expose::class.java)?.serialize == true

            override fun shouldSkipClass(clazz: Class<*>) = false
        })
        .addDeserializationExclusionStrategy(object : ExclusionStrategy {
            // Combined with the base deserialize = false rule, every Expose-annotated field is
            // likewise ignored when reading.
            override fun shouldSkipField(f: FieldAttributes) = f.getAnnotation(Expose::class.java)?.deserialize == true

            override fun shouldSkipClass(clazz: Class<*>) = false
        })
        .create()
}

/**
 * These are the base rules plus AnnotationExclusionStrategy, which is applied on deserialization
 * only.
 */
val announcementCommentSendGson by lazy {
    baseGsonBuilder.create().newBuilder()
        .addDeserializationExclusionStrategy(AnnotationExclusionStrategy())
        .create()
}

// True unless the ZAnalytics app mode in the manifest meta-data is "1"; false if it cannot be read.
val IS_ZANALYTICS_POINTED_TO_DEBUG_OR_TESTING by lazy {
    try {
        val ai = appContext.packageManager
            .getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
        // A null metaData bundle throws here; like an uninitialised appContext, it lands in the
        // catch and yields false. A missing key gives null, which is not "1", so the result is
        // true.
        val value = ai.metaData.getString("com.zoho.zanalytics.appmode")
        value != "1"
    } catch (e: Exception) {
        null
    } ?: false
}
}
