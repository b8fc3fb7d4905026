/*
 * Gives ChannelCallback implementers an empty onCreate, so subclasses override it only when they
 * need it. The class stays abstract.
 */
package app.init;

import sdkinit.InitCallbackData;
import sdkinit.InitParams;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BaseChannelCallback implements ChannelCallback {

    @Override
    public void onCreate(@NonNull Context application,
                         @NonNull InitParams channelConfig,
                         @NonNull InitCallbackData mainInitCallback) {

    }
}
