/*
 * Holds a discussion draft's content text, a tag id and a car id, plus four lists: brand ids, car
 * names, selection starts and types. The fields have no JSON annotations and are reached directly
 * or through the getters and setters.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class DiscussAddPreferenceBean {
    /**
     * The four lists are separate references with no length check. Any pairing of entries by index
     * must be kept by whoever fills them.
     */
    public List<Integer> mCarBrandIds;
    public List<String> mCarNames;
    public String content;
    public List<Integer> mSelectionStarts;
    public List<Integer> mTypes;
    public int tagId;

    public int carId;

    public List<Integer> getCarBrandIds() {
        return mCarBrandIds;
    }

    public int getCarId() {
        return carId;
    }

    public List<String> getCarNames() {
        return mCarNames;
    }

    public String getContent() {
        return content;
    }

    public List<Integer> getSelectionStarts() {
        return mSelectionStarts;
    }

    public int getTagId() {
        return tagId;
    }

    public List<Integer> getTypes() {
        return mTypes;
    }

    public void setCarBrandIds(List<Integer> getCarBrandIds) {
        this.mCarBrandIds = getCarBrandIds;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setCarNames(List<String> carNames) {
        this.mCarNames = carNames;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelectionStarts(List<Integer> selectionStarts) {
        this.mSelectionStarts = selectionStarts;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTypes(List<Integer> types) {
        this.mTypes = types;
    }
}
