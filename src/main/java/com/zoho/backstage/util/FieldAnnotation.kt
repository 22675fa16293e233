/*
 * A marker annotation with no members that can be placed only on fields.
 */
package com.zoho.backstage.util

@Target(AnnotationTarget.FIELD)
annotation class FieldAnnotation
