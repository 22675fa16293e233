/*
 * Accessor pairs for the three AnnouncementModel fields. az implements them, and its static copy
 * helpers cast model objects to ba to read and write the fields.
 */
package io.realm;

import com.zoho.backstage.model.announcement.Announcement;
import com.zoho.backstage.model.announcement.AnnouncementComment;

public interface ba {
    public RealmList<Announcement> realmGet$announcements();
    public void realmSet$announcements(RealmList<Announcement> value);
    public RealmList<AnnouncementComment> realmGet$announcementComments();
    public void realmSet$announcementComments(RealmList<AnnouncementComment> value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
