/*
 * Request body with a record id, an is_theme_top value and a nested RefCfgroupBean, which Gson
 * writes as a JSON object under ref_cfgroup.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class PostSetTopRequest {
    @SerializedName("ref_cfgroup")
    public RefCfgroupBean refCfgroup;
    @SerializedName("is_theme_top")
    public Integer isThemeTop;
    /**
     * A primitive long, so it is always written and is 0 until setId is called.
     */
    @SerializedName("id")
    public long id;

    public long getId() {
        return id;
    }

    public Integer getIsThemeTop() {
        return isThemeTop;
    }

    public RefCfgroupBean getRefCfgroup() {
        return refCfgroup;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsThemeTop(Integer isThemeTop) {
        this.isThemeTop = isThemeTop;
    }

    public void setRefCfgroup(RefCfgroupBean refCfgroup) {
        this.refCfgroup = refCfgroup;
    }


    /**
     * Static, so it can be built without an outer instance; it has setters only, and its four
     * Integer values are read back through the public fields. Any of them left null is omitted
     * from the nested object.
     */
    public static class RefCfgroupBean {
        @SerializedName("cfgroup_category_id")
        public Integer cfgroupCategoryId;
        @SerializedName("cfgroup_zone_id")
        public Integer cfgroupZoneId;
        @SerializedName("is_cfgroup_category_top")
        public Integer isCfgroupCategoryTop;
        @SerializedName("is_cfgroup_zone_top")
        public Integer isCfgroupZoneTop;

        public void setCfgroupCategoryId(Integer cfgroupCategoryId) {
            this.cfgroupCategoryId = cfgroupCategoryId;
        }

        public void setCfgroupZoneId(Integer cfgroupZoneId) {
            this.cfgroupZoneId = cfgroupZoneId;
        }

        public void setIsCfgroupCategoryTop(Integer isCfgroupCategoryTop) {
            this.isCfgroupCategoryTop = isCfgroupCategoryTop;
        }

        public void setIsCfgroupZoneTop(Integer isCfgroupZoneTop) {
            this.isCfgroupZoneTop = isCfgroupZoneTop;
        }
    }
}
