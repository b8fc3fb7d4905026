package plugin;

/**
 * 描述：结果回调接口。
 *
 * @param <DataType> 成功时返回的数据类型
 */
public interface ResultCallback<DataType> {
    /**
     * Receives the result data on success.
     */
    void onSuccess(DataType model);

    /**
     * Receives the error code and message on failure.
     */
    void onFailed(int errCode, String errMsg);
}
