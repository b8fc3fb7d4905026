package com.huawei.hms.support.account.request;

/**
 * Stand-in for the account parameters handed to the game services' init; only the game default is
 * used.
 */
public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM_GAME = new AccountAuthParams();

    AccountAuthParams() {
    }
}
