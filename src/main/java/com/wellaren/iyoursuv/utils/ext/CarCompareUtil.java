/*
 * Saves and loads the car ids chosen for comparison as a JSON integer array under
 * "compare_car_ids" in the all-user common preference store. The getter always returns a new
 * ArrayList, so callers can edit it and pass it back to saveCompareCarIds, which overwrites the
 * stored array.
 */
package com.wellaren.iyoursuv.utils.ext;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarCompareUtil {

    @NonNull
    public static ArrayList<Integer> getCompareCarIds(){
        IPreferences preferences = PreferencesImpl.getInstance();
        String carIdsJson = preferences.getAllUserCommonPreference()
                .getString("compare_car_ids","");
        List<Integer> carIdArray = null;
        if(LocalTextUtil.isNotEmpty(carIdsJson)){
            carIdArray = Arrays.asList(
                    JsonUtil.jsonToObject(carIdsJson , Integer[].class));
        }
        if(carIdArray == null){
            carIdArray = new ArrayList<>();
        }
        return new ArrayList(carIdArray);
    }

    public static void saveCompareCarIds(List<Integer> carIds){
        IPreferences preferences = PreferencesImpl.getInstance();
        preferences.getAllUserCommonPreference()
                .putString("compare_car_ids",
                        JsonUtil.objectToJson(carIds));
    }
}
