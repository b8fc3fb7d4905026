/*
 * Holds a logged-in user's id, name and token, all set by the constructor; only the id has a
 * getter.
 */
package account;

/**
 * 已登录用户的信息，由登录json生成。
 */
public class UserInfo {
    public String userId;
    public String userName;
    public String token;

    public UserInfo(String userId, String userName, String token) {
        this.userId = userId;
        this.userName = userName;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }
}
