/*
 * Builds a regex whose group 1 is a whole {{endDate [...]}} placeholder and group 2 is its
 * pattern.
 */
package com.zoho.backstage.util

internal object EndDateFullRegexInit {

    fun createEndDateFullRegex(): Regex {
        return Regex(""".*(\{\{endDate\s*\[([^\]]+)\]\}\}).*""")
    }
}
