/*
 * Subtype of AdCallbackListener that adds no methods of its own.
 */
package ads.core;

public interface AdExtendedListener extends AdCallbackListener {
}
