package com.zoho.backstage.util.reflect

import java.lang.reflect.Field

/**
 * Returns the field of the specified class with the specified name. Null if not found.
 * @receiver Class<T>
 * @param name String
 * @return Field
 */
fun <T> Class<T>.findDeclaredField(name: String): Field? {
    try {
        // declaredFields excludes inherited fields; any exception while reading them gives null.
        val fields = this.declaredFields
        for (field in fields) if (field.name == name) {
            return field
        }
    } catch (e: Exception) {
        return null
    }

    return null
}

/**
 * Makes the field to be accessible
 * @receiver Field
 * @return Field
 */
fun Field.makeAccessible(): Field {
    // Returns the same field so calls can chain.
    isAccessible = true
    return this
}
