/*
 * Drives the refit workshop screen. Each request method shows the view's loading dialog, calls
 * CarRefitNetService, and in its subscriber hides the dialog and then either hands the result to
 * the view or switches it to another state. netService is set by member injection after
 * construction, so these methods need that step done first. isUpgrade does no network work: it
 * reads an already loaded WorkShopResult and compares the score of a car's installed part of one
 * type with the best fitting stored part of that type, using the constructor's context for
 * RefitUtil lookups.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.refit.WorkShopResult;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MyRefitWorkshopView;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

import javax.inject.Inject;

public class MyRefitWorkshopPresenter extends MvpBasePresenter<MyRefitWorkshopView> {

    /**
     * Null until MyRefitWorkshopPresenter_MembersInjector fills it. The Factory does that straight
     * after the constructor, so a presenter built by hand with new has no service.
     */
    @Inject
    public CarRefitNetService netService;

    /**
     * Used only by the RefitUtil lookups in isUpgrade; the request methods don't read it.
     */
    public Context context;

    public MyRefitWorkshopPresenter(Context context) {
        this.context = context;
    }

    /**
     * Asks the server to quit the campaign for userId. On success the workshop is shown as empty;
     * on failure only the dialog is hidden and the screen stays as it was.
     */
    public void quitCampaign(int userId) {
        if(isViewAttached()){
            getView().showLoadingDialog();
        }

        // The subscription isn't kept, so a reply can arrive after the view is detached. That is
        // why every callback checks isViewAttached before touching getView.
        netService.quitCampaign(userId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(EmptyResult t) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }

                        if(isViewAttached()){
                            getView().showWorkshopEmpty();
                        }
                    }
                });
    }

    /**
     * Sells the car for userId. Both outcomes hide the dialog, and only success goes on to call
     * showWorkshopError on the view.
     */
    public void sellCar(int userId) {
        if(isViewAttached()){
            getView().showLoadingDialog();
        }
        netService.sellCar(userId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(EmptyResult t) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().showWorkshopError();
                        }
                    }
                });
    }

    /**
     * Fetches the whole workshop state and gives it to renderWorkshop. The WorkShopResult passed
     * there has the shape that isUpgrade reads, with cars and their parts plus the stored parts by
     * type.
     */
    public void loadWorkshopData() {
        if(isViewAttached()){
            getView().showLoadingDialog();
        }
        netService.getWorkshopData()
                .subscribe(new ResponseSubscriber<WorkShopResult>() {
                    @Override
                    public void onNext(WorkShopResult workShopResult) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().renderWorkshop(workShopResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }

    // 是否能升级
    public boolean isUpgrade(WorkShopResult data,int i ,int type) {
        // Returns true when a stored part of the given type scores strictly higher than car i's
        // installed part of that type, counting only stored parts that RefitUtil.isCarAdapt
        // accepts for that car. i must be a valid index into data.getCars(), and the storage list
        // picked by type must be non-null. Example: the installed paint scores 3 and the fitting
        // stored paints score 2 and 5, so max becomes 5 and the result is true; if the best
        // fitting one also scored 3, the result would be false.
        boolean flag = false;
        // Stays 0 when the car has no parts list or no part of this type. In that case any fitting
        // stored part scoring above 0 counts as an upgrade.
        int score = 0;
        if(data.getCars().get(i).getParts() != null){
            for (int j = 0; j < data.getCars().get(i).getParts().size(); j++) {//循环自己车库中的车的部件
                if (data.getCars().get(i).getParts().get(j).getType()==type){//如果类型相同，则进行品质的比较
                    // There is no break, so if the car holds several parts of this type, the last
                    // one in the list sets the score.
                    score = RefitUtil.getBaseGoods(context, data.getCars().get(i).getParts().get(j).getGoodsId()+"").getScore();//获取当前品质
                }
            }
        }
        // Holds the best score among fitting stored parts. Parts that don't fit are skipped, and
        // if none fit, max stays 0 and the result is false whenever score is 0 or more.
        int max = 0;
        // Type codes 1 to 8 pick the paint, flower, bumper, border, hub, tail, pipe and shelf
        // storage lists, in that order. Any other type matches no branch and leaves max at 0.
        if(type==1){
            for (int j = 0; j < data.getStoreParts().getPaint().size(); j++) {     //循环仓库中的这一类型的部件
                if(RefitUtil.isCarAdapt(context, data.getCars().get(i).getCarId(), data.getStoreParts().getPaint().get(j).getGoodsId())) { //如果部件可用
                    int s = RefitUtil.getBaseGoods(context, data.getStoreParts().getPaint().get(j).getGoodsId() + "").getScore();
                    if(s>max){//如果仓库中的这类型部件中品质最高的未来新的品质则返回true
                        max = s;
                    }
                }
            }
        }else if(type==2){
            for (int j = 0; j < data.getStoreParts().getFlower().size(); j++) {     //循环仓库中的这一类型的部件
                if(RefitUtil.isCarAdapt(context, data.getCars().get(i).getCarId(), data.getStoreParts().getFlower().get(j).getGoodsId())) { //如果部件可用
                    int s = RefitUtil.getBaseGoods(context, data.getStoreParts().getFlower().get(j).getGoodsId() + "").getScore();
                    if(s>max){//如果仓库中的这类型部件中品质最高的未来新的品质则返回true
                        max = s;
                    }
                }
            }
        }else if(type==3){
            for (int j = 0; j < data.getStoreParts().getBumper().size(); j++) {     //循环仓库中的这一类型的部件
                if(RefitUtil.isCarAdapt(context, data.getCars().get(i).getCarId(), data.getStoreParts().getBumper().get(j).getGoodsId())) { //如果部件可用
                    int s = RefitUtil.getBaseGoods(context, data.getStoreParts().getBumper().get(j).getGoodsId() + "").getScore();
                    if(s>max){//如果仓库中的这类型部件中品质最高的未来新的品质则返回true
                        max = s;
                    }
                }
            }
        }else if(type==4){
            for (int j = 0; j < data.getStoreParts().getBorder().size(); j++) {     //循环仓库中的这一类型的部件
                if(RefitUtil.isCarAdapt(context, data.getCars().get(i).getCarId(), data.getStoreParts().getBorder().get(j).getGoodsId())) { //如果部件可用
                    int s = RefitUtil.getBaseGoods(context, data.getStoreParts().getBorder().get(j).getGoodsId() + "").getScore();
                    if(s>max){//如果仓库中的这类型部件中品质最高的未来新的品质则返回true
                        max = s;
                    }
                }
            }
        }else if(type==5){
            for (int j = 0; j < data.getStoreParts().getHub().size(); j++) {     //循环仓库中的这一类型的部件
                if(RefitUtil.isCarAdapt(context, data.getCars().get(i).getCarId(), data.getStoreParts().getHub().get(j).getGoodsId())) { //如果部件可用
                    int s = RefitUtil.getBaseGoods(context, data.getStoreParts().getHub().get(j).getGoodsId() + "").getScore();
                    if(s>max){//如果仓库中的这类型部件中品质最高的未来新的品质则返回true
                        max = s;
                    }
                }
            }
        }else if(type==6){
            for (int j = 0; j < data.getStoreParts().getTail().size(); j++) {     //循环仓库中的这一类型的部件
                if(RefitUtil.isCarAdapt(context, data.getCars().get(i).getCarId(), data.getStoreParts().getTail().get(j).getGoodsId())) { //如果部件可用
                    int s = RefitUtil.getBaseGoods(context, data.getStoreParts().getTail().get(j).getGoodsId() + "").getScore();
                    if(s>max){//如果仓库中的这类型部件中品质最高的未来新的品质则返回true
                        max = s;
                    }
                }
            }
        }else if(type==7){
            for (int j = 0; j < data.getStoreParts().getPipe().size(); j++) {     //循环仓库中的这一类型的部件
                if(RefitUtil.isCarAdapt(context, data.getCars().get(i).getCarId(), data.getStoreParts().getPipe().get(j).getGoodsId())) { //如果部件可用
                    int s = RefitUtil.getBaseGoods(context, data.getStoreParts().getPipe().get(j).getGoodsId() + "").getScore();
                    if(s>max){//如果仓库中的这类型部件中品质最高的未来新的品质则返回true
                        max = s;
                    }
                }
            }
        }else if(type==8){
            for (int j = 0; j < data.getStoreParts().getShelf().size(); j++) {     //循环仓库中的这一类型的部件
                if(RefitUtil.isCarAdapt(context, data.getCars().get(i).getCarId(), data.getStoreParts().getShelf().get(j).getGoodsId())) { //如果部件可用
                    int s = RefitUtil.getBaseGoods(context, data.getStoreParts().getShelf().get(j).getGoodsId() + "").getScore();
                    if(s>max){//如果仓库中的这类型部件中品质最高的未来新的品质则返回true
                        max = s;
                    }
                }
            }
        }

        // The comparison is strict, so an equal best score is not an upgrade.
        if(max>score){
            flag = true;
        }
        return flag;
    }
}
