/*
 * Holds the property names of an attendee as string constants. Flat top-level names cover ticket,
 * order and account data, while the nested USER_PROFILE class holds dotted paths into the linked
 * profile. Each of those paths is formed as "userProfile" + "." + field name, as in
 * "userProfile.name".
 */
package com.zoho.backstage.model.eventDetails;

public final class AttendeeFields
{
	public static final String ID = "id";

	public static final String ACCOUNT_CONFIRMED = "accountConfirmed";

	public static final String CREATED_BY = "createdBy";

	public static final String CREATED_TIME = "createdTime";

	public static final String EMAIL_ID = "emailId";

	public static final String EVENT = "event";

	/**
	 * Its value "isHasIAMPhoto" differs from USER_PROFILE.HAS_IAM_PHOTO
	 * ("userProfile.hasIAMPhoto"), so the two constants name different properties and cannot stand
	 * in for each other.
	 */
	public static final String IS_HAS_IAM_PHOTO = "isHasIAMPhoto";

	public static final String LAST_MODIFIED_BY = "lastModifiedBy";

	public static final String LAST_MODIFIED_TIME = "lastModifiedTime";

	public static final String ORDER_ID = "orderId";

	public static final String PURCHASED_BY = "purchasedBy";

	public static final String REMINDERS_LEFT = "remindersLeft";

	public static final String SERVICE_ID = "serviceId";

	public static final String STATUS = "status";

	public static final String THIRDPARTY_ATTENDEE_ID = "thirdpartyAttendeeId";

	public static final String TICKETS_PURCHASED = "ticketsPurchased";

	public static final String TICKET_CLASS = "ticketClass";

	public static final String TICKET_COST = "ticketCost";

	public static final String TICKET_ID = "ticketId";

	/**
	 * The top-level "zuid" and USER_PROFILE.ZUID ("userProfile.zuid") are separate properties, one
	 * on the attendee and one on the profile.
	 */
	public static final String ZUID = "zuid";

	/**
	 * Every constant here is "userProfile" plus a dot plus a profile field name, for addressing
	 * properties through the attendee's profile link.
	 */
	public static final class USER_PROFILE
	{
		/**
		 * The bare prefix, which is also the flat property name of the profile link on the
		 * attendee.
		 */
		public static final String $ = "userProfile";

		public static final String ADDRESS = "userProfile.address";

		public static final String ALTERNATE_TELEPHONE = "userProfile.alternateTelephone";

		public static final String AVATAR = "userProfile.avatar";

		public static final String CLIENT_PORTAL_ZUID = "userProfile.clientPortalZuid";

		public static final String COMPANY = "userProfile.company";

		public static final String DESCRIPTION = "userProfile.description";

		public static final String DESIGNATION = "userProfile.designation";

		public static final String FACEBOOK = "userProfile.facebook";

		public static final String HAS_IAM_PHOTO = "userProfile.hasIAMPhoto";

		public static final String ID = "userProfile.id";

		public static final String IS_ANNON = "userProfile.isAnnon";

		/**
		 * The value keeps the exact mixed case "IAM", which must match the property name character
		 * for character.
		 */
		public static final String IS_IAM_PROFILE_PHOTO_VIEW_PUBLIC = "userProfile.isIAMProfilePhotoViewPublic";

		public static final String LAST_NAME = "userProfile.lastName";

		public static final String LINKEDIN = "userProfile.linkedin";

		public static final String NAME = "userProfile.name";

		public static final String PORTAL = "userProfile.portal";

		public static final String SHOW_TIME = "userProfile.showTime";

		public static final String SKILLS = "userProfile.skills";

		public static final String TELEPHONE = "userProfile.telephone";

		public static final String TWITTER = "userProfile.twitter";

		public static final String ZUID = "userProfile.zuid";
	}
}
