/*
 * Backs a list of authorization-status rows, each a PushAuthInfoBean held in an in-memory list
 * that addList appends to and updateList replaces, both then calling notifyDataSetChanged. getView
 * reuses row views through a ViewHolder and picks the status badge colour and text from is_auth.
 * It fills in the question and time, then asks ObroNoContext for the user by uid to fill in the
 * nickname and avatar later. Tapping the avatar opens that user's detail page through the
 * adapter's Navigator, and a -1 status older than two minutes is reported to AuthStatusModel as 0.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.AuthStatusModel;
import com.wellaren.iyoursuv.model.bean.PushAuthInfoBean;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.Imager;
import com.wellaren.library.utils.time.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QAAuthStatusListAdapter extends BaseAdapter {
    Context mContext;
    Navigator mNavigator;
    /**
     * Built in the constructor; when the members injector runs afterwards it replaces this with
     * its provided instance.
     */
    @Inject protected AuthStatusModel mAuthStatusModel;
    private LayoutInflater mLayoutInflater;
    /**
     * Starts as an empty list, so getCount needs no null check; only addList and updateList change
     * it.
     */
    private List<PushAuthInfoBean> mPushAuthInfoBeanList = new ArrayList<PushAuthInfoBean>();
    static class ViewHolder {
        @BindView(R.id.userIcon) ImageView mUserIcon;
        @BindView(R.id.userName) TextView mUserName;
        @BindView(R.id.rpdPassedTime) TextView mRpdPassedTime;
        @BindView(R.id.rpdStatus) TextView mRpdStatus;
        @BindView(R.id.quesTitle) TextView mQuesContent;
        ViewHolder(View view) {
            ButterKnife.bind(this , view);
        }
    }


    public QAAuthStatusListAdapter(Context context) {
        super();
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mNavigator = new Navigator();
        this.mAuthStatusModel = new AuthStatusModel(mContext);
    }
 
    @Override
    public int getCount() {
        return mPushAuthInfoBeanList.size();
    }
 
    @Override
    public Object getItem(int position) {
        return mPushAuthInfoBeanList.get(position);
    }
 
    @Override
    public long getItemId(int position) {
        return position;
    }
 
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	// Row views are reused: a new view is inflated and tagged with its holder only when the
    	// list passes none, otherwise the holder is read back from the tag.
    	ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.qa_auth_status_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
        	holder = (ViewHolder) convertView.getTag();
        }
        
        PushAuthInfoBean pushAuthInfo = mPushAuthInfoBeanList.get(position);
        if (null != pushAuthInfo) {
            String rpd_msg = null;
            // Status -1 depends on age, 0 shows gray with the no-auth text, and 1 shows red with
            // the success text; any other value leaves rpd_msg null.
            switch(pushAuthInfo.getIs_auth()) {
            case -1:
                // Age is the current time minus the parsed rpd_time. Past 120 * 1000 = 120000 ms
                // the row shows gray as not authorized and the model is told to store 0 for this
                // qid. For example, a reply parsed 150000 ms ago turns gray, while one 60000 ms
                // ago stays yellow with the fail text.
                if ((System.currentTimeMillis() - TimeUtil.parseToMillis(pushAuthInfo.getRpd_time())) > 120 * 1000) {
                    holder.mRpdStatus.setBackgroundResource(R.drawable.circle_gray_background);
                    rpd_msg = mContext.getResources().getString(R.string.rpd_status_no_auth);
                    mAuthStatusModel.setIsAuth(pushAuthInfo.getQid(), 0);
                } else {
                    holder.mRpdStatus.setBackgroundResource(R.drawable.circle_yellow_background);
                    rpd_msg = mContext.getResources().getString(R.string.rpd_status_fail_auth);
                }
                break;
            case 0:
                holder.mRpdStatus.setBackgroundResource(R.drawable.circle_gray_background);
                rpd_msg = mContext.getResources().getString(R.string.rpd_status_no_auth);
                break;
            case 1:
                holder.mRpdStatus.setBackgroundResource(R.drawable.circle_red_background);
                rpd_msg = mContext.getResources().getString(R.string.rpd_status_success_auth);
                break;
            default:
                break;
            }
            holder.mRpdStatus.setText(rpd_msg);
            holder.mQuesContent.setText(pushAuthInfo.getQcontent());
            holder.mRpdPassedTime.setText(pushAuthInfo.getRpd_time());
            // A new listener on each bind ties the click to this row's bean, so a reused view
            // opens the user it now shows.
            holder.mUserIcon.setOnClickListener(new UserIconClickListener(this, pushAuthInfo));
            
            // Captured as finals for the callback; the name view is tagged with this row's bean so
            // a callback for a row since recycled is skipped.
            final TextView mUserName = holder.mUserName;
            final ImageView mUserIcon = holder.mUserIcon;
            final PushAuthInfoBean boundInfo = pushAuthInfo;
            mUserName.setTag(boundInfo);
            // The lookup by uid answers later through the listener: onSuccess sets the nickname
            // and loads the avatar, and onFailed does nothing.
            ObroNoContext.getInstance().getUserInfoDBAndNet(pushAuthInfo.getUid(), 
                    new Ret2S1pF0pListener<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean userInfo) {
                            if (mUserName.getTag() != boundInfo) {
                                return;
                            }
                            mUserName.setText(userInfo.getNickname());
                            // getDimension returns pixels as a float; the cast truncates it to the
                            // int size passed to the image loader.
                            int res_dimen = (int)mContext.getResources().getDimension(
                                    R.dimen.iv_icon_width_mtd_qa_detail);
                            Imager.getInstance().displayImage(mUserIcon, 
                                    FilePathUtil.getIconWithServerPath(userInfo.getIcon()),
                                    R.drawable.main_tab_me_default, res_dimen);
                        }
                        @Override
                        public void onFailed() {
                            //Ignored
                        }
                    });
        }
        return convertView;
    }
 
    /**
     * A static nested class that holds the adapter itself, so it reaches the adapter's navigator
     * and context without an implicit outer reference.
     */
    protected static class UserIconClickListener implements View.OnClickListener{
        final QAAuthStatusListAdapter adapter;
        PushAuthInfoBean pushAuthInfoBean;
 
        UserIconClickListener(QAAuthStatusListAdapter adapter, PushAuthInfoBean pushAuthInfoBean){
            this.adapter = adapter;
            this.pushAuthInfoBean = pushAuthInfoBean;
        }
        @Override
        public void onClick(View v) {
            adapter.mNavigator.goUserDetail(adapter.mContext,
                    pushAuthInfoBean.getUid());
        }
    }
    
    /**
     * A null list is ignored; otherwise the items go after the current ones and the list view is
     * told to redraw.
     */
    public void addList(List<PushAuthInfoBean> list) {
        if (null != list) {
            mPushAuthInfoBeanList.addAll(list);
            notifyDataSetChanged();
        }
    }
    
    /**
     * Clears the list, copies in all the new items and redraws; a null list keeps the old content.
     */
    public void updateList(List<PushAuthInfoBean> list) {
        if (null != list) {
            mPushAuthInfoBeanList.clear();
            mPushAuthInfoBeanList.addAll(list);
            notifyDataSetChanged();
        }
    }
}
