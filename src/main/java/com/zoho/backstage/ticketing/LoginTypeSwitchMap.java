package com.zoho.backstage.ticketing;

import com.zoho.backstage.login.LoginAction;

public final class LoginTypeSwitchMap {

    /**
     * Maps each LoginAction ordinal to a case number. Only LOGIN gets 1; every other constant
     * stays 0.
     */
    public static final int[] $SwitchMap$com$zoho$backstage$login$LoginAction = new int[LoginAction.values().length];

    static {
        $SwitchMap$com$zoho$backstage$login$LoginAction[LoginAction.LOGIN.ordinal()] = 1;
    }

}
