/*
 * Keeps a list of long ids and a map from a long id to a list of ints, both created empty so a new
 * instance holds no null until a setter passes one.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarScoreFavorBean {

    public List<Long> carScoreIdList = new ArrayList<>();
    public Map<Long, List<Integer>> carScoreCommentMap = new HashMap<>();

    public Map<Long, List<Integer>> getCarScoreCommentMap() {
        return carScoreCommentMap;
    }

    public List<Long> getCarScoreIdList() {
        return carScoreIdList;
    }

    /**
     * The setters store the caller's own collections, so later changes by the caller show through
     * here.
     */
    public void setCarScoreCommentMap(Map<Long, List<Integer>> carScoreCommentMap) {
        this.carScoreCommentMap = carScoreCommentMap;
    }

    public void setCarScoreIdList(List<Long> carScoreIdList) {
        this.carScoreIdList = carScoreIdList;
    }
}
