package com.huawei.hmf.tasks;

/**
 * Stand-in for the success listener of Huawei Mobile Services tasks.
 */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
