/*
 * Static lookups into one shared CarRefitConfig installed by setConfig. Every getter reads that
 * same static field, so setConfig has to run first. Goods, parts, resource maps and cars are
 * fetched by string key. Grades are either listed by lower score bound or matched against a score.
 * None of the methods read their Context argument.
 */
package com.wellaren.iyoursuv.utils.refit;

import android.content.Context;

import com.google.gson.Gson;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseCarBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGoodsBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGradeBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BasePartBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseResMapBean;
import com.wellaren.iyoursuv.model.bean.carrefit.CarRefitConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RefitUtil {

    public static CarRefitConfig config;

    static {
        new Gson();
    }

    public static CarRefitConfig getConfig(){
        return config;
    }

    public static BaseGoodsBean getBaseGoods(Context context,String basegoods){
        // With no config set, this returns a fresh empty BaseGoodsBean instead of doing a lookup.
        if(config == null){
            return new BaseGoodsBean();
        }
        return config.getBaseGoods().get(basegoods);
    }

    public static BasePartBean getBasePart(Context context,String basepartcode){
        return config.getBaseParts().get(basepartcode);
    }

    public static BaseResMapBean getBaseResMap(Context context,String other){
        return config.getBaseResMap().get(other);
    }

    public static BaseResMapBean getBaseResMapAlt(Context context,String inputCode) {
        return  config.getBaseResMap().get(inputCode);
    }

    public static void setConfig(CarRefitConfig carRefitConfig){
        config = carRefitConfig;
    }

    public static BaseCarBean getBaseCar(Context context, String carcode) {
        return config.getBaseCar().get(carcode);
    }

    /**
     * Sorts a new copy of the grade values by ascending scoreLower, so the config's own collection
     * keeps its order.
     */
    public static List<BaseGradeBean> getSortedBaseGrades(Context context){
        List<BaseGradeBean> result = new ArrayList<>(config.getBaseGrade().values());
        Collections.sort(result, new Comparator<BaseGradeBean>() {
            @Override
            public int compare(BaseGradeBean o1, BaseGradeBean o2) {
                if(o1.getScoreLower()<o2.getScoreLower()){
                    return -1;
                }
                return 1;
            }

        });
        return result;
    }

    /**
     * Returns the first grade whose inclusive range holds score, or null if none does. For
     * example, 60 matches lower 60 and upper 79.
     */
    public static BaseGradeBean getBaseGradeByScore(Context context, int score){
        List<BaseGradeBean> gradeBeans = new ArrayList<>(config.getBaseGrade().values());
        for(int i=0;i<gradeBeans.size();i++){
            if(score>=gradeBeans.get(i).getScoreLower() && score<=gradeBeans.get(i).getScoreUpper()){
                return gradeBeans.get(i);
            }
        }
        return null;
    }

    /**
     * A carAdapt of "0" fits every car; any other value must equal carCode as a decimal string, so
     * 12 matches "12".
     */
    public static boolean isCarAdapt(Context context,int carCode,int goodsId){
        BaseGoodsBean goodsBean = getBaseGoods(context,goodsId+"");
        if(goodsBean.getCarAdapt().equals("0")){
            return true;
        }
        if(goodsBean.getCarAdapt().equals(carCode+"")){
            return true;
        }
        return false;
    }
}
