/*
 * Adds an empty onInit to the inherited empty onCreate. isEnabled returns true unless a subclass
 * overrides it.
 */
package app.init;

import sdkinit.InitConfig;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BaseInitCallback extends BaseChannelCallback implements ContextCallback {
    @Override
    public void onInit(@NonNull Context application,
                       @NonNull InitConfig mainConfig) {
    }

    public boolean isEnabled() {
        return true;
    }
}
