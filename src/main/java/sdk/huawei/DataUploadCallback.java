/*
 * Plain record of role data. The game fills it and passes it to UserPlugin.submitExtraData, and
 * HuaweiUserPlugin forwards it with the current activity to HuaweiSdk.uploadData. Each field is
 * public and also has a getter and setter for the same field, so direct access and the accessors
 * are interchangeable. Nothing checks the values: unset strings stay null and unset numbers stay
 * 0.
 */
package sdk.huawei;

/**
 * 角色数据（submitExtraData）：dataType 1 选择服务器，2 创建角色，3 进入游戏，4 角色升级，5 退出游戏。
 */
public class DataUploadCallback {
    /**
     * Holds one of the codes listed in the class comment. No check keeps the value within that
     * set, so any int is accepted.
     */
    public int dataType;
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    /**
     * Stored as text here, while PayInfo stores the role level as an int, so callers converting
     * between the two must parse it.
     */
    public String roleLevel;
    public int moneyNum;
    public String roleGameName;
    public String extraData;
    public String others;
    public String gameName;
    /**
     * Both time fields are longs and stay 0 when the game does not set them.
     */
    public long roleCreateTime;
    public long roleLevelUpTime;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public int getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }

    public String getRoleGameName() {
        return roleGameName;
    }

    public void setRoleGameName(String roleGameName) {
        this.roleGameName = roleGameName;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public long getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(long roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public long getRoleLevelUpTime() {
        return roleLevelUpTime;
    }

    public void setRoleLevelUpTime(long roleLevelUpTime) {
        this.roleLevelUpTime = roleLevelUpTime;
    }

    @Override
    public String toString() {
        // Joins all thirteen fields as name=value pairs in declaration order. Null fields print as
        // null, so this can be logged without null checks.
        return "dataType=" + dataType
                + ", serverId=" + serverId
                + ", serverName=" + serverName
                + ", roleId=" + roleId
                + ", roleName=" + roleName
                + ", roleLevel=" + roleLevel
                + ", moneyNum=" + moneyNum
                + ", roleGameName=" + roleGameName
                + ", extraData=" + extraData
                + ", others=" + others
                + ", gameName=" + gameName
                + ", roleCreateTime=" + roleCreateTime
                + ", roleLevelUpTime=" + roleLevelUpTime;
    }
}
