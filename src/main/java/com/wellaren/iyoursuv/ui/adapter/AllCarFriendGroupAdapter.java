/*
 * Shows car friend groups in a RecyclerView. Each row has a name, a brief, an optional member
 * count and an optional horizontal list of user icons. onCreateViewHolder inflates the row, and
 * the ViewHolder builds its own CfgroupUserAdapter. onBindViewHolder fills the row from a
 * CFGroupBean and sets the holder as the row's click listener. A click reports the item's data
 * index to the Callback.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.model.bean.CFGroupBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

public class AllCarFriendGroupAdapter
        extends RecyclerViewAdapter<CFGroupBean, AllCarFriendGroupAdapter.ViewHolder> {
   public FragmentActivity activity;
   public Callback callback;

   public AllCarFriendGroupAdapter(FragmentActivity activity,
                                   GlideRequests glideRequests,
                                   Callback callback) {
      this.activity = activity;
      this.callback = callback;
      // The Glide requests are handed to the base adapter's setGlideRequests.
      setGlideRequests(glideRequests);
   }

   @Override
   @NonNull
   public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.car_friend_group_item, parent, false);
      return new ViewHolder(itemView);
   }

   @Override
   public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      CFGroupBean bean = getItem(position);
      // A null item leaves the row as it was last bound.
      if (bean == null) {
         return;
      }
      holder.mNameTv.setText(bean.getCfgroupCategoryName());
      holder.mBriefTv.setText(bean.getCfgroupCategoryBrief());
      // The icon list is hidden first on every bind, so a reused row does not show the icons of an
      // earlier group. It becomes visible again only when the count is visible and the icon list
      // is not empty.
      holder.mRecyclerView.setVisibility(View.GONE);
      if (bean.canVisibleEnterUserNum()) {
         holder.mNumTv.setVisibility(View.VISIBLE);
         // For example, an enter-user count of 12 shows "12人已入圈".
         holder.mNumTv.setText(bean.getEnterUserNum() + "人已入圈");
         if (IYourSuvUtil.isListNotEmpty(bean.getIcons())) {
            holder.mRecyclerView.setVisibility(View.VISIBLE);
            holder.userAdapter.replaceItems(bean.getIcons());
         }
      } else {
         holder.mNumTv.setVisibility(View.GONE);
      }
      // 点击事件
      holder.itemView.setOnClickListener(holder);
   }

   public interface Callback {
      void onItemClick(int position);
   }

   public class ViewHolder
           extends BaseClickViewHolder{
      @BindView(R.id.mRecyclerView)
      public RecyclerView mRecyclerView;
      @BindView(R.id.mNameTv)
      public TextView mNameTv;
      @BindView(R.id.name_layout)
      public LinearLayout mNameLayout;
      @BindView(R.id.mNumTv)
      public TextView mNumTv;
      @BindView(R.id.mBriefTv)
      public TextView mBriefTv;

      /**
       * A field initializer runs before the constructor body, so the adapter already exists when
       * setAdapter is called below.
       */
      public CfgroupUserAdapter userAdapter = new CfgroupUserAdapter(activity);
      public ViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
         // Horizontal and not reversed, so the icons run left to right.
         mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
         mRecyclerView.setAdapter(userAdapter);
      }


      @Override
      public void onClick(View v) {
         // Subtracts the header count so that the callback gets the data index. For example, with
         // one header, adapter position 3 is reported as 2.
         int position = getAdapterPosition() - getHeaderCount();
         // Only clicks on the whole row are reported, and a null callback drops them.
         if(v == itemView) {
            if(callback != null) {
               callback.onItemClick(position);
            }
         }
      }
   }
}
