@file:JvmName("RealmExtensionsKt")

package com.zoho.backstage.util

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.Translation
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.log.RealmLog

/**
 * Saves this object in an async transaction and emits it on the main thread once it succeeds.
 */
fun<T: RealmObject> T.asSingle(): Single<T> {
    // defer delays opening the Realm and starting the transaction until subscription, and repeats
    // them for each subscriber. The emitted value is this receiver, not the managed copy.
    return Single.defer {
        Single.create<T> {emitter ->
            Realm.getDefaultInstance().use { realm->
                realm.executeTransactionAsync(Realm.Transaction { it.copyToRealmOrUpdate(this@asSingle as RealmModel) },
                    Realm.Transaction.OnSuccess { emitter.onSuccess(this)  },
                        Realm.Transaction.OnError { emitter.onError(it) })
            }

        }

    }.observeOn (AndroidSchedulers.mainThread())
}


/**
 * The copy is unmanaged: it stays readable after the Realm closes, and changes to it are not
 * persisted.
 */
@Suppress("UNCHECKED_CAST")
fun <T : RealmObject> T.detach(realm: Realm): T {
    return realm.copyFromRealm(this as RealmModel) as T
}


/**
 * Saves this object in a transaction on the default [Realm] instance.
 *
 * @receiver T A Realm Object.
 */
fun <T : RealmModel> T.saveObject() {
    // The transaction is cancelled if it is still open and the error is rethrown. use closes the
    // instance in both cases.
    val realm = Realm.getDefaultInstance()
    realm.use {
        realm.beginTransaction ()
        try {
            realm.copyToRealmOrUpdate (this as RealmModel)
            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            } else {
                RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
            }
            throw e
        }
    }
}

/**
 * Saves a list of objects in a single transaction. Does nothing if the list is empty.
 *
 * @param realm [Realm] instance. If null, a new default instance is retrieved.
 */
fun <T : List<RealmObject>> T.saveList(
    realm: Realm? = null
) {
    // An empty list returns without opening a Realm or starting a transaction.
    if (this.isEmpty()) {
        return
    } else {
        when(realm) {
            // With no Realm given, this opens the default instance, recurses with it, and closes
            // it afterwards.
            null ->  Realm.getDefaultInstance().use {
                saveList(it)
            }

            else -> {
                realm.beginTransaction ()
                try {
                    realm.insertOrUpdate (this)
                    realm.commitTransaction()
                } catch (e: Exception) {
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    } else {
                        RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                    }
                    throw e
                }
            }
        }
    }
}


/**
 * Extension Function for realm query.
 *
 * Queried results, based on the supplied [key] and [value] list, that
 * are "not equal" to all [value] objects are returned.
 *
 * @param E Type for RealmQuery. Bound to [RealmModel].
 * @receiver RealmQuery<E>
 * @return RealmQuery<E>
 */
fun <E: RealmModel>
/**
 * Adds one notEqualTo per value, joined by AND. ["a","b"] gives key != "a" AND key != "b". An
 * empty list returns the query unchanged.
 */
RealmQuery<E>.notEqualToAll(key: String, value: List<String>): RealmQuery<E> {
    return if (value.isNotEmpty()) {
        var query: RealmQuery<E> = this
        value.forEach {
            query = query.notEqualTo(key, it)
        }
        return query
    } else {
        this
    }
}

/**
 * Returns null if the query is empty.
 */
fun<T : RealmObject> RealmQuery<T>.nullIfEmpty(): RealmQuery<T>? = when(count()) {
    // count() runs the query just to test emptiness.
    0L -> null
    else -> this
}

/**
 * Falls back in order: lang (or eventLanguage), then defLanguage, then every element.
 */
fun<T : RealmObject> RealmResults<T>.filterByLanguage(
    lang: String? = null
): RealmQuery<T> = where().equalTo(
        "language",
        lang ?: AppConfig.eventLanguageId
).nullIfEmpty()

        // No data for the specified language, return data for the default language
        ?: where().equalTo(
                "language",
                AppConfig.defaultLanguageId
        ).nullIfEmpty()

        // No data for the specified and default language, return everything.
        ?: where()

fun<T : RealmObject> RealmList<T>.filterByLanguage(
    lang: String? = null
): RealmQuery<T> = where().equalTo(
        "language",
        lang ?: AppConfig.eventLanguageId
).nullIfEmpty()

    // No data for the specified language, return data for the default language
    ?: where().equalTo(
            "language",
            AppConfig.defaultLanguageId
    ).nullIfEmpty()

    // No data for the specified and default language, return everything.
    ?: where()

/**
 * The same fallback for a plain list of translations (named apart from the RealmResults one, which
 * a result of translation rows would match as well): lang (or the event language), then the
 * default language, then every element.
 */
fun <T : Translation> List<T>.filterTranslationsByLanguage(lang: String? = null): List<T> =
    filter { it.language == (lang ?: AppConfig.eventLanguageId) }.takeIf { it.isNotEmpty() }
        ?: filter { it.language == AppConfig.defaultLanguageId }.takeIf { it.isNotEmpty() }
        ?: this

fun <T : RealmObject> RealmList<T>.deleteList() {
  // Walks from the end so deletions do not shift elements not yet visited. A ChildDeletable
  // deletes its children first, then itself if still valid. deleteAllFromRealm removes whatever
  // remains.
  for (i in size - 1 downTo 0) {
      val element = get(i)
      if (element is ChildDeletable) {
          element.recursiveChildDelete()
          if (element.isValid) {element.deleteFromRealm()}
      }
  }
    deleteAllFromRealm()
}

fun <T : RealmObject> RealmResults<T>.deleteResults() {
    for (i in size - 1 downTo 0) {
        val element = get(i)
        if (element is ChildDeletable) {
            element.recursiveChildDelete()
            if (element.isValid) {element.deleteFromRealm()}
        }
    }
    deleteAllFromRealm()
}

/**
 * Deletes the objects in these results whose id is not in [newList],
 * or all of them if [newList] is null or empty.
 */
fun<Old: RealmObject, New: BaseModel> RealmResults<Old>.replaceWith(newList: List<New>?) {
    // Deletes only and inserts nothing. With new ids ["1","2"], every row whose id is neither "1"
    // nor "2" is deleted.
    if (newList != null && newList.isNotEmpty()) {
        where()?.notEqualToAll("id", newList.map { it.id })?.findAll()?.deleteResults()
    } else {
        where().findAll().deleteResults()
    }
}

/** asSingle, as the callers that pass the object write it. */
@JvmName("asSingleOf")
fun <T : RealmObject> asSingle(realmObject: T): Single<T> = realmObject.asSingle()

/** saveObject, under the names other screens call it. */
fun <T : RealmModel> saveToRealm(realmObject: T) = realmObject.saveObject()

fun <T : RealmModel> T.saveOrUpdate() = saveObject()

/** Runs [block] in one transaction on the default Realm, which is closed afterwards; gives its result. */
fun <R> realmTransaction(block: Realm.() -> R): R = Realm.getDefaultInstance().use { realm ->
    var result: Any? = null
    realm.executeTransaction { result = it.block() }
    @Suppress("UNCHECKED_CAST")
    result as R
}

/** notEqualToAll, as the portal screen calls it. */
fun <E : RealmModel> RealmQuery<E>.notIn(key: String, value: List<String>): RealmQuery<E> = notEqualToAll(key, value)

/** A value already at hand (a cached site, a stored row) as a Single. */
fun <T> T.asSingle(): Single<T> = Single.just(this)

/** filterByLanguage with the current event language, as the drawer and event header name it. */
fun <T : RealmObject> RealmResults<T>.filterByCurrentLanguage(): RealmQuery<T> = filterByLanguage()

fun <T : RealmObject> RealmList<T>.whereLocale(): RealmQuery<T> = filterByLanguage()

/** deleteResults, as the sign-out names it. */
fun <T : RealmObject> RealmResults<T>.deleteList() = deleteResults()

/** Null for an empty list, so a bulk insert can be skipped. */
fun <T> List<T>.nullIfEmpty(): List<T>? = takeIf { it.isNotEmpty() }

/** Saved, then given on. */
fun <T : RealmObject> T.saveToRealmAsync(): Single<T> = Single.fromCallable { saveObject(); this }
