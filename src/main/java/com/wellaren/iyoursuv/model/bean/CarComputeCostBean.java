/*
 * Describes one cost item in a tree: each bean may hold child cost beans and one chosen child of
 * the same type. The getSelectedBranch methods read from that chosen child, falling back to 0 or
 * null when nothing is chosen.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class CarComputeCostBean {
    /**
     * The id is a double; getSelectedBranchId returns 0 when no child is chosen, so a child id of
     * 0 cannot be told apart from no selection.
     */
    public double mId;
    public String mCostName;
    public String mCostDesc;
    public int mCostValue;
    public String mTip;
    public String mTipTitle;
    // 子的数据
    public List<CarComputeCostBean> mBranchCostList;
    // 当前选中的子项
    public CarComputeCostBean mSelectedBranchBean;

    public List<CarComputeCostBean> getBranchCostList() {
        return mBranchCostList;
    }

    public String getCostDesc() {
        return mCostDesc;
    }

    public String getCostName() {
        return mCostName;
    }

    public int getCostValue() {
        return mCostValue;
    }

    /**
     * Appends the unit character 元 to the int value, e.g. 3000 gives "3000元".
     */
    public String getCostValueWithUnit() {
        return getCostValue() + "元";
    }

    public double getId() {
        return mId;
    }

    public CarComputeCostBean getSelectedBranchBean() {
        return mSelectedBranchBean;
    }

    /**
     * Returns the chosen child's own value, not a sum over the child list, and 0 when none is
     * chosen.
     */
    public int getSelectedBranchCostValue() {
        if (getSelectedBranchBean() == null) {
            return 0;
        }
        return getSelectedBranchBean().getCostValue();
    }

    /**
     * With no chosen child this gives "0元", since the fallback 0 is formatted like a real value.
     */
    public String getSelectedBranchCostValueWithUnit() {
        return getSelectedBranchCostValue() + "元";
    }

    /**
     * Null rather than "" when nothing is chosen, unlike the numeric getters that fall back to 0.
     */
    public String getSelectedBranchDesc() {
        if (getSelectedBranchBean() == null) {
            return null;
        }
        return getSelectedBranchBean().getCostDesc();
    }

    public double getSelectedBranchId() {
        if (getSelectedBranchBean() == null) {
            return 0;
        }
        return getSelectedBranchBean().getId();
    }

    public String getSelectedBranchName() {
        if (getSelectedBranchBean() == null) {
            return null;
        }
        return getSelectedBranchBean().getCostName();
    }

    public String getTip() {
        return mTip;
    }

    public String getTipTitle() {
        return mTipTitle;
    }

    public void setBranchCostList(List<CarComputeCostBean> branchCostList) {
        mBranchCostList = branchCostList;
    }

    public void setCostDesc(String costDesc) {
        mCostDesc = costDesc;
    }

    public void setCostName(String costName) {
        mCostName = costName;
    }

    public void setCostValue(int costValue) {
        mCostValue = costValue;
    }

    public void setId(double id) {
        mId = id;
    }

    public void setSelectedBranchBean(CarComputeCostBean selectedBranchBean) {
        mSelectedBranchBean = selectedBranchBean;
    }

    public void setTip(String tip) {
        mTip = tip;
    }

    public void setTipTitle(String tipTitle) {
        mTipTitle = tipTitle;
    }

}
