package app.init;

import sdkinit.InitConfig;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Callback with Context parameters.
 */
@Deprecated
public interface ContextCallback {
    /**
     * Initialization callback.
     *
     * @param context      the context
     *
     * @param mainConfig the main app config.
     */
    void onInit(@NonNull Context context, @NonNull InitConfig mainConfig);
}
