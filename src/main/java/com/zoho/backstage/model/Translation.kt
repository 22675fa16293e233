/*
 * Marks a type as carrying a language, which may be null.
 */
package com.zoho.backstage.model

interface Translation {
    var language: String?
}
