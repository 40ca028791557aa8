/*
 * State-aware view for a manager list. It receives the list, confirms add and remove with an empty
 * result, and shows or hides a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.CfgroupManagerListResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;

public interface CfgroupManagersView extends StateMvpView {

    void showManagerList(CfgroupManagerListResult managerListResult);

    void onRemoveSuccess(EmptyResult emptyResult);

    void onAddSuccess(EmptyResult emptyResult);

    void showLoadingDialog();

    void hideLoadingDialog();
}
