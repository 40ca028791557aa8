/*
 * Carries a Gson-decoded activation response: a status code, a first-bind flag, two user role
 * numbers read from separate keys, and a nested list of privilege description beans. The class is
 * not Serializable and has no logic beyond direct getters and setters.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MoveCarActivateBean {

    @SerializedName("is_first_bind")
    public int isFirstBind;
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList here; a missing key
     * leaves the field null rather than empty.
     */
    @SerializedName("privilege_desc_list")
    public ArrayList<MoveCarActivatePrivilegeDesListBean> privilegeDescList;
    public int status;
    @SerializedName("user_role")
    public int userRole;
    @SerializedName("user_role_v2")
    public int userRoleV2;

    public int getIsFirstBind() {
        return isFirstBind;
    }

    public ArrayList<MoveCarActivatePrivilegeDesListBean> getPrivilegeDescList() {
        return privilegeDescList;
    }

    public int getStatus() {
        return status;
    }

    public int getUserRole() {
        return userRole;
    }

    public int getUserRoleV2() {
        return userRoleV2;
    }

    public void setIsFirstBind(int isFirstBind) {
        this.isFirstBind = isFirstBind;
    }

    public void setPrivilegeDescList(ArrayList<MoveCarActivatePrivilegeDesListBean> privilegeDescList) {
        this.privilegeDescList = privilegeDescList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setUserRoleV2(int userRoleV2) {
        this.userRoleV2 = userRoleV2;
    }
}
