/*
 * Groups empty BaseColumns subclasses, one for each kind of stored record, so each kind inherits
 * the standard _ID and _COUNT column names.
 */
package com.zoho.zanalytics;

import android.provider.BaseColumns;

class DataContracts {

    /**
     * Shares its name with the top-level DInfo but is a separate nested type.
     */
    abstract static class DInfo implements BaseColumns {
    }

    abstract static class UInfo implements BaseColumns {
    }

    abstract static class Session implements BaseColumns {
    }

    abstract static class Event implements BaseColumns {
    }

    abstract static class Screen implements BaseColumns {
    }

    abstract static class Api implements BaseColumns {
    }

    abstract static class Crash implements BaseColumns {
    }

    abstract static class NonFatal implements BaseColumns {
    }


    abstract static class AppUpdate implements BaseColumns {
    }
}
