package com.zoho.backstage.util

/**
 * Declaration order sets ordinal(); reordering changes ordinal-based comparisons.
 */
enum class SaleStatus {
    SALE_NOT_STARTED, SALE_ENDED, SOLD_OUT, AVAILABLE, NOT_CONFIGURED, NO_OP
}
