/*
 * Plain holder for one setting entry: an id, a display name, a selected flag and beyondType. All
 * are public fields with matching accessors and no JSON key annotations.
 */
package com.wellaren.iyoursuv.model.bean;

public class CommonSettingBean {
    public int settingId;
    public String settingName;
    public boolean isSelected;
    public int beyondType;

    public int getBeyondType() {
        return beyondType;
    }

    public int getSettingId() {
        return settingId;
    }

    public String getSettingName() {
        return settingName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBeyondType(int beyondType) {
        this.beyondType = beyondType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSettingId(int settingId) {
        this.settingId = settingId;
    }

    public void setSettingName(String settingName) {
        this.settingName = settingName;
    }
}
