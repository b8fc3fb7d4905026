package app.init;

import sdkinit.InitCallbackData;
import sdkinit.InitParams;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Callback with init parameters.
 */
@Deprecated
public interface ChannelCallback {
    /**
     * Init.
     *
     * @param application  the context
     *
     * @param channelConfig    the channel init config
     *
     * @param mainInitCallback the main app init callback
     */
    void onCreate(@NonNull Context application,
                  @NonNull InitParams channelConfig,
                  @NonNull InitCallbackData mainInitCallback);
}
