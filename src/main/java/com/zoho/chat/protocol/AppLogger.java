/*
 * Logs messages at INFO level through a java.util.logging Logger, or drops them while the logger
 * is null.
 */
package com.zoho.chat.protocol;

import java.util.logging.Logger;

public class AppLogger
{
    private static Logger logger;

    public static void log(String message)
    {
        if (logger != null) {
            logger.info(message);
        }
    }

}
