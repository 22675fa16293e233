/*
 * Three outcomes an operation can report: success, failure or cancellation.
 */
package com.zoho.backstage.ticketing

enum class OperationResult {
    SUCCESS, FAILURE, CANCELLED
}
