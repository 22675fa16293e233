/*
 * Gson type token for Map<String, String>, so fromJson can rebuild that generic type.
 */
package com.zoho.backstage.util

import com.google.gson.reflect.TypeToken

class EmojiMapTypeToken internal constructor() : TypeToken<Map<String, String>>()
