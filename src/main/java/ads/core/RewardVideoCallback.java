/*
 * Marks listeners for reward video loads and adds no members to AdEventListener.
 */
package ads.core;

public interface RewardVideoCallback extends AdEventListener {
}
