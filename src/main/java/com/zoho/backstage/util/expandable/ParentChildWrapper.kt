package com.zoho.backstage.util.expandable

/**
 * Wrapper for holding a parent and its child. Used to map the pair to binding viewholders in the
 * adapter.
 */
internal data class ParentChildWrapper<P, C>(
        val parent: P? = null,
        val child: C? = null,
        var isExpanded: Boolean = false) {

    /**
     * A row sets either parent or child, never both; this picks the row type.
     */
    val hasParent
        get() = parent != null
}
