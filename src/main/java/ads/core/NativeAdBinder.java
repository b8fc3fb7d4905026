package ads.core;

/**
 * A loaded native ad handed to the game.
 */
public class NativeAdBinder {
}
