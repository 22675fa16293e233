/*
 * Matches events by name and group, ignoring case, so that it can act as a key in hash-based
 * collections.
 */
package com.zoho.zanalytics;

class EventCriteria {
    String name;
    String group;


    @Override
    public boolean equals(Object o) {

        if (o instanceof EventCriteria) {

            EventCriteria event = (EventCriteria) o;
            // Both sides compare group and name with equalsIgnoreCase.
            return event.group.equalsIgnoreCase(this.group) && event.name.equalsIgnoreCase(this.name);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the case-folded concatenation: group "Main" with event "open" hashes "mainopen".
        return foldCase(this.group + this.name).hashCode();
    }

    /**
     * Upper-casing and then lower-casing each char makes letters that differ only in case map to
     * the same char, which keeps hashCode consistent with equalsIgnoreCase.
     */
    private static String foldCase(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            sb.append(Character.toLowerCase(Character.toUpperCase(s.charAt(i))));
        }
        return sb.toString();
    }
}
