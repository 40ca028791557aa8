/*
 * Builds the fixed filter options for car search screens and maps a user's picked options back
 * into a selection object. The builders return fresh lists of beans with hard-coded ids and
 * Chinese labels: a level tree whose sedan, SUV and other branches come from the sub-builders, a
 * country tree, price brackets, size pairs and feature key-values. Every level item carries
 * category 2 and every country item category 3, and fillSelectedCondIds switches on that number to
 * route a picked item's condId into the matching id list. isSuvLevel and isSedanLevel test rank
 * ids against the same numbers the SUV and sedan builders assign.
 */
package com.wellaren.iyoursuv.utils.ext;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.model.bean.KeyValueBean;
import com.wellaren.iyoursuv.network.request.CarRealTestRankNewRequest;

import java.util.ArrayList;
import java.util.List;

public class CarCondFilterUtil {

    /**
     * Rebuilds the id lists of carSelCondsBean from a list of picked items. All ten lists are
     * cleared first, so the result reflects only the given items, and a null item list leaves
     * every list empty instead of keeping old ids. The getters must return non-null lists, since
     * clear and add are called on them directly.
     */
    public static void fillSelectedCondIds(CarSelCondsBean carSelCondsBean,
                                           List<CarConditionItemBean> carCondItemBeanList){
        if(carSelCondsBean == null){
            return;
        }
        carSelCondsBean.getRankIds().clear();
        carSelCondsBean.getCountryIds().clear();
        carSelCondsBean.getProdareaIds().clear();
        carSelCondsBean.getSeatIds().clear();
        carSelCondsBean.getGearCaseIds().clear();
        carSelCondsBean.getFuelModeIds().clear();
        carSelCondsBean.getVolumeLIds().clear();
        carSelCondsBean.getAirModeIds().clear();
        carSelCondsBean.getDrivingModeIds().clear();
        carSelCondsBean.getPracticalSettingIds().clear();
        if(carCondItemBeanList == null){
            return;
        }
        // Null entries are skipped, and duplicates are added as many times as they appear.
        // Categories outside 2 to 11 match no case and are dropped. For example, an item with
        // category 2 and condId 17, the SUV entry from buildCarLevelCondition, ends up in rankIds.
        for(CarConditionItemBean item : carCondItemBeanList){
            if(item == null){
                continue;
            }
            switch (item.getCategory()){
                case 2:
                    carSelCondsBean.getRankIds().add(item.getCondId());
                    break;
                case 3:
                    carSelCondsBean.getCountryIds().add(item.getCondId());
                    break;
                case 4:
                    carSelCondsBean.getProdareaIds().add(item.getCondId());
                    break;
                case 5:
                    carSelCondsBean.getSeatIds().add(item.getCondId());
                    break;
                case 6:
                    carSelCondsBean.getGearCaseIds().add(item.getCondId());
                    break;
                case 7:
                    carSelCondsBean.getFuelModeIds().add(item.getCondId());
                    break;
                case 8:
                    carSelCondsBean.getVolumeLIds().add(item.getCondId());
                    break;
                case 9:
                    carSelCondsBean.getAirModeIds().add(item.getCondId());
                    break;
                case 10:
                    carSelCondsBean.getDrivingModeIds().add(item.getCondId());
                    break;
                case 11:
                    carSelCondsBean.getPracticalSettingIds().add(item.getCondId());
                    break;
            }
        }
    }

    /**
     * Builds the two-level level condition: a parent with condId 2 whose children are sedan, SUV,
     * MPV and other, in that order. Sedan, SUV and other each carry a sub-list from the matching
     * builder, while MPV gets none. Each child uses category 2, so picking it fills rankIds in
     * fillSelectedCondIds.
     */
    public static CarConditionItemBean buildCarLevelCondition() {
        List<CarConditionItemBean> levelBeanList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            CarConditionItemBean branchCondItemBean = new CarConditionItemBean();
            branchCondItemBean.setCategory(2);
            if (i == 0) {
                // The sedan parent reuses condId 18, the same id as the all-sedan sub-item, and
                // the SUV parent below reuses 17 from the SUV sub-list; isSedanLevel and
                // isSuvLevel both count these ids.
                branchCondItemBean.setCondId(18);
                branchCondItemBean.setCondItemStr("轿车");
                branchCondItemBean.setDrawableResId(R.drawable.icon_carc_car_limousine_selector);
                branchCondItemBean.setCondBranchItemBeanList(buildSedanConditions());
            }
            else if (i == 1) {
                branchCondItemBean.setCondId(17);
                branchCondItemBean.setCondItemStr("SUV");
                branchCondItemBean.setDrawableResId(R.drawable.icon_carc_car_suv_selector);
                branchCondItemBean.setCondBranchItemBeanList(buildSuvConditions());
            }
            else if(i == 2)  {
                branchCondItemBean.setCondId(7);
                branchCondItemBean.setCondItemStr("MPV");
                branchCondItemBean.setDrawableResId(R.drawable.icon_carc_car_mpv_selector);
            }
            else {
                branchCondItemBean.setCondId(19);
                branchCondItemBean.setCondItemStr("其他");
                branchCondItemBean.setDrawableResId(R.drawable.icon_carc_car_other_selector);
                branchCondItemBean.setCondBranchItemBeanList(buildSpecialVehicleConditions());
            }
            levelBeanList.add(branchCondItemBean);
        }
        CarConditionItemBean condItemBean = new CarConditionItemBean();
        // The parent condId 2 equals the category given to its children, the same pairing
        // buildCountryCondition uses with parent id 3 and category 3.
        condItemBean.setCondId(2);
        condItemBean.setCondItemStr("级别");
        condItemBean.setCondBranchItemBeanList(levelBeanList);
        return condItemBean;
    }

    /**
     * Builds the eight general price brackets in order, with prices as whole numbers in units of
     * ten thousand yuan, as the labels show. Adjacent brackets share a bound, e.g. 5 to 8 and then
     * 8 to 12. The first entry, labelled unrestricted, has min and max 0, and the last, labelled
     * 40 and above, has min 40 and max 0, so a max of 0 appears in both the first and the last
     * entry.
     */
    public static List<CarSelCondsBean> buildPriceRanges(){
        List<CarSelCondsBean> priceRangeConditions = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            CarSelCondsBean carSelCondsBean = new CarSelCondsBean();
            if(i == 0){
                carSelCondsBean.setMinPrice(0);
                carSelCondsBean.setMaxPrice(0);
                carSelCondsBean.setCondName("不限");
            } else if (i == 1) {
                carSelCondsBean.setMinPrice(0);
                carSelCondsBean.setMaxPrice(5);
                carSelCondsBean.setCondName("5万以下");
            }
            else if (i == 2) {
                carSelCondsBean.setMinPrice(5);
                carSelCondsBean.setMaxPrice(8);
                carSelCondsBean.setCondName("5-8万");
            }
            else if (i == 3) {
                carSelCondsBean.setMinPrice(8);
                carSelCondsBean.setMaxPrice(12);
                carSelCondsBean.setCondName("8-12万");
            }
            else if (i == 4) {
                carSelCondsBean.setMinPrice(12);
                carSelCondsBean.setMaxPrice(18);
                carSelCondsBean.setCondName("12-18万");
            }
            else if (i == 5) {
                carSelCondsBean.setMinPrice(18);
                carSelCondsBean.setMaxPrice(25);
                carSelCondsBean.setCondName("18-25万");
            }
            else if (i == 6) {
                carSelCondsBean.setMinPrice(25);
                carSelCondsBean.setMaxPrice(40);
                carSelCondsBean.setCondName("25-40万");
            }
            else {
                carSelCondsBean.setMinPrice(40);
                carSelCondsBean.setMaxPrice(0);
                carSelCondsBean.setCondName("40万以上");
            }
            priceRangeConditions.add(carSelCondsBean);
        }
        return priceRangeConditions;
    }

    /**
     * Builds six rows that pair an SUV level id with a sedan level id for each size, so one size
     * pick can be mapped to either body type. Index 0 falls through to the else branch and becomes
     * the all row, with SUV id 17 and sedan id 18, so that row comes first. The other pairs match
     * the builders, e.g. compact pairs SUV 13 with sedan 3; the sedan micro level, id 1, has no
     * row here.
     */
    public static List<CarConditionItemBean> buildSuvSaloonSizeItems(){
        List<CarConditionItemBean> resultList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            CarConditionItemBean item = new CarConditionItemBean();
            if (i == 1) {
                item.setSUVId(12);
                item.setSaloonId(2);
                item.setCondItemStr("小型");
            }
            else if (i == 2) {
                item.setSUVId(13);
                item.setSaloonId(3);
                item.setCondItemStr("紧凑型");
            }
            else if (i == 3) {
                item.setSUVId(14);
                item.setSaloonId(4);
                item.setCondItemStr("中型");
            }
            else if (i == 4) {
                item.setSUVId(15);
                item.setSaloonId(5);
                item.setCondItemStr("中大型");
            }
            else if (i == 5) {
                item.setSUVId(16);
                item.setSaloonId(6);
                item.setCondItemStr("大型");
            }
            else {
                item.setSUVId(17);
                item.setSaloonId(18);
                item.setCondItemStr("全部");
            }
            resultList.add(item);
        }
        return resultList;
    }

    /**
     * Builds the four children of the other level with ids 8, 11, 10 and 9, listed in that order
     * rather than by id. They carry category 2 like the other levels, but neither isSuvLevel nor
     * isSedanLevel accepts their ids.
     */
    public static List<CarConditionItemBean> buildSpecialVehicleConditions(){
        List<CarConditionItemBean> branchCondBeanList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            CarConditionItemBean branchCondItemBean = new CarConditionItemBean();
            branchCondItemBean.setCategory(2);
            if (i == 0) {
                branchCondItemBean.setCondId(8);
                branchCondItemBean.setCondItemStr("跑车");
            }
            else if (i == 1) {
                branchCondItemBean.setCondId(11);
                branchCondItemBean.setCondItemStr("轻客");
            }
            else if(i == 2)  {
                branchCondItemBean.setCondId(10);
                branchCondItemBean.setCondItemStr("微面");
            }
            else {
                branchCondItemBean.setCondId(9);
                branchCondItemBean.setCondItemStr("皮卡");
            }
            branchCondBeanList.add(branchCondItemBean);
        }
        return branchCondBeanList;
    }

    /**
     * Builds the SUV sub-list: the all-SUV entry with id 17 first, then sizes from small to large
     * with ids 12 to 16. This is exactly the id set isSuvLevel accepts.
     */
    public static List<CarConditionItemBean> buildSuvConditions(){
        List<CarConditionItemBean> branchCondBeanList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            CarConditionItemBean branchCondItemBean = new CarConditionItemBean();
            branchCondItemBean.setCategory(2);
            if (i == 0) {
                branchCondItemBean.setCondId(17);
                branchCondItemBean.setCondItemStr("全部SUV");
            }
            else if (i == 1) {
                branchCondItemBean.setCondId(12);
                branchCondItemBean.setCondItemStr("小型SUV");
            }
            else if(i == 2)  {
                branchCondItemBean.setCondId(13);
                branchCondItemBean.setCondItemStr("紧凑型SUV");
            }
            else if(i == 3)  {
                branchCondItemBean.setCondId(14);
                branchCondItemBean.setCondItemStr("中型SUV");
            }
            else if(i == 4)  {
                branchCondItemBean.setCondId(15);
                branchCondItemBean.setCondItemStr("中大型SUV");
            }
            else {
                branchCondItemBean.setCondId(16);
                branchCondItemBean.setCondItemStr("大型SUV");
            }
            branchCondBeanList.add(branchCondItemBean);
        }
        return branchCondBeanList;
    }

    /**
     * Builds the sedan sub-list: the all-sedan entry with id 18 first, then micro to large with
     * ids 1 to 6. This is exactly the id set isSedanLevel accepts.
     */
    public static List<CarConditionItemBean> buildSedanConditions(){
        List<CarConditionItemBean> branchCondBeanList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            CarConditionItemBean branchCondItemBean = new CarConditionItemBean();
            branchCondItemBean.setCategory(2);
            if (i == 0) {
                branchCondItemBean.setCondId(18);
                branchCondItemBean.setCondItemStr("全部轿车");
            }
            else if (i == 1) {
                branchCondItemBean.setCondId(1);
                branchCondItemBean.setCondItemStr("微型车");
            }
            else if(i == 2)  {
                branchCondItemBean.setCondId(2);
                branchCondItemBean.setCondItemStr("小型车");
            }
            else if(i == 3)  {
                branchCondItemBean.setCondId(3);
                branchCondItemBean.setCondItemStr("紧凑型车");
            }
            else if(i == 4)  {
                branchCondItemBean.setCondId(4);
                branchCondItemBean.setCondItemStr("中型车");
            }
            else if(i == 5)  {
                branchCondItemBean.setCondId(5);
                branchCondItemBean.setCondItemStr("中大型车");
            }
            else {
                branchCondItemBean.setCondId(6);
                branchCondItemBean.setCondItemStr("大型车");
            }
            branchCondBeanList.add(branchCondItemBean);
        }
        return branchCondBeanList;
    }

    /**
     * Builds eleven feature key-values whose ids run from 1 to 11 in loop order. Each id has its
     * own branch, so every entry gets a name.
     */
    public static List<KeyValueBean> buildFeatureKeyValues(){
        List<KeyValueBean> features = new ArrayList<>();
        for(int i = 1; i <= 11; i++){
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.setId(i);
            if(i == 1){
                keyValueBean.setName("油耗低");
            } else if(i == 2){
                keyValueBean.setName("加速快");
            } else if(i == 3){
                keyValueBean.setName("刹车快");
            } else if(i == 4){
                keyValueBean.setName("车机智能");
            } else if(i == 5){
                keyValueBean.setName("续航长");
            } else if(i == 6){
                keyValueBean.setName("空间大");
            } else if(i == 7){
                keyValueBean.setName("尾厢大");
            } else if(i == 8){
                keyValueBean.setName("隔音好");
            } else if(i == 9){
                keyValueBean.setName("舒适度高");
            } else if(i == 10){
                keyValueBean.setName("销量高");
            } else if(i == 11){
                keyValueBean.setName("口碑好");
            }
            features.add(keyValueBean);
        }
        return features;
    }

    /**
     * Builds the two hot features. They reuse ids 1 and 10 with the same labels
     * buildFeatureKeyValues gives those ids, so an id picked here matches an entry in the full
     * list.
     */
    public static List<KeyValueBean> buildHotFeatureKeyValues(){
        List<KeyValueBean> features = new ArrayList<>();
        for(int i = 1; i <= 2; i++){
            KeyValueBean keyValueBean = new KeyValueBean();
            if(i == 1){
                keyValueBean.setId(1);
                keyValueBean.setName("油耗低");
            } else if(i == 2){
                keyValueBean.setId(10);
                keyValueBean.setName("销量高");
            }
            features.add(keyValueBean);
        }
        return features;
    }

    /**
     * Builds the four price brackets for the real test ranking as request objects, in the same
     * ten-thousand-yuan units: 0 to 8, 8 to 15, 15 to 25 and 25 to 35. Unlike buildPriceRanges,
     * there is no unrestricted entry, no open upper bracket, and no max of 0.
     */
    public static List<CarRealTestRankNewRequest> buildRealTestPriceRanges(){
        List<CarRealTestRankNewRequest> priceRangeConditions = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            CarRealTestRankNewRequest carRealTestRankNewRequest = new CarRealTestRankNewRequest();
            if (i == 0) {
                carRealTestRankNewRequest.setMinPrice(0);
                carRealTestRankNewRequest.setMaxPrice(8);
                carRealTestRankNewRequest.setCondName("8万以下");
            }
            else if (i == 1) {
                carRealTestRankNewRequest.setMinPrice(8);
                carRealTestRankNewRequest.setMaxPrice(15);
                carRealTestRankNewRequest.setCondName("8-15万");
            }
            else if (i == 2) {
                carRealTestRankNewRequest.setMinPrice(15);
                carRealTestRankNewRequest.setMaxPrice(25);
                carRealTestRankNewRequest.setCondName("15-25万");
            }
            else {
                carRealTestRankNewRequest.setMinPrice(25);
                carRealTestRankNewRequest.setMaxPrice(35);
                carRealTestRankNewRequest.setCondName("25-35万");
            }
            priceRangeConditions.add(carRealTestRankNewRequest);
        }
        return priceRangeConditions;
    }

    /**
     * Builds the country condition: a parent with condId 3 over seven flagged children. Each child
     * has category 3, so fillSelectedCondIds puts picks into countryIds.
     */
    public static CarConditionItemBean buildCountryCondition(){
        List<CarConditionItemBean> countryList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            CarConditionItemBean branchCondItemBean = new CarConditionItemBean();
            branchCondItemBean.setCategory(3);
            // The branches are written out of index order, but the list order follows the loop:
            // China 1, US 4, Germany 2, France 6, Japan 3, Korea 5, then others 13 from the else
            // branch at index 6. The display order therefore differs from the id order.
            if (i == 0) {
                branchCondItemBean.setCondItemStr("中国");
                branchCondItemBean.setCondId(1);
                branchCondItemBean.setDrawableResId(R.mipmap.icon_carc_flag_china);
            }
            else if (i == 1) {
                branchCondItemBean.setCondItemStr("美国");
                branchCondItemBean.setCondId(4);
                branchCondItemBean.setDrawableResId(R.mipmap.icon_carc_flag_america);
            }
            else if (i == 2) {
                branchCondItemBean.setCondItemStr("德国");
                branchCondItemBean.setCondId(2);
                branchCondItemBean.setDrawableResId(R.mipmap.icon_carc_flag_german);
            }
            else if (i == 4) {
                branchCondItemBean.setCondItemStr("日本");
                branchCondItemBean.setCondId(3);
                branchCondItemBean.setDrawableResId(R.mipmap.icon_carc_flag_japan);
            }
            else if (i == 5) {
                branchCondItemBean.setCondItemStr("韩国");
                branchCondItemBean.setCondId(5);
                branchCondItemBean.setDrawableResId(R.mipmap.icon_carc_flag_korea);
            }
            else if (i == 3) {
                branchCondItemBean.setCondItemStr("法国");
                branchCondItemBean.setCondId(6);
                branchCondItemBean.setDrawableResId(R.mipmap.icon_carc_flag_france);
            }
            else {
                branchCondItemBean.setCondItemStr("其他国家");
                branchCondItemBean.setCondId(13);
                branchCondItemBean.setDrawableResId(R.mipmap.icon_carc_flag_others);
            }
            countryList.add(branchCondItemBean);
        }
        CarConditionItemBean countryItemBean = new CarConditionItemBean();
        countryItemBean.setCondId(3);
        countryItemBean.setCondItemStr("国家");
        countryItemBean.setCondBranchItemBeanList(countryList);
        return countryItemBean;
    }

    /**
     * Returns true only for the ids buildSuvConditions assigns, 17 and 12 to 16. For example, 14
     * gives true and 18, the all-sedan id, gives false.
     */
    public static boolean isSuvLevel(int rankId){
        return rankId == 17
                || rankId == 12
                || rankId == 13
                || rankId == 14
                || rankId == 15
                || rankId == 16;
    }

    /**
     * Returns true only for the sedan ids from buildSedanConditions, 18 and 1 to 6. Ids from
     * buildSpecialVehicleConditions and MPV's 7 fail both this check and isSuvLevel.
     */
    public static boolean isSedanLevel(int rankId){
        return rankId == 18
                || rankId == 1
                || rankId == 2
                || rankId == 3
                || rankId == 4
                || rankId == 5
                || rankId == 6;
    }

}
