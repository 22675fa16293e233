/*
 * Builds a regex whose group 1 is the pattern inside a {{startDate [...]}} placeholder.
 */
package com.zoho.backstage.util

internal object StartDateRegexInit {

    fun createStartDateRegex(): Regex {
        return Regex(""".*\{\{startDate\s*\[([^\]]+)\]\}\}.*""")
    }
}
