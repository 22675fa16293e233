/*
 * Getter and setter pairs for the user, prospect, attendees and id fields. ft implements it, and
 * its copy methods cast both source and target to it so either kind is read and written the same
 * way.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.Attendee;
import com.zoho.backstage.model.userDetails.Prospect;
import com.zoho.backstage.model.userDetails.User;

public interface fu {
    User realmGet$user();

    void realmSet$user(User userDetails_user);

    Prospect realmGet$prospect();

    void realmSet$prospect(Prospect userDetails_prospect);

    RealmList<Attendee> realmGet$attendees();

    void realmSet$attendees(RealmList<Attendee> userDetails_attendees);

    String realmGet$id();

    void realmSet$id(String userDetails_id);
}
