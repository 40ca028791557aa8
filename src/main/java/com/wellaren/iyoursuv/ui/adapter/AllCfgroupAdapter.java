/*
 * Lists all car friend groups with a name, a followed tag, a member count, a brief and one zone
 * line. onBindViewHolder picks one of three zone displays. The ViewHolder sets itself as the click
 * listener for both the row and the zone area, and onClick uses the clicked view to choose between
 * opening the group detail and navigating to the group.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CFGroupBean;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CommunityUtil;

public class AllCfgroupAdapter
        extends RecyclerViewAdapter<CFGroupBean, AllCfgroupAdapter.ViewHolder> {

   public FragmentActivity activity;

   public AllCfgroupAdapter(FragmentActivity activity) {
      super();
      this.activity = activity;

   }

   @NonNull
   @Override
   public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.all_cfgroup_item, parent, false);
      return new ViewHolder(itemView);
   }

   @Override
   public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      // A null item returns early, so the row keeps whatever the previous bind set.
      CFGroupBean bean = getItem(position);
      if (bean == null) {
         return;
      }
      holder.mNameTv.setText(bean.getCfgroupCategoryName());
      // The followed tip shows only when getIsFollow() returns exactly 1; any other value hides
      // it.
      holder.mHasFollowTipsTv.setVisibility(bean.getIsFollow() == 1 ? View.VISIBLE : View.GONE);
      if (bean.canVisibleEnterUserNum()) {
         holder.mPeopleNumTv.setVisibility(View.VISIBLE);
         // For example, a count of 8 shows "8人已入圈".
         holder.mPeopleNumTv.setText(bean.getEnterUserNum() + "人已入圈");
      } else {
         holder.mPeopleNumTv.setVisibility(View.GONE);
      }
      holder.mContentTv.setText(bean.getCfgroupCategoryBrief());
      // Three cases, in order. A non-null first zone is shown by its name. Otherwise a positive
      // zone count shows a recommendation. Otherwise the zone area is hidden.
      if (IYourSuvUtil.isListNotEmpty(bean.getCfgroupZoneList()) && bean.getCfgroupZoneList().get(0) != null) {
         holder.mZoneLayout.setVisibility(View.VISIBLE);
         CfgroupZoneBean zoneBean = bean.getCfgroupZoneList().get(0);
         holder.mZoneTagIv.setImageResource(R.mipmap.tag_group_red500_fill);
         holder.mZoneNameTv.setText(zoneBean.getCfgroupZoneName());
         if (zoneBean.getZoneType() == 1) { // 是否群空间
            holder.mZoneNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.mipmap.icon_qunkongjian_identification, 0);
         } else {
            // Clears the drawables so that a reused row does not keep the group space mark of an
            // earlier zone.
            holder.mZoneNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    null, null);
         }
      } else if (bean.getCfgroupZoneNum() > 0) {
         holder.mZoneLayout.setVisibility(View.VISIBLE);
         holder.mZoneTagIv.setImageResource(R.mipmap.tag_recommend_blue500_fill);
         // For example, a zone count of 3 shows "推荐3个群空间" with the blue recommend tag.
         holder.mZoneNameTv.setText("推荐" + bean.getCfgroupZoneNum() + "个群空间");
         holder.mZoneNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                 null, null);
      } else {
         holder.mZoneLayout.setVisibility(View.GONE);
      }
   }

   public class ViewHolder extends BaseClickViewHolder {

      @BindView(R.id.mNameTv)
      public TextView      mNameTv;
      @BindView(R.id.mHasFollowTipsTv)
      public TextView      mHasFollowTipsTv;
      @BindView(R.id.mPeopleNumTv)
      public TextView      mPeopleNumTv;
      @BindView(R.id.mContentTv)
      public TextView      mContentTv;
      @BindView(R.id.mZoneTagIv)
      public ImageView     mZoneTagIv;
      @BindView(R.id.mZoneNameTv)
      public TextView      mZoneNameTv;
      @BindView(R.id.mZoneLayout)
      public ViewGroup     mZoneLayout;

      /**
       * Both the zone area and the whole row use this holder as their click listener, and onClick
       * tells them apart.
       */
      public ViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
         mZoneLayout.setOnClickListener(this);

         view.setOnClickListener(this);

      }

      @Override
      public void onClick(View v) {
         int id = v.getId();
         // Subtracts the header count to turn the adapter position into a data index before
         // looking up the item. A null item ignores the click.
         int position = getAdapterPosition() - getHeaderCount();
         CFGroupBean item = getItem(position);
         if (item == null) {
            return;
         }

         // The whole row opens the group detail by id. The zone area instead passes the full item
         // to CommunityUtil.navigateToGroup.
         if (v == itemView) {
            NavigatorUtil.openCarFriendGroupDetail(activity, item.getId());
         } else  if (id == R.id.mZoneLayout) {
            CommunityUtil.navigateToGroup(activity,
                    item);
         }
      }
   }
}
