package api;

/**
 * 广告形式，广告位的 placement 以其名称指明
 */
public enum AdType {
    SPLASH,
    BANNER,
    INTERSTITIAL,
    REWARD_VIDEO,
    NATIVE
}
