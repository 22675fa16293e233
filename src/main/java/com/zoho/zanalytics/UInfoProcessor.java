package com.zoho.zanalytics;

import java.util.ArrayList;

/**
 * The known users and the current one, loaded from the database on the worker thread.
 */
class UInfoProcessor {

    static ArrayList<UInfo> users = new ArrayList<>();
    static UInfo currentUser;
    static boolean currentUserSet = false;

    static void loadUsers() {
        users = DataWrapper.getUsers();
        for (UInfo user : users) {
            if (user.isCurrent()) {
                currentUser = user;
                currentUserSet = true;
            }
        }
    }

    static UInfo getCurrentUser() {
        return currentUser;
    }

    static UInfo getUserInfo() {
        return currentUser;
    }

    static UInfo getUInfo() {
        return currentUser;
    }

    /** The server's id of the current user, or "-1" when there is none yet. */
    static String getUserId() {
        UInfo user = currentUser;
        return user == null || user.getUserId() == null || user.getUserId().isEmpty() ? "-1" : user.getUserId();
    }

    /** The stored record id of the current user, or "-1" without one. */
    static String getUserInfoId() {
        UInfo user = currentUser;
        return user == null || user.id == -1 ? "-1" : String.valueOf(user.id);
    }
}
