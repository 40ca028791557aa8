package com.wellaren.iyoursuv.ui.view;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.NewsBean;

/**
 *  Column 页内UI的基类
 */
public interface NewsColumnView extends StateMvpView {

    /**
     * 显示真实的数据
     */
    void showColumnNews(@NonNull NewsBean column);
}
