/*
 * Receives a permission request's outcome: the requested and rejected permission names, or a
 * cancellation.
 */
package ads.consent;

public interface PermissionResultListener {
    void onPermissionResult(String[] permissions, String[] reject);
    void onPermissionCancel();
}
