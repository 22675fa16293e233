/*
 * Names the properties of one language version of a user profile: its translatable text fields,
 * language, profile reference and audit fields.
 */
package com.zoho.backstage.model.eventDetails;

public final class UserProfileTranslationFields {
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String LAST_NAME = "lastName";
    public static final String COMPANY = "company";
    public static final String DESIGNATION = "designation";
    public static final String SKILLS = "skills";
    public static final String DESCRIPTION = "description";
    /**
     * LANGUAGE and USER_PROFILE are the two names here, besides the shared ID and audit names,
     * that UserProfileFields does not declare.
     */
    public static final String LANGUAGE = "language";
    public static final String USER_PROFILE = "userProfile";

    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
}
