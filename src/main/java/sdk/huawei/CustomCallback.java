package sdk.huawei;

/**
 * 游戏自定义扩展接口（customInterface）的回调。
 */
public interface CustomCallback {
}
