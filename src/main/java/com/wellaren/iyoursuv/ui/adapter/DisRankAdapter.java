/*
 * Adapter for a list of ranking categories. Each row shows the category's icon, name and member
 * count, plus a grid of top users served by a nested DisTopRankGridAdapter. Row views are reused
 * through the convertView tag, and each reused view keeps its own holder and grid adapter. Tapping
 * a row opens that ranking list through NavigatorUtil, unless the category's action type is 0.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AllRankingsBean;
import com.wellaren.iyoursuv.model.bean.RankingsBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;

import java.util.List;

public class DisRankAdapter extends IYourSuvBaseAdapter<AllRankingsBean> {

    /**
     * Used for inflating rows, reading string resources, creating nested grid adapters and
     * navigating.
     */
    public Context context;

    public DisRankAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh view gets a holder, which is stored as the view's tag. It also gets its own grid
        // adapter sharing this adapter's Glide instance. A reused view returns its holder from the
        // tag.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.dis_rank_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            viewHolder.topRankAdapter = new DisTopRankGridAdapter(context);
            viewHolder.topRankAdapter.setGlide(getGlide());
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AllRankingsBean rankings = this.items.get(position);
        // A null entry returns the view without writing anything to it.
        if(rankings != null){
            String name = rankings.getName();
            viewHolder.mListNameTv.setText(name);
            GlideUtil.getInstance().loadImageFromRequests(getGlide(), rankings.getIcon(), viewHolder.mRankListTypeImg);
            // The member count is unpacked to an int before formatting. For a count of 25, the
            // string "25" is passed into the total_members_num resource.
            int num = ValueUnpackUtil.unpackInteger(rankings.getNum());
            String numStr = context.getResources().getString(R.string.total_members_num, num + "");
            viewHolder.mListNumTv.setText(numStr);
            // A new listener is attached on every bind and carries this row's action type, name
            // and description.
            viewHolder.mGoListLayout.setOnClickListener(new GoListClickListener(rankings.getActionType(), name, rankings.getDesc()));
            List<RankingsBean> rankingsBeanList = rankings.getTopUsers();
            // The grid is shown only when top users exist. A null or empty list hides it with
            // GONE, so it takes no space.
            if(rankingsBeanList != null && !rankingsBeanList.isEmpty()){
                viewHolder.mTopRankLayout.setVisibility(View.VISIBLE);
                viewHolder.topRankAdapter.setItems(rankingsBeanList);
                // The adapter is set again after the items change, so the grid picks up this row's
                // users.
                viewHolder.mTopRankLayout.setAdapter(viewHolder.topRankAdapter);
            }else{
                viewHolder.mTopRankLayout.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.go_list_layout)
        public LinearLayout mGoListLayout;
        @BindView(R.id.rank_list_type_img)
        public ImageView mRankListTypeImg;
        @BindView(R.id.list_name_tv)
        public TextView mListNameTv;
        @BindView(R.id.list_num_tv)
        public TextView mListNumTv;
        @BindView(R.id.top_rank_layout)
        public GridView mTopRankLayout;
        /**
         * Not bound from the layout. It is created once per row view in getView and reused with
         * that view.
         */
        public DisTopRankGridAdapter topRankAdapter;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * An inner class, so that it can reach the adapter's context when navigating.
     */
    public class GoListClickListener implements View.OnClickListener{

        public int actionType;
        public String name;
        public String desc;

        public GoListClickListener(int actionType, String name, String desc) {
            this.actionType = actionType;
            this.name = name;
            this.desc = desc;
        }

        @Override
        public void onClick(View view) {
            // Action type 0 means the row is not a link, so taps do nothing.
            if(actionType == 0){
                return;
            }
            NavigatorUtil.goRankingList(context, actionType, name, desc);
        }
    }
}
