package order;

/**
 * 参数(data)回调基类
 *
 * @param <T>
 */
public interface ResultCallback<T> {
    /**
     * 请求成功时回调,data:回调的参数
     */
    public void onSuccess(T data);

    /**
     * 请求失败时回调,Exception：回调的异常
     */
    public void onError(Exception e);

}
