/*
 * Builds a regex whose group 1 is the pattern inside an {{endDate [...]}} placeholder.
 */
package com.zoho.backstage.util

internal object EndDateRegexInit {

    fun createEndDateRegex(): Regex {
        return Regex(""".*\{\{endDate\s*\[([^\]]+)\]\}\}.*""")
    }
}
