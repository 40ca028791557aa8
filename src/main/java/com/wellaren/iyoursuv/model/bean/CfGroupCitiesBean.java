/*
 * Groups provinces, and possibly cities, under one prefix, with each ProvincesBean carrying an id,
 * a name and its own cities list.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class CfGroupCitiesBean {

    public String prefix;
    public List<CfGroupCitiesBean.ProvincesBean> provinces;
    /**
     * Has the same element type as provinces but no getter, so it is read only through the public
     * field.
     */
    public List<CfGroupCitiesBean.ProvincesBean> cities;

    public String getPrefix() {
        return prefix;
    }

    public List<CfGroupCitiesBean.ProvincesBean> getProvinces() {
        return provinces;
    }

    public static class ProvincesBean {
        /**
         * A raw List with no element type, so Gson has no class to bind the elements to and
         * callers must cast what they read.
         */
        public List cities;
        public int id;
        public String name;

        public List getCities() {
            return cities;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
