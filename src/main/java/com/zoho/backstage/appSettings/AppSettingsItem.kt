package com.zoho.backstage.appSettings

/**
 * Do not alter the order, as it gets displayed as per the order defined here
 */
enum class AppSettingsItem {
	/**
	 * Rows are shown in this declaration order after the adapter filters them.
	 */
	TAKE_A_TOUR, FEEDBACK, TERMS_OF_SERVICE, PRIVACY
}
