/*
 * Decodes a two-level list: the top "list" holds FirmInfo objects, and each of those has its own
 * "list" of SeriesBean entries with id, image, name and price range. Gson builds both nested
 * static types from the nested arrays. An inner list is null when a FirmInfo object lacks the key.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CfgroupCarSeriesResult {

    @SerializedName("list")
    public List<FirmInfo> list;

    public List<FirmInfo> getList() {
        return list;
    }

    public static class FirmInfo {

        @SerializedName("list")
        public List<SeriesBean> list;

        public List<SeriesBean> getList() {
            return list;
        }

        public static class SeriesBean {

            @SerializedName("id")
            public int id;
            @SerializedName("image")
            public String image;
            @SerializedName("name")
            public String name;
            /**
             * A String, so the range stays as the reply formats it and is not parsed.
             */
            @SerializedName("price_range")
            public String priceRange;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getPriceRange() {
                return priceRange;
            }
        }
    }
}
