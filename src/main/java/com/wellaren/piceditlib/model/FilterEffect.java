package com.wellaren.piceditlib.model;

import com.wellaren.piceditlib.utils.GPUImageFilterTools;

/**
 * A filter offered in the editor: its name as shown under its preview, and its type.
 */
public class FilterEffect {

    /**
     * The name is only the shown label; filterType decides the filter through
     * GPUImageFilterTools.createFilter.
     */
    private final String name;
    private final GPUImageFilterTools.FilterType filterType;

    public FilterEffect(String name, GPUImageFilterTools.FilterType filterType) {
        this.name = name;
        this.filterType = filterType;
    }

    public String getName() {
        return name;
    }

    public GPUImageFilterTools.FilterType getFilterType() {
        return filterType;
    }
}
