/*
 * Lists followed users (type 1) or fans (type 2). Each row shows the avatar, the nickname and a
 * relation button chosen from the relation value. Tapping the button first checks the network and
 * then hands the adapter type and the row's FriendshipBean to the listener set through
 * setListener. Each holder stores the bean it is currently showing, so a recycled row acts on its
 * current item.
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
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.FriendshipBean;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseLVClickViewHolder;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.toast.CommonToast;

public class FriendShipAdapter extends IYourSuvBaseAdapter<FriendshipBean> {

    /**
     * Used to inflate rows, to create the toast and to check network state.
     */
    public FragmentActivity activity;
    /**
     * Created lazily by getToast on the first network error.
     */
    public CommonToast toast;
    /**
     * Receives the adapter type and the tapped bean. It may be null, in which case a tap only
     * updates the icon.
     */
    public Ret1C2pListener<Integer, FriendshipBean> listener;
    /**
     * Decides which icon an out-of-range relation falls back to.
     */
    public int type;

    /**
     * @param type     1,表示关注，2，表示粉丝
     */
    public FriendShipAdapter(FragmentActivity activity, int type) {
        super();
        this.activity = activity;
        this.type = type;
    }

    public final CommonToast getToast() {
        if (toast == null) {
            toast = new CommonToast(activity);
        }
        return toast;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.friendship_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FriendshipBean friendship = getItem(position);
        // Set before the null check, so a null item also clears the holder's old bean and the
        // button then does nothing.
        holder.setFriendship(friendship);
        if (friendship != null) {
            holder.mPortraitImg.loadPortraitThumb(getGlide(), friendship.getIcon());
            holder.mNicknameTv.setText(friendship.getNickname());

            int status = friendship.getRelation();
            // For example, a relation of 5 on the follow screen (type 1) is shown as 1, and on the
            // fans screen it is shown as 0.
            if (status < 0 || status > 2) { // 超出范围时默认为要关注或要回关
                if (type == 1) { // 关注界面
                    status = 1;
                } else { // 粉丝界面
                    status = 0;
                }
            }
            // Relations 0, 1 and 2 each pick a different button image. Out-of-range values have
            // already been mapped onto 0 or 1.
            if (status == 0) {
                holder.mShipOperateImg.setImageResource(R.mipmap.btn_usercenter_frifavor_0);
            } else if (status == 1) {
                holder.mShipOperateImg.setImageResource(R.mipmap.btn_usercenter_frifavor_1);
            } else if (status == 2) {
                holder.mShipOperateImg.setImageResource(R.mipmap.btn_usercenter_frifavor_2);
            }


        }


        return convertView;
    }

    public void setListener(Ret1C2pListener<Integer, FriendshipBean> listener) {
        this.listener = listener;
    }


    /**
     * The holder is itself the click listener for the button, through the onClick it overrides
     * from BaseLVClickViewHolder.
     */
    public class ViewHolder extends BaseLVClickViewHolder {
        @BindView(R.id.portraitImg)
        public PortraitView mPortraitImg;
        @BindView(R.id.nicknameTxt)
        public TextView mNicknameTv;
        @BindView(R.id.shipImg)
        public ImageView mShipOperateImg;

        public FriendshipBean friendship;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            // Registered once, when the holder is created. The bean the click acts on is swapped
            // through setFriendship on each bind.
            mShipOperateImg.setOnClickListener(this);

        }

        public void setFriendship(FriendshipBean friendship) {
            this.friendship = friendship;
        }


        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.shipImg) {
                onOperate();
            }
        }

        /**
         * The order matters: without network, only a toast is shown and the listener is not
         * called. A null bean stops silently. Relation 0 switches the button straight to the
         * relation-2 image before the callback, without changing the bean.
         */
        public final void onOperate() {
            // 有网是否
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                getToast().showShortRes(R.string.network_error);
                return;
            }

            if (friendship == null) {
                return;
            }

            if (friendship.getRelation() == 0) {
                mShipOperateImg.setImageResource(R.mipmap.btn_usercenter_frifavor_2);
            }

            if (listener != null) {
                listener.callBack(type, friendship);
            }
        }
    }
}
