// Stand-in for the channel SDK's role report: the fields the activity sets, a getter where a
// caller reads one back, and a copy that the SDK stand-in keeps of each report it receives.
package com.cydator.sdk;

public class UserExtraData implements Cloneable {

    private int dataType;
    private String roleID;
    private String roleName;
    private String roleLevel;
    private int serverID;
    private String serverName;
    private int moneyNum;
    private String partyID;
    private String partyMasterID;
    private String partyMasterName;
    private String partyName;
    private String power;
    private String professionID;
    private String professionName;
    private long roleCreateTime;
    private int roleGender;
    private long roleLevelUpTime;
    private String vip;

    public int getDataType() { return dataType; }
    public void setDataType(int dataType) { this.dataType = dataType; }
    public String getRoleID() { return roleID; }
    public void setRoleID(String roleID) { this.roleID = roleID; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleLevel() { return roleLevel; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public int getServerID() { return serverID; }
    public void setServerID(int serverID) { this.serverID = serverID; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public int getMoneyNum() { return moneyNum; }
    public void setMoneyNum(int moneyNum) { this.moneyNum = moneyNum; }
    public void setPartyID(String partyID) { this.partyID = partyID; }
    public void setPartyMasterID(String partyMasterID) { this.partyMasterID = partyMasterID; }
    public void setPartyMasterName(String partyMasterName) { this.partyMasterName = partyMasterName; }
    public String getPartyName() { return partyName; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public void setPower(String power) { this.power = power; }
    public void setProfessionID(String professionID) { this.professionID = professionID; }
    public void setProfessionName(String professionName) { this.professionName = professionName; }
    public void setRoleCreateTime(long roleCreateTime) { this.roleCreateTime = roleCreateTime; }
    public void setRoleGender(int roleGender) { this.roleGender = roleGender; }
    public void setRoleLevelUpTime(long roleLevelUpTime) { this.roleLevelUpTime = roleLevelUpTime; }
    public String getVip() { return vip; }
    public void setVip(String vip) { this.vip = vip; }

    @Override
    public UserExtraData clone() {
        try {
            return (UserExtraData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "type=" + dataType + " roleID=" + roleID + " roleName=" + roleName + " roleLevel=" + roleLevel
                + " serverID=" + serverID + " serverName=" + serverName + " money=" + moneyNum + " vip=" + vip;
    }
}
