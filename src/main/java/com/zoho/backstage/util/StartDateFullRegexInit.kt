/*
 * Builds a regex whose group 1 is a whole {{startDate [...]}} placeholder and group 2 is its
 * pattern.
 */
package com.zoho.backstage.util

internal object StartDateFullRegexInit {

    fun createStartDateFullRegex(): Regex {
        return Regex(""".*(\{\{startDate\s*\[([^\]]+)\]\}\}).*""")
    }
}
