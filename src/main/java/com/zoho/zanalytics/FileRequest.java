/*
 * Holds a single file path, given at construction.
 */
package com.zoho.zanalytics;

class FileRequest {

    String path;

    FileRequest(String path) {
        this.path = path;
    }

}
