package app.network;

/**
 * Callback for one string result; NetworkPostTask also passes null here.
 */
public interface StringResultListener {
    void onResult(String result);
}
