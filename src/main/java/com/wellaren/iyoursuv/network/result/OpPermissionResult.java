/*
 * Holds permission flags, ids and a permission id list parsed by Gson, where each is_ key arrives
 * as an int code. Three flags get boolean views that are true only for 1; the others are read as
 * raw ints. getPermissions is the one accessor that does more than pass a value through.
 */
package com.wellaren.iyoursuv.network.result;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OpPermissionResult {

    @SerializedName("cfgroup_category_id")
    public int cfgroupCategoryId;

    @SerializedName("cfgroup_zone_id")
    public int cfgroupZoneId;

    @SerializedName("is_expert")
    public int isExpert;

    @SerializedName("is_in_zone")
    public int isInZone;

    @SerializedName("is_manager")
    public int isManager;

    @SerializedName("is_open")
    public int isOpen;

    @SerializedName("is_president")
    public int isPresident;

    @SerializedName("is_reported")
    public int isReported;

    @SerializedName("is_root")
    public int isRoot;

    /**
     * Starts empty, so a reply without the key yields an empty list. However, setPermissions can
     * still store null, and code that reads the public field directly bypasses the guard in
     * getPermissions.
     */
    @SerializedName("permissions")
    public List<Integer> permissions = new ArrayList<>();

    @SerializedName("post_id")
    public int postId;

    /**
     * Unlike the int ids above, uid is a String and stays null when absent.
     */
    @SerializedName("uid")
    public String uid;

    /**
     * Getter
     */
    public int getCfgroupCategoryId() {
        return cfgroupCategoryId;
    }

    public int getCfgroupZoneId() {
        return cfgroupZoneId;
    }

    public int getIsExpert() {
        return isExpert;
    }

    public int getIsInZone() {
        return isInZone;
    }

    public int getIsManager() {
        return isManager;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getIsPresident() {
        return isPresident;
    }

    public int getIsReported() {
        return isReported;
    }

    public int getIsRoot() {
        return isRoot;
    }

    /**
     * Replaces a null list with a new empty one and keeps it in the field. Later calls and direct
     * field reads then see the same list, and additions made through it persist.
     */
    @NonNull
    public List<Integer> getPermissions() {
        if (permissions == null) {
            permissions = new ArrayList<>();
        }
        return permissions;
    }

    public int getPostId() {
        return postId;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Each of these three views is true only for exactly 1, so 2 or -1 read as false. isExpert,
     * isManager, isPresident and isRoot have no such view and are read through their int getters.
     */
    public boolean isInZone() {
        return isInZone == 1;
    }

    public boolean isOpen() {
        return isOpen == 1;
    }

    public boolean isReported() {
        return isReported == 1;
    }

    /**
     * Setter
     */
    public void setCfgroupCategoryId(int cfgroupCategoryId) {
        this.cfgroupCategoryId = cfgroupCategoryId;
    }

    public void setCfgroupZoneId(int cfgroupZoneId) {
        this.cfgroupZoneId = cfgroupZoneId;
    }

    public void setIsExpert(int isExpert) {
        this.isExpert = isExpert;
    }

    public void setIsInZone(int isInZone) {
        this.isInZone = isInZone;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsPresident(int isPresident) {
        this.isPresident = isPresident;
    }

    public void setIsReported(int isReported) {
        this.isReported = isReported;
    }

    public void setIsRoot(int isRoot) {
        this.isRoot = isRoot;
    }

    public void setPermissions(List<Integer> permissions) {
        this.permissions = permissions;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
