/*
 * Reports success, or failure with an error message string.
 */
package ads.core;

public interface AdStatusCallback {
    void onSuccess();

    void onError(String error);
}
