package com.zoho.backstage.util.realm

import com.zoho.backstage.util.RealmUtils

/**
 * The app's Realm instances (the default one and the in-memory one) under the names their callers
 * use; both are RealmUtils.
 */
typealias RealmProvider = RealmUtils

typealias RealmManager = RealmUtils
