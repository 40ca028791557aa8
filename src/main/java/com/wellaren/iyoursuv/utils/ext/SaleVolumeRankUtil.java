/*
 * Builds the fixed filter options for the sales volume rankings: car type, origin, commercial
 * type, price band, SUV size, sedan size and month. Each create method returns a new ArrayList of
 * SaleVolumeCondRankBean entries in display order. Each get method turns a size or commercial type
 * id back into a single labelled bean. Some ids recur across lists. The car type list's SUV and
 * sedan ids, 17 and 18, are also the "all" ids of the SUV and sedan size lists. Id 19 is both car
 * type "other" and commercial "all".
 */
package com.wellaren.iyoursuv.utils.ext;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.SaleVolumeCondRankBean;

import java.util.ArrayList;
import java.util.List;

public class SaleVolumeRankUtil {
    /**
     * Five entries in this order: all (id 0), SUV (17), sedan (18), MPV (7) and other (19). Each
     * carries its own mipmap icon, and this is the only list that sets a drawable.
     */
    public static List<SaleVolumeCondRankBean> createCarTypeRankList(){
        List<SaleVolumeCondRankBean> rankList = new ArrayList<>();
        for(int i = 0; i < 5; ++i){
            SaleVolumeCondRankBean bean = new SaleVolumeCondRankBean();
            if(i == 0){
                bean.setCondId(0);
                bean.setCondName("全部");
                bean.setDrawableResId(R.mipmap.icon_carc_all_car);
            } else if(i == 1){
                bean.setCondId(17);
                bean.setCondName("SUV");
                bean.setDrawableResId(R.mipmap.icon_carc_suv_all);
            } else if(i == 2){
                bean.setCondId(18);
                bean.setCondName("轿车");
                bean.setDrawableResId(R.mipmap.icon_carc_car_limousine);
            } else if(i == 3){
                bean.setCondId(7);
                bean.setCondName("MPV");
                bean.setDrawableResId(R.mipmap.icon_carc_car_mpv);
            } else {
                bean.setCondId(19);
                bean.setCondName("其他");
                bean.setDrawableResId(R.mipmap.icon_carc_car_others);
            }
            rankList.add(bean);
        }
        return rankList;
    }
    /**
     * Index 0 is joint venture with id 2, and index 1 is domestic brand with id 1.
     */
    public static List<SaleVolumeCondRankBean> createOriginRankList(){
        List<SaleVolumeCondRankBean> rankList = new ArrayList<>();
        for(int i = 0; i < 3; ++i){
            SaleVolumeCondRankBean bean = new SaleVolumeCondRankBean();
            if(i == 0){
                bean.setCondId(2);
                bean.setCondName("合资");
            } else if(i == 1){
                bean.setCondId(1);
                bean.setCondName("自主");
            }
            rankList.add(bean);
        }
        return rankList;
    }
    /**
     * Commercial vehicle entries are all (19), pickup (9), microvan (10) and light bus (11).
     * getCommercialTypeRank maps ids 9 to 11 back to these labels.
     */
    public static List<SaleVolumeCondRankBean> createCommercialTypeRankList(){
        List<SaleVolumeCondRankBean> rankList = new ArrayList<>();
        for(int i = 0; i < 4; ++i){
            SaleVolumeCondRankBean bean = new SaleVolumeCondRankBean();
            if(i == 0) {
                bean.setCondId(19);
                bean.setCondName("全部");
            } else if(i == 1){
                bean.setCondId(9);
                bean.setCondName("皮卡");
            } else if(i == 2) {
                bean.setCondId(10);
                bean.setCondName("微面");
            } else {
                bean.setCondId(11);
                bean.setCondName("轻客");
            }
            rankList.add(bean);
        }
        return rankList;
    }
    /**
     * Price bands set min and max prices, counted in 万 (ten thousand), instead of an id. The first
     * band sets only a max of 10, and the "30万以上" band sets only a min of 30. The missing bound
     * keeps whatever default the bean has.
     */
    public static List<SaleVolumeCondRankBean> createPriceRankList(){
        List<SaleVolumeCondRankBean> rankList = new ArrayList<>();
        for(int i = 0; i < 6; ++i){
            SaleVolumeCondRankBean bean = new SaleVolumeCondRankBean();
            if(i == 0){
                bean.setMaxPrice(10);
                bean.setCondName("10万内");
            } else if(i == 1){
                bean.setMinPrice(10);
                bean.setMaxPrice(15);
                bean.setCondName("10-15万");
            } else if(i == 2){
                bean.setMinPrice(15);
                bean.setMaxPrice(20);
                bean.setCondName("15-20万");
            } else if(i == 3){
                bean.setMinPrice(20);
                bean.setMaxPrice(30);
                bean.setCondName("20-30万");
            } else if(i == 4){
                bean.setMinPrice(30);
                bean.setCondName("30万以上");
            }
            rankList.add(bean);
        }
        return rankList;
    }
    /**
     * SUV sizes use ids 12 to 16, from small to large, after the "all" entry at 17. That is the
     * same id the car type list gives SUV.
     */
    public static List<SaleVolumeCondRankBean> createSuvSizeRankList(){
        List<SaleVolumeCondRankBean> rankList = new ArrayList<>();
        for(int i = 0; i < 6; ++i){
            SaleVolumeCondRankBean bean = new SaleVolumeCondRankBean();
            if(i == 0){
                bean.setCondId(17);
                bean.setCondName("全部");
            } else if (i == 1){
                bean.setCondId(12);
                bean.setCondName("小型");
            } else if (i == 2){
                bean.setCondId(13);
                bean.setCondName("紧凑型");
            } else if (i == 3){
                bean.setCondId(14);
                bean.setCondName("中型");
            } else if (i == 4){
                bean.setCondId(15);
                bean.setCondName("中大型");
            } else {
                bean.setCondId(16);
                bean.setCondName("大型");
            }
            rankList.add(bean);
        }
        return rankList;
    }
    /**
     * Sedan sizes follow the SUV list but use ids 2 to 6, after "all" at 18. That is the sedan id
     * in the car type list.
     */
    public static List<SaleVolumeCondRankBean> createSedanSizeRankList(){
        List<SaleVolumeCondRankBean> rankList = new ArrayList<>();
        for(int i = 0; i < 6; ++i){
            SaleVolumeCondRankBean bean = new SaleVolumeCondRankBean();
            if(i == 0){
                bean.setCondId(18);
                bean.setCondName("全部");
            } else if(i == 1){
                bean.setCondId(2);
                bean.setCondName("小型");
            } else if(i == 2){
                bean.setCondId(3);
                bean.setCondName("紧凑型");
            } else if(i == 3){
                bean.setCondId(4);
                bean.setCondName("中型");
            } else if(i == 4) {
                bean.setCondId(5);
                bean.setCondName("中大型");
            } else {
                bean.setCondId(6);
                bean.setCondName("大型");
            }
            rankList.add(bean);
        }
        return rankList;
    }
    /**
     * Ids 1 to 12 are the month numbers, and the label adds 月, so id 3 reads "3月".
     */
    public static List<SaleVolumeCondRankBean> createMonthRankList(){
        List<SaleVolumeCondRankBean> rankList = new ArrayList<>();
        for(int i = 1; i <= 12; ++i){
            SaleVolumeCondRankBean bean = new SaleVolumeCondRankBean();
            bean.setCondId(i);
            bean.setCondName(i + "月");
            rankList.add(bean);
        }
        return rankList;
    }
    /**
     * Returns a new bean that keeps the given id when it is a known SUV size (12 to 16). Any other
     * id, such as 3, becomes 17 with the label "all", so every call returns a labelled bean.
     */
    public static SaleVolumeCondRankBean getSuvSizeRank(int id){
        SaleVolumeCondRankBean bean = new SaleVolumeCondRankBean();
        bean.setCondId(id);
        if(id == 12){
            bean.setCondName("小型");
        } else if (id == 13){
            bean.setCondName("紧凑型");
        } else if (id == 14){
            bean.setCondName("中型");
        } else if (id == 15){
            bean.setCondName("中大型");
        } else if (id == 16){
            bean.setCondName("大型");
        } else {
            bean.setCondId(17);
            bean.setCondName("全部");
        }
        return bean;
    }
    /**
     * Ids 2 to 6 keep their sedan size labels, and anything else becomes 18 with "all". For
     * example, 12 falls back here, while getSuvSizeRank(12) returns small.
     */
    public static SaleVolumeCondRankBean getSedanSizeRank(int id){
        SaleVolumeCondRankBean bean = new SaleVolumeCondRankBean();
        bean.setCondId(id);
        if(id == 2){
            bean.setCondName("小型");
        } else if(id == 3){
            bean.setCondName("紧凑型");
        } else if(id == 4){
            bean.setCondName("中型");
        } else if(id == 5) {
            bean.setCondName("中大型");
        } else if(id == 6){
            bean.setCondName("大型");
        } else {
            bean.setCondId(18);
            bean.setCondName("全部");
        }
        return bean;
    }
    /**
     * Ids 9, 10 and 11 give pickup, microvan and light bus. Every other id, including 19, reaches
     * the final branch and yields 19 with the label "all".
     */
    public static SaleVolumeCondRankBean getCommercialTypeRank(int id){
        SaleVolumeCondRankBean bean = new SaleVolumeCondRankBean();
        bean.setCondId(id);
        if(id == 9){
            bean.setCondName("皮卡");
        } else if(id == 10) {
            bean.setCondName("微面");
        } else if(id == 11) {
            bean.setCondName("轻客");
        } else {
            bean.setCondId(19);
            bean.setCondName("全部");
        }
        return bean;
    }
}
