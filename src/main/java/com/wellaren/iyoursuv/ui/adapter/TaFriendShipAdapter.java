/*
 * Lists friendship entries, each row showing a portrait thumbnail and a nickname. getView inflates
 * a row only when none is offered for reuse and keeps a ViewHolder in its tag. It then fills the
 * holder from the FriendshipBean at that index. The operation icon is hidden as soon as the holder
 * is built.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.FriendshipBean;
import com.wellaren.library.view.PortraitView;

public class TaFriendShipAdapter extends IYourSuvBaseAdapter<FriendshipBean> {

    public FragmentActivity activity;

    public TaFriendShipAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(view == null){
            // Inflated with the activity as context and a null root, so no parent layout params
            // are applied.
            view = View.inflate(activity, R.layout.friendship_adapter,null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }

        FriendshipBean friendshipBean = getItem(i);
        // A null bean leaves the reused row with its earlier portrait and nickname.
        if (friendshipBean != null) {
            // The thumbnail goes through the Glide instance that the inherited getGlide supplies.
            viewHolder.mPortraitImg.loadPortraitThumb(getGlide(), friendshipBean.getIcon());
            viewHolder.mNicknameTv.setText(friendshipBean.getNickname());
        }
        return view;
    }

    public class ViewHolder{
        @BindView(R.id.portrait_img)
        public PortraitView mPortraitImg;
        @BindView(R.id.nickname_tv)
        public TextView mNicknameTv;
        @BindView(R.id.ship_operate_img)
        public ImageView mShipOperateImg;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Hidden once at creation and never shown by this adapter, so reused rows keep it
            // hidden too.
            mShipOperateImg.setVisibility(View.GONE);
        }
    }
}
