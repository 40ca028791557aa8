package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.network.request.GetTaskListBean;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.refit.AwardCarListResult;
import com.wellaren.iyoursuv.network.result.refit.BatchOpenGiftBoxResult;
import com.wellaren.iyoursuv.network.result.refit.BuyCarDataResult;
import com.wellaren.iyoursuv.network.result.refit.CampaignAwardPlayerPageResult;
import com.wellaren.iyoursuv.network.result.refit.CampaignAwardPlayerResult;
import com.wellaren.iyoursuv.network.result.refit.CampaignDetailResult;
import com.wellaren.iyoursuv.network.result.refit.CarCompareInfoResult;
import com.wellaren.iyoursuv.network.result.refit.CarRefitHomeResult;
import com.wellaren.iyoursuv.network.result.refit.CarRefitSubscribeResult;
import com.wellaren.iyoursuv.network.result.refit.CollectEnergyResult;
import com.wellaren.iyoursuv.network.result.refit.DropGoodsResult;
import com.wellaren.iyoursuv.network.result.refit.EnergyInfoResult;
import com.wellaren.iyoursuv.network.result.refit.EnergyListResult;
import com.wellaren.iyoursuv.network.result.refit.EnergyNewsResult;
import com.wellaren.iyoursuv.network.result.refit.FamousCarAchievementResult;
import com.wellaren.iyoursuv.network.result.refit.FamousCarDetailResult;
import com.wellaren.iyoursuv.network.result.refit.FriendRankingResult;
import com.wellaren.iyoursuv.network.result.refit.GetAppDayGiftResult;
import com.wellaren.iyoursuv.network.result.refit.GetCampaignListBean;
import com.wellaren.iyoursuv.network.result.refit.GetCanRefitCarResult;
import com.wellaren.iyoursuv.network.result.refit.GetCarListResult;
import com.wellaren.iyoursuv.network.result.refit.GetSortComponentResult;
import com.wellaren.iyoursuv.network.result.refit.JoinEnableCarBean;
import com.wellaren.iyoursuv.network.result.refit.MyJoinCarResult;
import com.wellaren.iyoursuv.network.result.refit.RandomCarBean;
import com.wellaren.iyoursuv.network.result.refit.RefitAwardInfoResult;
import com.wellaren.iyoursuv.network.result.refit.RefitCoinInfoResult;
import com.wellaren.iyoursuv.network.result.refit.ShareCarSloganBean;
import com.wellaren.iyoursuv.network.result.refit.StealEnergyPageResult;
import com.wellaren.iyoursuv.network.result.refit.StealEnergyResult;
import com.wellaren.iyoursuv.network.result.refit.WarehouseDataResult;
import com.wellaren.iyoursuv.network.result.refit.WorkShopResult;
import com.wellaren.iyoursuv.network.result.refit.WorldRankingResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Util to get data via retrofit from network via http
 *
 */
public class CarRefitNetService {

    public Context mContext;
    public CarRefitService mCarRefitService;

    public CarRefitNetService(Context context) {
        this.mContext = context;
        initServer();
    }

    private void initServer() {
        // Base URL ends with a slash, which Retrofit requires for relative paths such as
        // "play/win/award" to append instead of replacing the last segment.
        mCarRefitService = RetrofitUtil.createRetrofit(mContext, CarRefitService.class, "https://api.carapp.example/app_autobot/");
    }

    /**
     * 领取奖励
     *
     * @param rankingType 奖励信息
     * @param campaignId 活动id
     * @param carId 车型id
     * @param addressId 收货地址
     * @param name 收货人信息
     * @param sign 签名
     * @param phone 联系方式
     * @return 提交结果
     */

    public Observable<Object> applyAward(int rankingType,
                                         String campaignId,
                                         String carId,
                                         String addressId,
                                         String name,
                                         String sign,
                                         String phone) {
        // All arguments are packed into form fields by NetRqtFieldMapUtil; the int rankingType is
        // converted there, since the map holds only strings.
        Map<String, String> map = NetRqtFieldMapUtil.applyAwardMap(rankingType,
                campaignId,
                carId,
                addressId,
                name,
                sign,
                phone);

        // The mapping step runs after observeOn, so CommonResultFunc1 unwraps the result on the
        // main thread; an error it raises reaches the subscriber's onError there.
        return mCarRefitService.applyAward(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Object>());
    }

    /**
     * 改装页主页面信息
     */
    public Observable<CarRefitHomeResult> getMainData() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.getMainData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarRefitHomeResult>());
    }

    /**
     * 可购买的车
     */
    public Observable<BuyCarDataResult> getBuyCarData() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.getBuyCarData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<BuyCarDataResult>());
    }

    /**
     * 车库中一辆车的对比信息
     */
    public Observable<CarCompareInfoResult> getCarCompareInfo(int garageId) {
        Map<String, String> map = NetRqtFieldMapUtil.getGarageIdMap(garageId);
        return mCarRefitService.getCarCompareInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarCompareInfoResult>());
    }

    /**
     * 购买车型
     */
    public Observable<Object> bugCar(int carSeriesId, int carModelId) {
        Map<String, String> map = NetRqtFieldMapUtil.bugCarMap(carSeriesId, carModelId);
        return mCarRefitService.bugCar(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Object>());
    }

    /**
     * 卖出车库中的车
     */
    public Observable<EmptyResult> sellCar(int garageId) {
        Map<String, String> map = NetRqtFieldMapUtil.getGarageIdMap(garageId);
        return mCarRefitService.sellCar(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * 把仓库中的零件装到车上
     */
    public Observable<Object> installComponent(int garageId, int storeId) {
        Map<String, String> map = NetRqtFieldMapUtil.getGarageAndStoreIdMap(garageId, storeId);
        return mCarRefitService.installComponent(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Object>());
    }

    /**
     * 卸下车上的零件
     */
    public Observable<EmptyResult> unInstallComponent(int garageId, int equipId) {
        Map<String, String> map = NetRqtFieldMapUtil.getGarageAndEquipIdMap(garageId, equipId);
        return mCarRefitService.unInstallComponent(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * 卖出仓库中的零件
     */
    public Observable<EmptyResult> sellComponent(int storeId) {
        Map<String, String> map = NetRqtFieldMapUtil.getStoreIdMap(storeId);
        return mCarRefitService.sellComponent(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * 我的车列表
     */
    public Observable<GetCarListResult> getCarList() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.getCarList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GetCarListResult>());
    }

    /**
     * 按类型排序的零件
     */
    public Observable<GetSortComponentResult> getSortComponent(int garageId, int type) {
        Map<String, String> map = NetRqtFieldMapUtil.getSortComponentMap(garageId, type);
        return mCarRefitService.getSortComponent(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GetSortComponentResult>());
    }

    /**
     * 未改装的车
     */
    public Observable<GetCanRefitCarResult> getUnrefitCar() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.getUnrefitCar(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GetCanRefitCarResult>());
    }

    /**
     * 把车加入改装
     */
    public Observable<EmptyResult> addCarToRefit(int garageId) {
        Map<String, String> map = NetRqtFieldMapUtil.getGarageIdMap(garageId);
        return mCarRefitService.addCarToRefit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * 通用分享记录
     */
    public Observable<EmptyResult> commonShare(int shareType, int carId, int carBaseId, int carScore) {
        Map<String, String> map = NetRqtFieldMapUtil.commonShareMap(shareType, carId, carBaseId, carScore);
        return mCarRefitService.commonShare(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * 座驾列表
     */
    public Observable<WorkShopResult> getWorkshopData() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.getWorkshopData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<WorkShopResult>());
    }

    /**
     * 用户订阅状态
     */
    public Observable<CarRefitSubscribeResult> getSubscribeState(int subscribeType) {
        Map<String, String> map = NetRqtFieldMapUtil.getSubscribeMap(subscribeType, 0);
        return mCarRefitService.getSubscribeState(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarRefitSubscribeResult>());
    }

    /**
     * 硅晶币兑换金币
     */
    public Observable<RefitCoinInfoResult> exchangeCoin(int coin) {
        Map<String, String> map = NetRqtFieldMapUtil.exchangeCoinMap(coin);
        return mCarRefitService.exchangeCoin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<RefitCoinInfoResult>());
    }

    /**
     * 添加订阅
     */
    public Observable<EmptyResult> addSubscribe(int subscribeType, int subscribeStatus) {
        Map<String, String> map = NetRqtFieldMapUtil.getSubscribeMap(subscribeType, subscribeStatus);
        return mCarRefitService.addSubscribe(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * 订阅活动
     */
    public Observable<EmptyResult> subscribeCampaign() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.subscribeCampaign(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * 改装团金币信息
     */
    public Observable<RefitCoinInfoResult> getCoinInfo() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.getCoinInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<RefitCoinInfoResult>());
    }

    /**
     * 我的仓库
     */
    public Observable<WarehouseDataResult> getMyWarehouseData() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.getMyWarehouseData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<WarehouseDataResult>());
    }

    /**
     * 批量卖出零件
     */
    public Observable<EmptyResult> batchSell(int[] storeIds) {
        Map<String, String> map = NetRqtFieldMapUtil.batchSellMap(storeIds);
        return mCarRefitService.batchSell(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * 批量开箱
     */
    public Observable<BatchOpenGiftBoxResult> batchOpenGiftBox(int storeId, int openNum) {
        Map<String, String> map = NetRqtFieldMapUtil.batchOpenGiftBoxMap(storeId, openNum);
        return mCarRefitService.batchOpenGiftBox(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<BatchOpenGiftBoxResult>());
    }

    /**
     * 活动列表
     */
    public Observable<List<GetCampaignListBean>> getCampaignList(int pageId, int pageSize) {
        Map<String, String> map = NetRqtFieldMapUtil.getPageIdAndSizeMap(pageId, pageSize);
        return mCarRefitService.getCampaignList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<List<GetCampaignListBean>>());
    }

    /**
     * 可报名的车
     */
    public Observable<List<JoinEnableCarBean>> getJoinEnableCars() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.getJoinEnableCars(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<List<JoinEnableCarBean>>());
    }

    /**
     * 报名车型
     */
    public Observable<EmptyResult> joinCampaign(int garageId) {
        Map<String, String> map = NetRqtFieldMapUtil.getGarageIdMap(garageId);
        return mCarRefitService.joinCampaign(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * 退出改装团
     */
    public Observable<EmptyResult> quitCampaign(int garageId) {
        Map<String, String> map = NetRqtFieldMapUtil.getGarageIdMap(garageId);
        return mCarRefitService.quitCampaign(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * 我的报名车型
     */
    public Observable<MyJoinCarResult> playMy() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.playMy(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<MyJoinCarResult>());
    }

    /**
     * 好友排行榜
     */
    public Observable<FriendRankingResult> getFriendRank(int garageId) {
        Map<String, String> map = NetRqtFieldMapUtil.getGarageIdMap(garageId);
        return mCarRefitService.getFriendRank(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<FriendRankingResult>());
    }

    /**
     * 世界排行榜
     */
    public Observable<WorldRankingResult> getWorldRank(int pageId) {
        Map<String, String> map = NetRqtFieldMapUtil.getPageIdMap(pageId);
        return mCarRefitService.getWorldRank(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<WorldRankingResult>());
    }

    /**
     * 随机车型
     */
    public Observable<List<RandomCarBean>> playRandom() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.playRandom(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<List<RandomCarBean>>());
    }

    /**
     * 活动成就
     */
    public Observable<FamousCarAchievementResult> getMyAchieve() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.getMyAchieve(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<FamousCarAchievementResult>());
    }

    /**
     * 改装活动详情
     */
    public Observable<CampaignDetailResult> getCampaignDetail() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.getCampaignDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CampaignDetailResult>());
    }

    /**
     * 活动的获奖车型
     */
    public Observable<AwardCarListResult> getAwardCarByCampaignId(int awardId, int pageNum, int pageSize, int categoryId) {
        Map<String, String> map = NetRqtFieldMapUtil.getAwardPlayersMap(categoryId, pageNum, pageSize, awardId);
        return mCarRefitService.getAwardCarByCampaignId(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<AwardCarListResult>());
    }

    /**
     * App每日礼包
     */
    public Observable<GetAppDayGiftResult> getAppDayGift() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.getAppDayGift(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GetAppDayGiftResult>());
    }

    /**
     * 随机获取掉落物品
     */
    public Observable<DropGoodsResult> dropGoods() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.dropGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<DropGoodsResult>());
    }

    /**
     * 中奖数据
     */
    public Observable<RefitAwardInfoResult> getAwardInfo(int activityId) {
        Map<String, String> map = NetRqtFieldMapUtil.getActivityIdMap(activityId);
        return mCarRefitService.getAwardInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<RefitAwardInfoResult>());
    }

    /**
     * 获奖用户排名
     */
    public Observable<CampaignAwardPlayerResult> getAwardPlayers(int activityId) {
        Map<String, String> map = NetRqtFieldMapUtil.getActivityIdMap(activityId);
        return mCarRefitService.getAwardPlayers(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CampaignAwardPlayerResult>());
    }

    /**
     * 获奖用户排名（分页）
     */
    public Observable<CampaignAwardPlayerPageResult> getAwardPlayersByPage(int awardId, int categoryId, int pageNum, int pageSize) {
        Map<String, String> map = NetRqtFieldMapUtil.getAwardPlayersMap(categoryId, pageNum, pageSize, awardId);
        return mCarRefitService.getAwardPlayersByPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CampaignAwardPlayerPageResult>());
    }

    /**
     * 活动车型详情
     */
    public Observable<FamousCarDetailResult> getCarInfo(int garageId) {
        Map<String, String> map = NetRqtFieldMapUtil.getGarageIdMap(garageId);
        return mCarRefitService.getCarInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<FamousCarDetailResult>());
    }

    /**
     * 分享海报签名列表
     */
    public Observable<List<ShareCarSloganBean>> getShareSign() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.getShareSign(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<List<ShareCarSloganBean>>());
    }

    /**
     * 添加分享车的记录
     */
    public Observable<EmptyResult> shareLikeCar(int garageId) {
        Map<String, String> map = NetRqtFieldMapUtil.getGarageIdMap(garageId);
        return mCarRefitService.shareLikeCar(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * 添加分享海报记录
     */
    public Observable<Object> sharePoster(int carId, String signature) {
        Map<String, String> map = NetRqtFieldMapUtil.sharePosterMap(carId, signature);
        return mCarRefitService.sharePoster(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Object>());
    }

    /**
     * 一键收集
     */
    public Observable<CollectEnergyResult> collectEnergy(int energyId) {
        Map<String, String> map = NetRqtFieldMapUtil.getEnergyIdMap(energyId);
        return mCarRefitService.collectEnergy(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CollectEnergyResult>());
    }

    /**
     * 单个收集
     */
    public Observable<StealEnergyResult> stealEnergy(int energyId) {
        Map<String, String> map = NetRqtFieldMapUtil.getEnergyIdMap(energyId);
        return mCarRefitService.stealEnergy(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<StealEnergyResult>());
    }

    /**
     * 今日、昨日、历史碳量
     */
    public Observable<EnergyInfoResult> getEnergyInfo() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.getEnergyInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EnergyInfoResult>());
    }

    /**
     * 排名列表
     */
    public Observable<EnergyListResult> getEnergyList() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.getEnergyList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EnergyListResult>());
    }

    /**
     * 排名变化
     */
    public Observable<EnergyNewsResult> getEnergyNews(int pageId) {
        Map<String, String> map = NetRqtFieldMapUtil.getPageIdMap(pageId);
        return mCarRefitService.getEnergyNews(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EnergyNewsResult>());
    }

    /**
     * 另一用户的碳量控数据
     */
    public Observable<StealEnergyPageResult> getEnergyPage(String targetUid) {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonTargetUidMap(targetUid);
        return mCarRefitService.getEnergyPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<StealEnergyPageResult>());
    }

    /**
     * 用户任务列表
     */
    public Observable<List<GetTaskListBean>> getTaskList() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarRefitService.getTaskList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<List<GetTaskListBean>>());
    }

}
