/*
 * Declares getter and setter pairs for eighteen fields: thirteen String values such as timezone,
 * email and avatar, four primitive booleans and one UserProfile reference.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.UserProfile;

public interface fw {
    String realmGet$timezone();

    void realmSet$timezone(String profileTimezone);

    String realmGet$country();

    void realmSet$country(String profileCountry);

    String realmGet$description();

    void realmSet$description(String profileDescription);

    String realmGet$zohoAccountZuid();

    void realmSet$zohoAccountZuid(String profileZohoAccountZuid);

    /**
     * hasUserPhoto, isEventMember, isPortalOwner and isSponsor use primitive boolean, so unlike
     * the String fields they have no null state.
     */
    boolean realmGet$hasUserPhoto();

    void realmSet$hasUserPhoto(boolean profileHasUserPhoto);

    String realmGet$linkedin();

    void realmSet$linkedin(String profileLinkedin);

    String realmGet$lastName();

    void realmSet$lastName(String profileLastName);

    String realmGet$designation();

    void realmSet$designation(String profileDesignation);

    boolean realmGet$isEventMember();

    void realmSet$isEventMember(boolean profileIsEventMember);

    String realmGet$id();

    void realmSet$id(String profileId);

    String realmGet$language();

    void realmSet$language(String profileLanguage);

    String realmGet$name();

    void realmSet$name(String profileName);

    String realmGet$email();

    void realmSet$email(String profileEmail);

    String realmGet$company();

    void realmSet$company(String profileCompany);

    String realmGet$avatar();

    void realmSet$avatar(String profileAvatar);

    boolean realmGet$isPortalOwner();

    void realmSet$isPortalOwner(boolean profileIsPortalOwner);

    /**
     * The only pair whose value is another model object rather than a String or a boolean.
     */
    UserProfile realmGet$userProfile();

    void realmSet$userProfile(UserProfile profile);

    boolean realmGet$isSponsor();

    void realmSet$isSponsor(boolean profileIsSponsor);
}
