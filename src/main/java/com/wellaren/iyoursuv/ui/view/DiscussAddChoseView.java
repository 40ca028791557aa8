/*
 * Contract for choosing post tags from a root, label and sub-label hierarchy. Besides the load
 * callbacks, the view exposes its chosen-tag state for querying and changing, so a presenter can
 * check capacity before adding.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.ui.activity.DiscussAddChoseActivity;

import java.util.List;

public interface DiscussAddChoseView extends MvpView {

    void getRootLabelListSuccess(GetRootLabelListResult getRootLabelListResult);

    void getLabelListResultSuccess(GetLabelListResult getLabelListResult);

    void getLabelListSubResultSuccess(GetLabelListSubResult getLabelListSubResult);

    void closeDrawer();

    void showChoseTagFull();

    /**
     * Query methods return view-held state. They let the caller read where the tag request came
     * from and which tags are already chosen.
     */
    int getPostTagIdFrom();

    /**
     * The element type is nested in DiscussAddChoseActivity, which ties this interface to that
     * activity class.
     */
    List<DiscussAddChoseActivity.ChoseTagBean> getChoseTagList();

    /**
     * Callers are expected to check this before addChoseTagList, and to call showChoseTagFull when
     * it returns false.
     */
    boolean isCanAddTag();

    void addChoseTagList(int tagId, int pid, String tagName);

    void onChoseTagClearBtnClick(int choseTagPosition);
}
