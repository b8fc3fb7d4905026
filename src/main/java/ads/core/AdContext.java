/*
 * Mutable holder that ties an ad id to an untyped payload and an AdStatusCallback. The fields are
 * public, so writing them directly has the same effect as calling the setters.
 */
package ads.core;

public class AdContext {
    public AdStatusCallback callback;
    public String adId;
    public Object data;
    public void setData(Object data) {
        this.data = data;
    }
    public void setCallback(AdStatusCallback callback) {
        this.callback = callback;
    }
    public Object getData() {
        return this.data;
    }
    public String getAdId() {
        return this.adId;
    }
    public AdStatusCallback getCallback() {
        return this.callback;
    }
    public void setAdId(String adId) {
        this.adId = adId;
    }
}
