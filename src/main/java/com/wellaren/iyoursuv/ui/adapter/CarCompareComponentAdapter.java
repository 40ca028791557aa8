/*
 * Fills a fixed list of eight rows, one per part type, each comparing the part another player has
 * fitted with the user's own. setParts stores both part lists and redraws. onBindViewHolder maps a
 * row position to a type and looks up each side's part by type. It then resolves goods details and
 * the icon through RefitUtil and loads the image with GlideUtil. The two scores found while
 * binding decide which side, if either, shows a winner icon, and rows bound before setParts gives
 * two non-null lists are left untouched.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGoodsBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseResMapBean;
import com.wellaren.iyoursuv.network.result.refit.CarCompareInfoResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.customview.refit.RefitCompareStarsView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

import java.util.List;

public class CarCompareComponentAdapter extends RecyclerBaseAdapter<CarCompareInfoResult.PartsBean,
        CarCompareComponentAdapter.CarCompareComponentViewHolder> {

    /**
     * The other player's fitted parts, searched by type and set by setParts.
     */
    public List<CarCompareInfoResult.PartsBean> playerParts;
    /**
     * The user's own fitted parts, searched the same way.
     */
    public List<CarCompareInfoResult.PartsBean> myParts;
    /**
     * Context used for goods and resource lookups, image loading and navigation.
     */
    public FragmentActivity activity;

    public CarCompareComponentAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    //查找玩家的一个部件
    public final CarCompareInfoResult.PartsBean findPlayerPartByType(int type){
        CarCompareInfoResult.PartsBean bean = null;
        for(int i = 0 ; i < playerParts.size() ; i++){
            if(playerParts.get(i).getType() == type){
                bean = playerParts.get(i);
                break;
            }
        }
        return bean;
    }

    //查找自己的一个部件
    public final CarCompareInfoResult.PartsBean findMyPartByType(int type){
        CarCompareInfoResult.PartsBean bean = null;
        for(int i = 0 ; i < myParts.size() ; i++){
            if(myParts.get(i).getType() == type){
                bean = myParts.get(i);
                break;
            }
        }
        return bean;
    }

    /**
     * Both lists are kept by reference, so later changes to them show on the next bind.
     * notifyDataSetChanged rebinds all eight rows.
     */
    public void setParts(List<CarCompareInfoResult.PartsBean> playerParts, List<CarCompareInfoResult.PartsBean> myParts) {
        this.playerParts = playerParts;
        this.myParts = myParts;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CarCompareComponentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_compare_component, parent, false);
        return new CarCompareComponentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarCompareComponentViewHolder holder, int position) {
        // While either list is null, the row keeps whatever the layout or an earlier bind left in
        // its views.
        if(playerParts == null || myParts == null){
            return;
        }
        // Positions 0 to 7 stand for part types 1 to 8. For example, position 2 shows type 3 on
        // both sides.
        int type = position+1;
        CarCompareInfoResult.PartsBean playerPartsBean = findPlayerPartByType(type);
        CarCompareInfoResult.PartsBean myPartsBean = findMyPartByType(type);
        // A side with no part keeps a score of 0, so it cannot beat a fitted part whose score is
        // positive.
        int playerScore = 0, myScore = 0;
        // With no player part of this type, the fitted view is hidden and the not-fitted view is
        // shown.
        if(playerPartsBean == null){
            holder.mPlayerHasInstallLayout.setVisibility(View.GONE);
            holder.mPlayerNotInstallLayout.setVisibility(View.VISIBLE);
        }else {
            holder.mPlayerHasInstallLayout.setVisibility(View.VISIBLE);
            holder.mPlayerNotInstallLayout.setVisibility(View.GONE);
            // The goods id is turned into a string key for the lookup. Name, formatted score and
            // star count all come from the looked-up goods, not from the part itself.
            BaseGoodsBean baseGoodsBean = RefitUtil.getBaseGoods(activity,
                    String.valueOf(playerPartsBean.getGoodsId()));
            playerScore = baseGoodsBean.getScore();
            holder.mPlayerComponentNameTv.setText(baseGoodsBean.getName());
            holder.mPlayerScoreTv.setText(IYourSuvUtil.formatScore(baseGoodsBean.getScore()));
            holder.mPlayerRefitStarsView.refreshStarCount(baseGoodsBean.getStar());
            BaseResMapBean resMapBean =
                    RefitUtil.getBaseResMap(activity, playerPartsBean.getResKey());
            // The icon URL comes from the resource map entry found by the part's resource key, not
            // from the goods entry.
            GlideUtil.getInstance().loadCenterCropRoundImage(activity, resMapBean.getEqmIconUrl(),
                    holder.mPlayComponentPic,6, 0, 0);
        }

        // Only the user's empty slot is made tappable; it opens the refit parts screen with
        // argument 0. The player's empty slot gets no listener.
        if(myPartsBean == null){
            holder.mMyHasInstallLayout.setVisibility(View.GONE);
            holder.mMyNotInstallLayout.setVisibility(View.VISIBLE);
            holder.mMyNotInstallLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NavigatorUtil.goToRefitParts(activity, 0);
                }
            });
        }else {
            holder.mMyHasInstallLayout.setVisibility(View.VISIBLE);
            holder.mMyNotInstallLayout.setVisibility(View.GONE);
            BaseGoodsBean baseGoodsBean = RefitUtil.getBaseGoods(activity,
                    String.valueOf(myPartsBean.getGoodsId()));
            myScore = baseGoodsBean.getScore();
            holder.mMyComponentNameTv.setText(baseGoodsBean.getName());
            holder.mMyScoreTv.setText(IYourSuvUtil.formatScore(baseGoodsBean.getScore()));
            holder.mMyRefitStarsView.refreshStarCount(baseGoodsBean.getStar());
            BaseResMapBean resMapBean =
                    RefitUtil.getBaseResMap(activity, myPartsBean.getResKey());
            GlideUtil.getInstance().loadCenterCropRoundImage(activity, resMapBean.getEqmIconUrl(), holder.mMyComponentPic
            ,6, 0, 0);
        }

        // Both comparisons are strict, so equal scores hide both icons, including when both sides
        // are empty. With a player score of 80 and my score of 65, only the player icon shows.
        holder.mPlayerWinnerIcon.setVisibility(playerScore > myScore ? View.VISIBLE : View.GONE);
        holder.mMyWinnerIcon.setVisibility(myScore > playerScore ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        //固定8个部件类型
        return 8;
    }

    /**
     * Holds one comparison row's views: one set prefixed my for the user's side and one prefixed
     * player for the other side.
     */
    public static class CarCompareComponentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_component_pic)
        public ImageView mMyComponentPic;
        @BindView(R.id.my_component_name_tv)
        public TextView mMyComponentNameTv;
        @BindView(R.id.my_refit_stars_view)
        public RefitCompareStarsView mMyRefitStarsView;
        @BindView(R.id.my_score_tv)
        public TextView mMyScoreTv;
        @BindView(R.id.my_winner_icon)
        public ImageView mMyWinnerIcon;
        @BindView(R.id.my_has_install_layout)
        public LinearLayout mMyHasInstallLayout;
        @BindView(R.id.my_component_empty_layout)
        public RelativeLayout mMyComponentEmptyLayout;
        @BindView(R.id.my_not_install_layout)
        public LinearLayout mMyNotInstallLayout;
        @BindView(R.id.my_layout)
        public FrameLayout mMyLayout;
        @BindView(R.id.play_component_pic)
        public ImageView mPlayComponentPic;
        @BindView(R.id.player_component_name_tv)
        public TextView mPlayerComponentNameTv;
        @BindView(R.id.player_refit_stars_view)
        public RefitCompareStarsView mPlayerRefitStarsView;
        @BindView(R.id.player_score_tv)
        public TextView mPlayerScoreTv;
        @BindView(R.id.player_winner_icon)
        public ImageView mPlayerWinnerIcon;
        @BindView(R.id.player_has_install_layout)
        public LinearLayout mPlayerHasInstallLayout;
        @BindView(R.id.player_component_empty_layout)
        public RelativeLayout mPlayerComponentEmptyLayout;
        @BindView(R.id.player_not_install_layout)
        public LinearLayout mPlayerNotInstallLayout;
        @BindView(R.id.player_layout)
        public FrameLayout mPlayerLayout;

        public CarCompareComponentViewHolder(View view){
            super(view);
            // Fills the annotated fields, which are null until this call and are all read by
            // onBindViewHolder.
            ButterKnife.bind(this, view);
        }
    }
}
