package com.huawei.hmf.tasks;

/**
 * Stand-in for the failure listener of Huawei Mobile Services tasks.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
