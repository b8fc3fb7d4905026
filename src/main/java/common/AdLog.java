package common;

import sdk.huawei.Log;

/**
 * The SDK logger under the name the ad code uses.
 */
public class AdLog extends Log {
}
