/*
 * Plain holder of three strings with public fields and matching accessors. Nothing validates them,
 * so any field the game leaves unset stays null.
 */
package sdk.huawei;

/**
 * 分享内容，由游戏填写后交给分享插件。
 */
public class ShareData {
    public String title;
    public String content;
    public String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
