package com.zoho.zanalytics;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The full stack trace of a throwable, causes included, as text.
 */
class StackTraceBuilder {

    static String build(Throwable throwable) {
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
