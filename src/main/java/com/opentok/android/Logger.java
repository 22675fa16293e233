/*
 * Wraps android.util.Log in tagged loggers whose output is off for every instance, since the
 * constructor ANDs the enabled flag with false. Logger.logDebug builds a fresh TagLogger on each
 * call, and that logger's tag is found by walking the stack to the first class outside the two
 * logging classes.
 */
package com.opentok.android;

import android.util.Log;

public class Logger {

    /**
     * The stack walk for the tag runs on every call, before the enabled check in debug is reached.
     */
    public static void logDebug(String format, Object... args) {
        TagLogger logger = new TagLogger();
        logger.debug(format, args);
    }

    public static class TagLogger {

        private final String tag;
        private final boolean enabled;

        /**
         * The tag is found from the call stack; the enabled flag is then forced off by the other
         * constructor.
         */
        public TagLogger() {
            this(getCallerTag(), true);
        }

        public TagLogger(String tag, boolean enabled) {
            this.tag = tag;
            // logging is always switched off
            this.enabled = (enabled & false);
        }

        public void debug(String format, Object... args) {
            // Since enabled is always false, the format string is never formatted and nothing is
            // logged; info, warn and error behave the same way.
            if (enabled) {
                Log.d(tag, String.format(format, args));
            }
        }

        public void info(String format, Object... args) {
            if (enabled) {
                Log.i(tag, String.format(format, args));
            }
        }

        public void warn(String format, Object... args) {
            if (enabled) {
                Log.w(tag, String.format(format, args));
            }
        }

        public void error(String format, Object... args) {
            if (enabled) {
                Log.e(tag, String.format(format, args));
            }
        }

        /**
         * Skips frames until the first TagLogger frame, then returns the first frame outside
         * TagLogger and Logger. When Foo calls logDebug, the stack runs getStackTrace,
         * getCallerTag, the TagLogger constructor, logDebug, then Foo, so the tag is "Foo".
         */
        private static String getCallerTag() {
            String tag;
            boolean passed = false;
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            String loggerClass = Logger.class.getName();
            String tagLoggerClass = TagLogger.class.getName();

            for (StackTraceElement st : stackTraceElements) {
                if (!passed && st.getClassName().equals(tagLoggerClass)) {
                    passed = true;
                    continue;
                }
                if (passed && !st.getClassName().equals(tagLoggerClass)
                        && !st.getClassName().equals(loggerClass)) {
                    try {
                        // Loading the class gives its simple name, so a package-qualified Foo
                        // becomes Foo; if it cannot be loaded the full name is used.
                        Class<?> clazz = Class.forName(st.getClassName());
                        tag = clazz.getSimpleName();
                    } catch (ClassNotFoundException e) {
                        tag = st.getClassName();
                    }
                    return tag;
                }
            }

            // Returned only when no frame outside the logging classes follows a TagLogger frame.
            return loggerClass;

        }
    }
}
