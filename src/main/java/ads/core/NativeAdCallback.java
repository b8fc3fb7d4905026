/*
 * Marks listeners for native ad loads and adds no members to AdEventListener.
 */
package ads.core;

public interface NativeAdCallback extends AdEventListener {
}
