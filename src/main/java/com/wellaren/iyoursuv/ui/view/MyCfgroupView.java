/*
 * State view that shows groups as a CommonListResult of CFGroupBean and can hide a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.CFGroupBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;

public interface MyCfgroupView extends StateMvpView{

    void hideLoadingDialog();

    void showGroups(CommonListResult<CFGroupBean> cfGroupBeanCommonListResult);
}
