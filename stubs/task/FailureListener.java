package task;

/**
 * Stand-in for the failure listener of Huawei Mobile Services tasks.
 */
public interface FailureListener {
    void onFailure(Exception e);
}
