/*
 * Network-state view that receives an editor list for a position and an editor's follow state, the
 * latter with a non-null bean.
 */
package com.wellaren.iyoursuv.ui.view;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.EditorInfoBean;

import java.util.List;

public interface EditorColumnView extends NetworkStateMvpView {

    void showEditorList(List<EditorInfoBean> recommendList, int position);

    void showEditorFollowState(boolean isFollow, @NonNull EditorInfoBean editorInfoBean);
}
