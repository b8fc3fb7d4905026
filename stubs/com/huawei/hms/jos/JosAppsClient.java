package com.huawei.hms.jos;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

import task.Task;

/**
 * Stand-in for the game services' apps client: its init succeeds unless a failure was set with
 * {@link JosApps#failNextInit(int)}.
 */
public class JosAppsClient {
    JosAppsClient() {
    }

    public Task<Void> init(AppParams params) {
        int failure = JosApps.nextInitFailure;
        if (failure != 0) {
            JosApps.nextInitFailure = 0;
            return Task.forException(new ApiException(new Status(failure, "init failed: " + failure)));
        }
        return Task.forResult(null);
    }
}
