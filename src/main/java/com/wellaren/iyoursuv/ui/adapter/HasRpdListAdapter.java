/*
 * Backs a list view of question-to-auth entries and tracks which rows have been chosen, either by
 * a user's tap or by a random pick. Rows are drawn in getView from each entry's user info
 * (nickname, sex icon, avatar, default car and identity badge), with a ViewHolder reused through
 * the row's tag. A second list of row positions is shared by getRandomOne, onItemClick and
 * isAllSelected. It is reset whenever clear or updateList replaces the data. Taps are passed on to
 * an AuthSelectListener, which must be set with setAuthSelectListener before any click is acted
 * on.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.AuthSelectListener;
import com.wellaren.iyoursuv.model.bean.QuesToAuthInfoBean;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.Imager;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HasRpdListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<QuesToAuthInfoBean> mQuesToAuthInfoBeanList;
    /**
     * Positions of rows already chosen, each stored at most once because both adders check
     * contains first; its size is compared with the data list in isAllSelected.
     */
    private List<Integer> mRemHasSelectQuesPosList;

    /**
     * While this is null, onItemClick does nothing at all, not even recording the position.
     */
    private AuthSelectListener mAuthSelectListener;// 回应的处理交给

    /**
     * Bound once per inflated row and stored as the row's tag, so recycled rows skip the view
     * lookups.
     */
    static class ViewHolder {
        @BindView(R.id.default_head_icon)
        ImageView mUserIcon;
        @BindView(R.id.identity)
        ImageView mIdentityIcon;
        @BindView(R.id.user_name)
        TextView mUserName;
        @BindView(R.id.default_car_name)
        TextView mCarName;
        @BindView(R.id.distance)
        TextView mDistance;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public HasRpdListAdapter(Context context) {
        mContext = context;
        mQuesToAuthInfoBeanList = new ArrayList<QuesToAuthInfoBean>();
        mRemHasSelectQuesPosList = new ArrayList<Integer>();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list object itself, so later changes made through either reference are
     * seen by both.
     */
    public HasRpdListAdapter(Context context, List<QuesToAuthInfoBean> list) {
        mContext = context;
        mQuesToAuthInfoBeanList = list;
        mRemHasSelectQuesPosList = new ArrayList<Integer>();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    private void setListItemHeadPortrait(ImageView headImage, String relativePath) {
        // The stored icon path is relative and is turned into a server path first; the common
        // default drawable is passed along with it to the image loader.
        String serverPath = FilePathUtil.getIconWithServerPath(relativePath);
        Imager.getInstance().displayImage(headImage, serverPath, R.drawable.img_common_default);
    }

    public void add(QuesToAuthInfoBean item){
        // A null item is ignored without refreshing the view.
        if (mQuesToAuthInfoBeanList != null && item != null){
            mQuesToAuthInfoBeanList.add(item);
            notifyDataSetChanged();
        }
    }

    public void addList(List<QuesToAuthInfoBean> list){
        if (mQuesToAuthInfoBeanList != null && list != null){
            mQuesToAuthInfoBeanList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Calls notifyDataSetChanged, so an attached list view drops the old rows.
     */
    public void clear(){
        mQuesToAuthInfoBeanList.clear();
        mRemHasSelectQuesPosList.clear();
        notifyDataSetChanged();
    }

    /**
     * Scans every entry comparing question ids; the scan runs to the end even after a match, which
     * does not change the result.
     */
    public boolean containQues(String quesId) {
        boolean hasContain = false;
        if (!LocalTextUtil.isEmpty(quesId)) {
            for (QuesToAuthInfoBean quesToAuthInfoBean : mQuesToAuthInfoBeanList) {
                if (quesId.equals(quesToAuthInfoBean.getQid())) {
                    hasContain = true;
                }
            }
        }
        return hasContain;
    }

    public boolean containRpder(String userId) {
        boolean hasContain = false;
        if (!LocalTextUtil.isEmpty(userId)) {
            for (QuesToAuthInfoBean quesToAuthInfoBean : mQuesToAuthInfoBeanList) {
                // Matches on the user id in each entry's user info and stops at the first hit.
                if (userId.equals(quesToAuthInfoBean.getUserInfo().getUid())) {
                    hasContain = true;
                    break;
                }
            }
        }
        return hasContain;
    }

    /**
     * Trims the incoming list, not the adapter's, removing at most one new entry per existing
     * entry with the same user id; e.g. existing users A,B and incoming A,C,B leaves incoming as
     * C. Breaking right after remove keeps the inner loop from iterating over the list it just
     * changed. No refresh is triggered.
     */
    public void filter(List<QuesToAuthInfoBean> quesToAuthInfoBeanList) {
        for(QuesToAuthInfoBean oldBean : mQuesToAuthInfoBeanList) {
            String oldUid = oldBean.getUserInfo().getUid();
            for (QuesToAuthInfoBean newBean : quesToAuthInfoBeanList) {
                if (oldUid.equals(newBean.getUserInfo().getUid())) {
                    quesToAuthInfoBeanList.remove(newBean);
                    break;
                }
            }
        }
    }

    @Override
    public int getCount() {
        return mQuesToAuthInfoBeanList.size();
    }

    /**
     * Returns null rather than throwing when the list is empty.
     */
    public QuesToAuthInfoBean getFront() {
        if (!mQuesToAuthInfoBeanList.isEmpty()) {
            return mQuesToAuthInfoBeanList.get(0);
        }
        return null;
    }

    @Override
    public Object getItem(int position) {
        return mQuesToAuthInfoBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is not stable when rows are added or removed.
        return position;
    }

    /**
     * Picks a uniform index in 0..size-1 (size 3 gives 0, 1 or 2) and marks it chosen. The same
     * entry may be returned again on later calls. Returns null when empty.
     */
    public QuesToAuthInfoBean getRandomOne() {
        if (!mQuesToAuthInfoBeanList.isEmpty()) {
            Random random = new Random();
            int randomPosition = random.nextInt(mQuesToAuthInfoBeanList.size());
            QuesToAuthInfoBean authInfoBean = mQuesToAuthInfoBeanList.get(randomPosition);
            if (!mRemHasSelectQuesPosList.contains(randomPosition)) {
                mRemHasSelectQuesPosList.add(randomPosition);
            }
            return authInfoBean;
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_have_have_reponse, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Views are filled only when both the entry and its user info are non-null.
        QuesToAuthInfoBean userQuestionInfoBean = mQuesToAuthInfoBeanList.get(position);
        if (userQuestionInfoBean != null) {
            UserInfoBean userInfoBean = userQuestionInfoBean.getUserInfo();
            if (userInfoBean != null) {
                // 设置昵称
                String nickName = userInfoBean.getNickname();
                if (LocalTextUtil.isNotEmpty(nickName)) {
                    holder.mUserName.setText(nickName);
                }
                else {
                    // Setting an empty string clears any name left on a recycled row.
                    holder.mUserName.setText("");
                }
                // 设置性别icon
                Drawable userSexIcon;
                // A sex value of 1 selects the male icon; any other value gets the female icon.
                if (ValueUnpackUtil.unpackInt(userInfoBean.getSex()) == 1) {
                    userSexIcon = mContext.getResources().getDrawable(R.drawable.ic_male);
                }
                else {
                    userSexIcon = mContext.getResources().getDrawable(R.drawable.ic_female);
                }
                // setCompoundDrawables draws using the drawable's bounds, so the icon needs bounds
                // set to its minimum size to appear.
                userSexIcon.setBounds(0,0,userSexIcon.getMinimumWidth(),userSexIcon.getMinimumHeight());
                holder.mUserName.setCompoundDrawables(null, null, userSexIcon, null);
                // 设置小头像
                setListItemHeadPortrait(holder.mUserIcon, userInfoBean.getIcon());
                // 设置默认车款名字
                String defaultCar = userInfoBean.getDefaultCarName();
                if (LocalTextUtil.isNotEmpty(defaultCar)) {
                    holder.mCarName.setText(defaultCar);
                }
                else {
                    String defaultCarName = mContext.getResources().getString(R.string.default_car_none);
                    holder.mCarName.setText(defaultCarName);
                }

                // 设置身份标识
                if (userInfoBean.isExpert()) {
                    holder.mIdentityIcon.setImageResource(R.drawable.ic_expert);
                } else if (userInfoBean.isRider()) {
                    holder.mIdentityIcon.setImageResource(R.drawable.ic_rider);
                } else {
                    holder.mIdentityIcon.setImageBitmap(null);
                }
            }
        }

        return convertView;
    }

    public boolean isAllSelected() {
        // Counts distinct chosen positions against the entry count, so an empty adapter reports
        // true (0 == 0).
        return mQuesToAuthInfoBeanList.size() == mRemHasSelectQuesPosList.size();
    }

    @Override
    public boolean isEmpty() {
        return mQuesToAuthInfoBeanList.isEmpty();
    }

    public boolean isHasAuthItem() {
        // Always the opposite of isEmpty.
        return !mQuesToAuthInfoBeanList.isEmpty();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mAuthSelectListener != null) {
            // The position is recorded before the listener is called, so isAllSelected already
            // counts this tap.
            if (!mRemHasSelectQuesPosList.contains(position)) {
                mRemHasSelectQuesPosList.add(position);
            }
            // The tapped entry is handed on with both flags false.
            mAuthSelectListener.auth(mQuesToAuthInfoBeanList.get(position), false, false);
        }
    }

    public void setAuthSelectListener(AuthSelectListener authSelectListener) {
        mAuthSelectListener = authSelectListener;
    }

    public int size() {
        return mQuesToAuthInfoBeanList.size();
    }

    public void updateList(List<QuesToAuthInfoBean> list){
        if (mQuesToAuthInfoBeanList != null){
            // Contents are replaced in place rather than swapping the list object, so a list
            // shared from the second constructor stays shared, and the chosen positions are reset
            // along with it.
            mQuesToAuthInfoBeanList.clear();
            mRemHasSelectQuesPosList.clear();
            mQuesToAuthInfoBeanList.addAll(list);
            notifyDataSetChanged();
        }
    }

}
