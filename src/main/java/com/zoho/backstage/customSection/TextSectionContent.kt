/*
 * Dialog content pair; hasHeading is false for null or blank headings.
 */
package com.zoho.backstage.customSection

class TextSectionContent(val heading: String?, val content: String) {
    val hasHeading = (heading != null && heading.isNotBlank())
}
