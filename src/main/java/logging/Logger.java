package logging;

import sdk.huawei.Log;

/**
 * The SDK logger under the name the network helpers use.
 */
public class Logger extends Log {
}
