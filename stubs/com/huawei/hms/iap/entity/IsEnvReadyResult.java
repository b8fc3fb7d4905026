package com.huawei.hms.iap.entity;

/**
 * Stand-in for the Huawei IAP answer that the store can be used; no member of it is read.
 */
public class IsEnvReadyResult {
}
