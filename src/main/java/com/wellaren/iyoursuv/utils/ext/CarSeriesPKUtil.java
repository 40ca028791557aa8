/*
 * Builds side-by-side comparison sections for two car models. Each group builder handles one
 * parameter group that either model has. It pairs each field of model one with the same field of
 * model two, sorts the results and wraps them in one SeriesPKParamsItemBean per group.
 * buildAllItems calls six group builders in a fixed order and keeps their non-null results. Each
 * builder passes its fields, each with a fixed 1-based priority, through addTextDiffItems or
 * addBeanDiffItems. These decide whether a value is shared, different, or held by one model only.
 * Either box, or both, may be null.
 */
package com.wellaren.iyoursuv.utils.ext;

import com.wellaren.iyoursuv.extra.comparator.CarSeriesPKParamsComparator;
import com.wellaren.iyoursuv.model.bean.CarModelControlBean;
import com.wellaren.iyoursuv.model.bean.CarModelExternalBean;
import com.wellaren.iyoursuv.model.bean.CarModelInternalBean;
import com.wellaren.iyoursuv.model.bean.CarModelLightBean;
import com.wellaren.iyoursuv.model.bean.CarModelParamBoxBean;
import com.wellaren.iyoursuv.model.bean.CarModelParamItemBean;
import com.wellaren.iyoursuv.model.bean.CarModelSafetyBean;
import com.wellaren.iyoursuv.model.bean.CarModelSeatBean;
import com.wellaren.iyoursuv.model.bean.SeriesPKParamsItemBean;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 车系pk辅助工具
 */
public class CarSeriesPKUtil {
    /**
     * Groups come out in the order control, safety, exterior, seat, light, interior, which is not
     * the order the builders appear below. A group is left out when neither box has it, so two
     * null boxes give an empty list rather than null.
     */
    public static List<SeriesPKParamsItemBean> buildAllItems(CarModelParamBoxBean carOneBox,
                                                             CarModelParamBoxBean carTwoBox) {
        final List<SeriesPKParamsItemBean> mutableItemList = new ArrayList<SeriesPKParamsItemBean>();
        // Reused as the assignment target inside each condition, so each builder's result is
        // tested and added in one step.
        SeriesPKParamsItemBean itemBean = null;

        if ((itemBean = buildControlItem(carOneBox, carTwoBox)) != null) {
            // 操控信息
            mutableItemList.add(itemBean);
        }
        if ((itemBean = buildSafetyItem(carOneBox, carTwoBox)) != null) {
            // 安全信息
            mutableItemList.add(itemBean);
        }
        if ((itemBean = buildExternalItem(carOneBox, carTwoBox)) != null) {
            // 外观信息
            mutableItemList.add(itemBean);
        }
        if ((itemBean = buildSeatItem(carOneBox, carTwoBox)) != null) {
            // 座椅信息
            mutableItemList.add(itemBean);
        }
        if ((itemBean = buildLightItem(carOneBox, carTwoBox)) != null) {
            // 灯光信息
            mutableItemList.add(itemBean);
        }
        if ((itemBean = buildInternalItem(carOneBox, carTwoBox)) != null) {
            // 内饰
            mutableItemList.add(itemBean);
        }
        return mutableItemList;
    }

    /**
     * Builds the control group. Unlike the other builders, it compares whole CarModelParamItemBean
     * objects through addBeanDiffItems. It is also the only builder that sets a layout type.
     */
    public static SeriesPKParamsItemBean buildControlItem(CarModelParamBoxBean modelOneBox,
                                                          CarModelParamBoxBean modelTwoBox) {
        // A null box counts as a missing group. Comparing one model against nothing still yields
        // that model's values, each marked diffState 2.
        CarModelControlBean modelOneControl = modelOneBox != null ? modelOneBox.getControl() : null;
        CarModelControlBean modelTwoControl = modelTwoBox != null ? modelTwoBox.getControl() : null;

        // Returning null is what keeps this group, and its title, out of buildAllItems.
        if (modelOneControl == null && modelTwoControl == null) {
            // 不显示title
            return null;
        }
        // Model one's list gets model one's values plus shared items. Model two's list gets model
        // two's values plus the same shared item beans.
        final List<CarModelParamItemBean> mutableDiffParamsItems = new ArrayList<CarModelParamItemBean>();
        final List<CarModelParamItemBean> mutableModelTwoList = new ArrayList<CarModelParamItemBean>();

        // Reading modelTwoControl on the else side cannot fail, because the check above guarantees
        // at least one group is non-null. Model one's title wins whenever its group exists, even
        // if that title is null.
        String title = modelOneControl != null ? modelOneControl.getTitle() : modelTwoControl.getTitle();
        // The last argument is the field's sort priority, 1 to 7 in the order the fields are
        // listed here. The helper writes it onto the passed beans before deciding which list, if
        // any, each one joins.
        addBeanDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneControl == null ? null : modelOneControl.getDrivingMode(),
                modelTwoControl == null ? null : modelTwoControl.getDrivingMode(),
                1);

        addBeanDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneControl == null ? null : modelOneControl.getGeerBox(),
                modelTwoControl == null ? null : modelTwoControl.getGeerBox(),
                2);

        addBeanDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneControl == null ? null : modelOneControl.getAbs(),
                modelTwoControl == null ? null : modelTwoControl.getAbs(),
                3);

        addBeanDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneControl == null ? null : modelOneControl.getStableCtrl(),
                modelTwoControl == null ? null : modelTwoControl.getStableCtrl(),
                4);

        addBeanDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneControl == null ? null : modelOneControl.getCruiseCtrl(),
                modelTwoControl == null ? null : modelTwoControl.getCruiseCtrl(),
                5);

        addBeanDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneControl == null ? null : modelOneControl.getClimbAssist(),
                modelTwoControl == null ? null : modelTwoControl.getClimbAssist(),
                6);

        addBeanDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneControl == null ? null : modelOneControl.getAutoParking(),
                modelTwoControl == null ? null : modelTwoControl.getAutoParking(),
                7);

        // 排序
        try {
            // Both lists are sorted with the same comparator. A failure is only printed, and the
            // lists are still placed in the result.
            Collections.sort(mutableDiffParamsItems, new CarSeriesPKParamsComparator());
            Collections.sort(mutableModelTwoList, new CarSeriesPKParamsComparator());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each call returns a fresh result bean holding the two lists built above.
        SeriesPKParamsItemBean itemBean = new SeriesPKParamsItemBean();
        itemBean.setTitle(title);
        // Layout type 1 is set only for this group; the other builders leave the bean's default
        // value.
        itemBean.setLayoutType(1);
        itemBean.setParamItemList(mutableDiffParamsItems);
        // Model two's list goes into the one-param list, and model one's list, with the shared
        // items, goes into the param list.
        itemBean.setOneParamItemList(mutableModelTwoList);
        return itemBean;
    }

    /**
     * Follows the same flow as buildControlItem but over plain strings, so addTextDiffItems
     * creates new item beans instead of reusing the model's. It covers seven fields with
     * priorities 1 to 7 and sets no layout type.
     */
    public static SeriesPKParamsItemBean buildSafetyItem(CarModelParamBoxBean modelOneBox,
                                                         CarModelParamBoxBean modelTwoBox) {
        CarModelSafetyBean modelOneSafety = modelOneBox != null ? modelOneBox.getSafty() : null;
        CarModelSafetyBean modelTwoSafety = modelTwoBox != null ? modelTwoBox.getSafty() : null;

        if (modelOneSafety == null && modelTwoSafety == null) {
            // 不显示title
            return null;
        }
        final List<CarModelParamItemBean> mutableDiffParamsItems = new ArrayList<CarModelParamItemBean>();
        final List<CarModelParamItemBean> mutableModelTwoList = new ArrayList<CarModelParamItemBean>();

        String title = modelOneSafety != null ? modelOneSafety.getTitle() : modelTwoSafety.getTitle();
        // Example: airbag values "6" and "6" produce one shared item at the top of both lists. "6"
        // and "4" put "6" in list one and "4" in list two, both with diffState 1. null and "4" put
        // only "4" in list two, with diffState 2.
        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneSafety == null ? null : modelOneSafety.getAirBagNum(),
                modelTwoSafety == null ? null : modelTwoSafety.getAirBagNum(),
                1);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneSafety == null ? null : modelOneSafety.getReverseVideo(),
                modelTwoSafety == null ? null : modelTwoSafety.getReverseVideo(),
                2);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneSafety == null ? null : modelOneSafety.getTirePressureMonitor(),
                modelTwoSafety == null ? null : modelTwoSafety.getTirePressureMonitor(),
                3);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneSafety == null ? null : modelOneSafety.getSaftyBeltTip(),
                modelTwoSafety == null ? null : modelTwoSafety.getSaftyBeltTip(),
                4);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneSafety == null ? null : modelOneSafety.getAutoParking(),
                modelTwoSafety == null ? null : modelTwoSafety.getAutoParking(),
                5);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneSafety == null ? null : modelOneSafety.getAuxiliary(),
                modelTwoSafety == null ? null : modelTwoSafety.getAuxiliary(),
                6);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneSafety == null ? null : modelOneSafety.getDiviateAlter(),
                modelTwoSafety == null ? null : modelTwoSafety.getDiviateAlter(),
                7);

        // 排序
        try {
            // As in the control group, a sort failure is printed and swallowed.
            Collections.sort(mutableDiffParamsItems, new CarSeriesPKParamsComparator());
            Collections.sort(mutableModelTwoList, new CarSeriesPKParamsComparator());
        } catch (Exception e) {
            e.printStackTrace();
        }

        SeriesPKParamsItemBean itemBean = new SeriesPKParamsItemBean();
        itemBean.setTitle(title);
        itemBean.setParamItemList(mutableDiffParamsItems);
        itemBean.setOneParamItemList(mutableModelTwoList);
        return itemBean;
    }

    /**
     * Exterior group with six text fields, priorities 1 to 6. Otherwise it works the same as
     * buildSafetyItem.
     */
    public static SeriesPKParamsItemBean buildExternalItem(CarModelParamBoxBean modelOneBox,
                                                           CarModelParamBoxBean modelTwoBox) {
        CarModelExternalBean modelOneExternal = modelOneBox != null ? modelOneBox.getExternal() : null;
        CarModelExternalBean modelTwoExternal = modelTwoBox != null ? modelTwoBox.getExternal() : null;

        if (modelOneExternal == null && modelTwoExternal == null) {
            // 不显示title
            return null;
        }
        final List<CarModelParamItemBean> mutableDiffParamsItems = new ArrayList<CarModelParamItemBean>();
        final List<CarModelParamItemBean> mutableModelTwoList = new ArrayList<CarModelParamItemBean>();

        // The earlier null check guarantees that whichever side is read here is non-null.
        String title = modelOneExternal != null ? modelOneExternal.getTitle() : modelTwoExternal.getTitle();

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneExternal == null ? null : modelOneExternal.getElectrScuttle(),
                modelTwoExternal == null ? null : modelTwoExternal.getElectrScuttle(),
                1);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneExternal == null ? null : modelOneExternal.getOverallViewScuttle(),
                modelTwoExternal == null ? null : modelTwoExternal.getOverallViewScuttle(),
                2);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneExternal == null ? null : modelOneExternal.getStartNoKey(),
                modelTwoExternal == null ? null : modelTwoExternal.getStartNoKey(),
                3);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneExternal == null ? null : modelOneExternal.getEnterNoKey(),
                modelTwoExternal == null ? null : modelTwoExternal.getEnterNoKey(),
                4);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneExternal == null ? null : modelOneExternal.getReactSpareCase(),
                modelTwoExternal == null ? null : modelTwoExternal.getReactSpareCase(),
                5);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneExternal == null ? null : modelOneExternal.getElectrSpareCase(),
                modelTwoExternal == null ? null : modelTwoExternal.getElectrSpareCase(),
                6);

        // 排序
        try {
            Collections.sort(mutableDiffParamsItems, new CarSeriesPKParamsComparator());
            Collections.sort(mutableModelTwoList, new CarSeriesPKParamsComparator());
        } catch (Exception e) {
            e.printStackTrace();
        }

        SeriesPKParamsItemBean itemBean = new SeriesPKParamsItemBean();
        itemBean.setTitle(title);
        itemBean.setParamItemList(mutableDiffParamsItems);
        itemBean.setOneParamItemList(mutableModelTwoList);
        return itemBean;
    }

    /**
     * Interior group with six text fields, priorities 1 to 6. buildAllItems adds it last even
     * though it is defined before the light and seat builders.
     */
    public static SeriesPKParamsItemBean buildInternalItem(CarModelParamBoxBean modelOneBox,
                                                           CarModelParamBoxBean modelTwoBox) {
        CarModelInternalBean modelOneInternal = modelOneBox != null ? modelOneBox.getInternal() : null;
        CarModelInternalBean modelTwoInternal = modelTwoBox != null ? modelTwoBox.getInternal() : null;

        if (modelOneInternal == null && modelTwoInternal == null) {
            // 不显示title
            return null;
        }
        final List<CarModelParamItemBean> mutableDiffParamsItems = new ArrayList<CarModelParamItemBean>();
        final List<CarModelParamItemBean> mutableModelTwoList = new ArrayList<CarModelParamItemBean>();

        String title = modelOneInternal != null ? modelOneInternal.getTitle() : modelTwoInternal.getTitle();

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneInternal == null ? null : modelOneInternal.getCtrlScreen(),
                modelTwoInternal == null ? null : modelTwoInternal.getCtrlScreen(),
                1);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneInternal == null ? null : modelOneInternal.getPanel(),
                modelTwoInternal == null ? null : modelTwoInternal.getPanel(),
                2);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneInternal == null ? null : modelOneInternal.getGps(),
                modelTwoInternal == null ? null : modelTwoInternal.getGps(),
                3);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneInternal == null ? null : modelOneInternal.getMultifunctionalWheel(),
                modelTwoInternal == null ? null : modelTwoInternal.getMultifunctionalWheel(),
                4);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneInternal == null ? null : modelOneInternal.getRearRowAirOutlet(),
                modelTwoInternal == null ? null : modelTwoInternal.getRearRowAirOutlet(),
                5);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneInternal == null ? null : modelOneInternal.getWheelAdjust(),
                modelTwoInternal == null ? null : modelTwoInternal.getWheelAdjust(),
                6);

        // 排序
        try {
            Collections.sort(mutableDiffParamsItems, new CarSeriesPKParamsComparator());
            Collections.sort(mutableModelTwoList, new CarSeriesPKParamsComparator());
        } catch (Exception e) {
            e.printStackTrace();
        }

        SeriesPKParamsItemBean itemBean = new SeriesPKParamsItemBean();
        itemBean.setTitle(title);
        itemBean.setParamItemList(mutableDiffParamsItems);
        itemBean.setOneParamItemList(mutableModelTwoList);
        return itemBean;
    }

    /**
     * Light group with five text fields, priorities 1 to 5, built the same way as the other text
     * groups.
     */
    public static SeriesPKParamsItemBean buildLightItem(CarModelParamBoxBean modelOneBox,
                                                        CarModelParamBoxBean modelTwoBox) {
        CarModelLightBean modelOneLight = modelOneBox != null ? modelOneBox.getLight() : null;
        CarModelLightBean modelTwoLight = modelTwoBox != null ? modelTwoBox.getLight() : null;

        // Returning null drops the light group from buildAllItems when neither model has one.
        if (modelOneLight == null && modelTwoLight == null) {
            return null;
        }
        final List<CarModelParamItemBean> mutableDiffParamsItems = new ArrayList<CarModelParamItemBean>();
        final List<CarModelParamItemBean> mutableModelTwoList = new ArrayList<CarModelParamItemBean>();

        String title = modelOneLight != null ? modelOneLight.getTitle() : modelTwoLight.getTitle();

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneLight == null ? null : modelOneLight.getDippedHeadlight(),
                modelTwoLight == null ? null : modelTwoLight.getDippedHeadlight(),
                1);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneLight == null ? null : modelOneLight.getDayDriveLight(),
                modelTwoLight == null ? null : modelTwoLight.getDayDriveLight(),
                2);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneLight == null ? null : modelOneLight.getAutoLamp(),
                modelTwoLight == null ? null : modelTwoLight.getAutoLamp(),
                3);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneLight == null ? null : modelOneLight.getTurnHeadlights(),
                modelTwoLight == null ? null : modelTwoLight.getTurnHeadlights(),
                4);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneLight == null ? null : modelOneLight.getAirLamp(),
                modelTwoLight == null ? null : modelTwoLight.getAirLamp(),
                5);

        // 排序
        try {
            Collections.sort(mutableDiffParamsItems, new CarSeriesPKParamsComparator());
            Collections.sort(mutableModelTwoList, new CarSeriesPKParamsComparator());
        } catch (Exception e) {
            e.printStackTrace();
        }

        SeriesPKParamsItemBean lightParamItem = new SeriesPKParamsItemBean();
        lightParamItem.setTitle(title);
        lightParamItem.setParamItemList(mutableDiffParamsItems);
        lightParamItem.setOneParamItemList(mutableModelTwoList);
        return lightParamItem;
    }

    /**
     * Seat group with six text fields, priorities 1 to 6. buildAllItems adds it fourth, before the
     * light group.
     */
    public static SeriesPKParamsItemBean buildSeatItem(CarModelParamBoxBean modelOneBox,
                                                       CarModelParamBoxBean modelTwoBox) {
        CarModelSeatBean modelOneSeat = modelOneBox != null ? modelOneBox.getSeat() : null;
        CarModelSeatBean modelTwoSeat = modelTwoBox != null ? modelTwoBox.getSeat() : null;

        if (modelOneSeat == null && modelTwoSeat == null) {
            // 不显示title
            return null;
        }
        final List<CarModelParamItemBean> mutableDiffParamsItems = new ArrayList<CarModelParamItemBean>();
        final List<CarModelParamItemBean> mutableModelTwoList = new ArrayList<CarModelParamItemBean>();

        String title = modelOneSeat != null ? modelOneSeat.getTitle() : modelTwoSeat.getTitle();

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneSeat == null ? null : modelOneSeat.getSeatNum(),
                modelTwoSeat == null ? null : modelTwoSeat.getSeatNum(),
                1);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneSeat == null ? null : modelOneSeat.getSeatMaterail(),
                modelTwoSeat == null ? null : modelTwoSeat.getSeatMaterail(),
                2);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneSeat == null ? null : modelOneSeat.getElectrSeatAdjust(),
                modelTwoSeat == null ? null : modelTwoSeat.getElectrSeatAdjust(),
                3);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneSeat == null ? null : modelOneSeat.getSeatHeat(),
                modelTwoSeat == null ? null : modelTwoSeat.getSeatHeat(),
                4);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneSeat == null ? null : modelOneSeat.getElectrSeatMemory(),
                modelTwoSeat == null ? null : modelTwoSeat.getElectrSeatMemory(),
                5);

        addTextDiffItems(mutableDiffParamsItems, mutableModelTwoList,
                modelOneSeat == null ? null : modelOneSeat.getSeatVentilate(),
                modelTwoSeat == null ? null : modelTwoSeat.getSeatVentilate(),
                6);

        // 排序
        try {
            Collections.sort(mutableDiffParamsItems, new CarSeriesPKParamsComparator());
            Collections.sort(mutableModelTwoList, new CarSeriesPKParamsComparator());
        } catch (Exception e) {
            e.printStackTrace();
        }

        SeriesPKParamsItemBean itemBean = new SeriesPKParamsItemBean();
        itemBean.setTitle(title);
        itemBean.setParamItemList(mutableDiffParamsItems);
        itemBean.setOneParamItemList(mutableModelTwoList);
        return itemBean;
    }

    /**
     * diffState: 1 两车型都有但不同, 2 仅当前车型有
     *
     * @param diffParamsItems 存放车型一的参数项及共同项
     * @param modelTwoList 存放车型二的参数项及共同项
     * @param modelOneControlText 车型一的某个纯文本指标
     * @param modelTwoControlText 车型二的某个纯文本指标
     * @param sortPriority 用于排序
     */
    public static void addTextDiffItems(List<CarModelParamItemBean> diffParamsItems,
                                        List<CarModelParamItemBean> modelTwoList,
                                        String modelOneControlText, String modelTwoControlText,
                                        int sortPriority) {
        // If model two's value is empty, only model one can contribute. Its text, if any, becomes
        // a diffState 2 item in model one's list, and model two's list gets nothing. If both
        // values are empty, nothing is added.
        if (LocalTextUtil.isEmpty(modelTwoControlText)) {
            if (LocalTextUtil.isNotEmpty(modelOneControlText)) {
                final CarModelParamItemBean infoItem
                        = new CarModelParamItemBean(modelOneControlText);
                infoItem.setSortPriority(sortPriority);
                infoItem.setDiffState(2);
                diffParamsItems.add(infoItem);
            }
        } else {
            // equals is called on model two's non-empty text, so a null model-one text falls
            // through to the differing branch instead of throwing.
            if (modelTwoControlText.equals(modelOneControlText)) {
                // 把两个车型都有的共同项展示在顶部
                final CarModelParamItemBean infoItem = new CarModelParamItemBean();
                infoItem.setName(modelOneControlText);
                infoItem.setTheSame(true);
                infoItem.setSortPriority(sortPriority);
                // Inserting at index 0 puts shared items before the differing ones until the sort
                // runs. Several shared fields end up in reverse call order: shared priorities 1
                // then 3 give [3, 1, ...].
                diffParamsItems.add(0, infoItem);
                modelTwoList.add(0, infoItem);
            } else {
                // Starts as 2 (only model two has it) and becomes 1 only when model one also has a
                // different non-empty value.
                int diffState = 2;
                if (LocalTextUtil.isNotEmpty(modelOneControlText)) {
                    final CarModelParamItemBean infoItem
                            = new CarModelParamItemBean(modelOneControlText);
                    infoItem.setSortPriority(sortPriority);
                    infoItem.setDiffState(1);
                    diffParamsItems.add(infoItem);
                    diffState = 1;
                }

                {
                    // Model two's value is always added here, because this branch is reached only
                    // when that value is non-empty.
                    final CarModelParamItemBean infoItem
                            = new CarModelParamItemBean(modelTwoControlText);
                    infoItem.setSortPriority(sortPriority);
                    infoItem.setDiffState(diffState);
                    modelTwoList.add(infoItem);
                }
            }
        }
    }

    /**
     * diffState: 1 两车型都有但不同, 2 仅当前车型有
     *
     * @param diffParamsItems 存放车型一的参数项及共同项
     * @param modelTwoList 存放车型二的参数项及共同项
     * @param modelOneControlBean 车型一的某个参数项
     * @param modelTwoControlBean 车型二的某个参数项
     * @param sortPriority 用于排序
     */
    public static void addBeanDiffItems(List<CarModelParamItemBean> diffParamsItems,
                                        List<CarModelParamItemBean> modelTwoList,
                                        CarModelParamItemBean modelOneControlBean,
                                        CarModelParamItemBean modelTwoControlBean,
                                        int sortPriority) {
        // Priority is written onto both beans first, even a bean that ends up in neither list. The
        // passed beans themselves are modified and added; no new beans are made here.
        if (modelOneControlBean != null) {
            modelOneControlBean.setSortPriority(sortPriority);
        }
        if (modelTwoControlBean != null) {
            modelTwoControlBean.setSortPriority(sortPriority);
        }

        // A null bean and a bean with an empty name are treated the same: model two contributes
        // nothing.
        if (modelTwoControlBean == null || LocalTextUtil.isEmpty(modelTwoControlBean.getName())) {
            if (modelOneControlBean != null && LocalTextUtil.isNotEmpty(modelOneControlBean.getName())) {
                modelOneControlBean.setDiffState(2);
                diffParamsItems.add(modelOneControlBean);
            }
        } else {
            // On a name match, model one's bean stands for both models and goes to the front of
            // both lists. Model two's bean is not added, and diffState is not touched on either
            // bean.
            if (modelOneControlBean != null
                    && modelTwoControlBean.getName().equals(modelOneControlBean.getName())) {
                // 把两个车型都有的共同项展示在顶部
                modelOneControlBean.setTheSame(true);
                diffParamsItems.add(0, modelOneControlBean);
                modelTwoList.add(0, modelOneControlBean);
            } else {
                int diffState = 2;
                // If model one's bean is null or has an empty name, diffState stays 2, marking
                // model two's bean as the only holder of the value.
                if (modelOneControlBean != null && LocalTextUtil.isNotEmpty(modelOneControlBean.getName())) {
                    modelOneControlBean.setDiffState(1);
                    diffParamsItems.add(modelOneControlBean);
                    diffState = 1;
                }

                {
                    modelTwoControlBean.setDiffState(diffState);
                    modelTwoList.add(modelTwoControlBean);
                }
            }
        }
    }
}
