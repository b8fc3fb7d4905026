/*
 * Holds the single callback run when the user accepts the agreement prompt.
 */
package ads.consent;

public interface ProtocolAgreeListener {
    void onAgree();
}
