/*
 * Both getInstance and getLogger return one shared logger that writes every line under the CWSDK
 * tag. info, debug, log and warn are aliases for i, d, d and w. Each message passes through
 * String.valueOf, so a null message prints as null instead of failing.
 */
package sdk.huawei;

/**
 * The SDK's logger over android.util.Log, tag CWSDK. Debug-level lines are written only while
 * enabled is on (the CWRH_DEBUG_MODES setting).
 */
public class Log {
    public static final String TAG = "CWSDK";
    /**
     * False by default, so d, debug and log write nothing until something sets this to true.
     */
    public static boolean enabled;
    private static final Log INSTANCE = new Log();

    public static Log getInstance() {
        return INSTANCE;
    }

    public static Log getLogger() {
        return INSTANCE;
    }

    public void i(String msg) {
        android.util.Log.i(TAG, String.valueOf(msg));
    }

    public void info(String msg) {
        i(msg);
    }

    public void d(String msg) {
        if (enabled) {
            android.util.Log.d(TAG, String.valueOf(msg));
        }
    }

    public void debug(String msg) {
        d(msg);
    }

    public void log(String msg) {
        d(msg);
    }

    public void w(String msg) {
        android.util.Log.w(TAG, String.valueOf(msg));
    }

    public void warn(String msg) {
        w(msg);
    }

    public void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }
}
