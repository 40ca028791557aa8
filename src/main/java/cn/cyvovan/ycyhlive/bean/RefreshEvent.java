/*
 * Immutable event carrying one view-type code set at construction; MAIN_VIEW_TYPE is the only
 * predefined code.
 */
package cn.cyvovan.ycyhlive.bean;

/**
 * 刷新
 */
public class RefreshEvent extends Entity {
    public final static int  MAIN_VIEW_TYPE=1;

    private  int mViewType =0;
    public  RefreshEvent(int type){
        mViewType = type;
    }

    public int getmViewType() {
        return mViewType;
    }
}
