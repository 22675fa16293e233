/*
 * One named setting of a poll, stored as a name and a string value and linked to its poll by
 * pollId.
 */
package com.zoho.showtime.viewer_aar.model.poll;

public class PollSetting {
    public String pollSettingsId;
    public String pollId;
    public String name;
    public String value;

    @Override
    public String toString() {
        return ("[" + pollId + ", " + pollSettingsId + ", " + name + ", " + value + "]");
    }
}
