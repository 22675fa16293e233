package com.zoho.zanalytics;

class EventCriteria {
    String name;
    String group;


    /**
     * Matches when both names are equal, ignoring case.
     */
    @Override
    public boolean equals(Object o) {

        if (o instanceof EventCriteria) {

            EventCriteria event = (EventCriteria) o;
            return event.group.equalsIgnoreCase(this.group) && event.name.equalsIgnoreCase(this.name);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the concatenation: group "Main" with event "open" hashes "Mainopen".
        return (this.group + this.name).hashCode();
    }
}
