/*
 * Resolves theme typefaces for text weights as Rx Singles, trying an in-memory cache first, then a
 * .ttf file in the app's fonts directory, then a download. Downloads are written to that directory
 * before decoding, and every decoded typeface goes into the shared cache, so later loads of the
 * same name skip both disk and network. Concurrent downloads of one name share a single cached
 * request. preloadFonts zips the four theme fonts, and refresh subscribes to it on the io
 * scheduler.
 */
package com.zoho.backstage.util

import android.graphics.Typeface
import com.zoho.backstage.util.rx.resumeOnErrorComplete
import com.zoho.backstage.util.rx.toDeferredSingle
import com.zoho.backstage.util.theme.ThemeSettings
import okhttp3.ResponseBody
import retrofit2.Response
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function4
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap

object FontLoader {
    /**
     * Created on the first font load and only one level deep, so appContext must already be set by
     * then.
     */
    private val fontDir by lazy {
        GsonProvider.appContext.filesDir
                .resolve("fonts")
                .also { dir -> if (!dir.exists()) dir.mkdir() }
    }

    private val typefaceCache: MutableMap<String, Typeface> = ConcurrentHashMap<String, Typeface>()
    /**
     * Entries are never removed, so later requests for a name replay the first download's outcome,
     * whether that is a typeface, an empty result or an error.
     */
    private val networkRequests = mutableMapOf<String, Maybe<Typeface>>()

    /**
     * Returns null when there is no theme or font. The first matching flag wins: weight 5 has bit
     * 4 but not bit 2, so it gets the medium font, and weight 3 has bit 2, so it gets bold.
     * hasFlag(0) is always true.
     */
    fun getFontForWeight(weight: Int): Single<Typeface>? = ThemeSettings.theme?.font?.run {
        val fontName = when {
            weight.hasFlag(2) -> boldFont
            weight.hasFlag(4) -> mediumFont
            weight.hasFlag(1) -> lightFont
            weight.hasFlag(0) -> regularFont
            else -> regularFont
        }
        loadFont(fontName)
    }

    private fun loadFont(fontName: String): Single<Typeface> = when {
        typefaceCache.containsKey(fontName) -> typefaceCache[fontName]!!.toDeferredSingle()

        else -> fontDir.resolve("$fontName.ttf")
                .let { fontFile ->
                    when {
                        // Otherwise the font is downloaded. A non-200 response gives an empty
                        // Maybe, which toSingle turns into a NoSuchElementException.
                        fontFile.exists() -> Single.fromCallable(FileTypefaceLoader(fontFile, fontName))
                        else -> fetchFontFromNetwork(fontName).doOnSuccess(TypefaceCacher(fontName)).toSingle()
                    }
                }
    }

    private fun fetchFontFromNetwork(fontName: String): Maybe<Typeface> = when {
        // cache() runs the request once and replays its result to every subscriber.
        fontName in networkRequests -> networkRequests[fontName]!!

        else -> NetworkModule.getNetworkRequestInstance()
                .fetchByUrl(EventUrls.getFontUrl(fontName))
                .filter(SuccessStatusPredicate)
                .map(FontDownloadMapper(fontName))
                .cache()
                .also { networkRequests[fontName] = it }
    }


    fun preloadFonts(): Completable = ThemeSettings.theme
            ?.font
            ?.run {
                // If any of the four loads fails, the zipped Single fails, but the fonts that did
                // load stay cached.
                Single.zip(
                        loadFont(boldFont),
                        loadFont(lightFont),
                        loadFont(mediumFont),
                        loadFont(regularFont),
                        Function4<Typeface, Typeface, Typeface, Typeface, Unit> { _, _, _, _ -> }
                )
                        .ignoreElement()
                        .resumeOnErrorComplete()
            }
            ?: Completable.complete()

    /** After an event loads: fetches its theme's fonts in the background (errors are logged). */
    fun refresh() {
        preloadFonts().subscribeOn(Schedulers.io()).subscribe()
    }

    // True when every bit of [flag] is set in this value
    private fun Int.hasFlag(flag: Int): Boolean = flag.or(this) == this

    private object SuccessStatusPredicate: Predicate<Response<ResponseBody>> {
        override fun test(response: Response<ResponseBody>): Boolean = response.code() == 200
    }

    private class FontDownloadMapper(private val fontName: String): Function<Response<ResponseBody>, Typeface> {
        /**
         * Saving the file first lets later loads take the on-disk branch without downloading
         * again.
         */
        override fun apply(response: Response<ResponseBody>): Typeface = fontDir.resolve("$fontName.ttf")
                .also { it.writeBytes(response.body()!!.bytes()) }
                .let { Typeface.createFromFile(it) }
    }

    private class FileTypefaceLoader(
            private val file: File,
            private val fontName: String
    ) : Callable<Typeface> {
        override fun call(): Typeface {
            val typeface = Typeface.createFromFile(file)
            typefaceCache[fontName] = typeface
            return typeface
        }
    }

    private class TypefaceCacher(private val fontName: String): Consumer<Typeface> {
        override fun accept(typeface: Typeface) {
            typefaceCache[fontName] = typeface
        }
    }

}
