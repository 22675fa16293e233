package com.zoho.backstage.ticketing;

import com.zoho.backstage.login.LoginTypeEnum;

public final class LoginTypeSwitchMap {

    /**
     * Maps each LoginTypeEnum ordinal to a case number. Only LOGIN gets 1; every other constant
     * stays 0.
     */
    public static final int[] $SwitchMap$com$zoho$backstage$login$LoginTypeEnum = new int[LoginTypeEnum.values().length];

    static {
        $SwitchMap$com$zoho$backstage$login$LoginTypeEnum[LoginTypeEnum.LOGIN.ordinal()] = 1;
    }

}
