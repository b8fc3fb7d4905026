package task;

/**
 * Stand-in for the success listener of Huawei Mobile Services tasks.
 */
public interface SuccessListener<T> {
    void onSuccess(T result);
}
