package com.zoho.backstage.model

/**
 * A stored model with a String id; replaceWith keeps the stored rows whose id is in a new list.
 */
interface BaseModel {
    var id: String
}
