package com.zoho.backstage.util

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class AnnotationExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return false
    }

    /**
     * Gson leaves out fields marked with FieldAnnotation. No class is ever skipped.
     */
    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return f.getAnnotation(FieldAnnotation::class.java) != null
    }
}
