package com.zoho.zanalytics;

class EventCriteria {
    String eventName;
    String screenName;


    /**
     * Matches when both names are equal, ignoring case.
     */
    @Override
    public boolean equals(Object o) {

        if (o instanceof EventCriteria) {

            EventCriteria event = (EventCriteria) o;
            return event.screenName.equalsIgnoreCase(this.screenName) && event.eventName.equalsIgnoreCase(this.eventName);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the concatenation: screen "Main" with event "open" hashes "Mainopen".
        return (this.screenName + this.eventName).hashCode();
    }
}
