/*
 * Supplies a ViewPager with two pre-built pages for a user's profile header. Page 0 shows avatar,
 * gender, nickname, level and role or expert badges, and page 1 shows the personal description.
 * Both pages are inflated from one layout, and updateViewList picks which section of each is
 * visible and fills it from a UserInfoBean. The views are kept in mViewList and reused, so calling
 * updateViewList again refreshes the pages already attached instead of creating new ones. Tapping
 * the avatar area logs an analytics event and then opens the full-size icon through Navigator.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.model.bean.PostTagRolesBean;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;
import com.wellaren.library.view.textview.AlwaysMarqueeTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc - 用户主页，用户信息Banner adapter
 */
public class UserDetailBannerAdapter extends PagerAdapter {

    /**
     * Holds the page views; its size is the page count and its index is the ViewPager position.
     */
    private List<View> mViewList = new ArrayList<View>();
    private Context mContext;
    private Typeface mTypeface;

    /**
     * The font must be loaded before updateViewList because each ViewHolder applies it; any
     * exception from the first fill is printed and swallowed, leaving whatever views were already
     * added.
     */
    public UserDetailBannerAdapter(Context context, UserInfoBean bean, int userLv){
        mContext = context;
        mTypeface = CommonUtil.loadGoboldFont(mContext);
        try {
            updateViewList(bean, userLv);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void updateViewList(UserInfoBean bean, int userLv){
        // Inflates two fresh pages only when fewer than two exist, so later calls reuse the same
        // view objects.
        if (mViewList.size() < 2) {
            mViewList.clear();
            for (int i = 0; i < 2; i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.user_detail_banner_adapter, null);
                mViewList.add(view);
            }
        }
        for (int i = 0; i < 2; i++){
            View convertView = mViewList.get(i);
            // Binding a new holder on each call is how fields are obtained for an existing view;
            // it also reapplies the level font.
            ViewHolder viewHolder = new ViewHolder(convertView);
            if (i == 0){
                viewHolder.mInfoLayout.setVisibility(View.VISIBLE);
                viewHolder.mDescLayout.setVisibility(View.GONE);
            }else if (i == 1){
                viewHolder.mInfoLayout.setVisibility(View.GONE);
                viewHolder.mDescLayout.setVisibility(View.VISIBLE);
            }
            // With no bean, the loop stops after setting page 0's section visibility, and neither
            // page's content is changed.
            if (bean == null){
                break;
            }
            if (viewHolder.mInfoLayout.getVisibility() == View.VISIBLE) {
                updateUserView(viewHolder, bean, userLv);
            }
            if (viewHolder.mDescLayout.getVisibility() == View.VISIBLE) {
                String desc = bean.getComment();
                // A null comment becomes an empty string, so the description shows blank.
                if (desc == null){
                    desc = "";
                }
                viewHolder.mPersonalDescTv.setText(desc);
            }
        }
    }

    private void updateUserView(ViewHolder viewHolder, final UserInfoBean userInfoBean, int userLv) {
        String icon = userInfoBean.getIcon();
        GlideUtil.getInstance().loadCircleImage(mContext, icon, viewHolder.mHeaderProtrait);

        int genderRes = R.mipmap.icon_usercenter_gender_female;
        // A sex value of 1 selects the male icon; any other value keeps the female icon.
        if (ValueUnpackUtil.unpackInt(userInfoBean.getSex()) == 1) {
            genderRes = R.mipmap.icon_usercenter_gender_male;
        }
        viewHolder.mGenderImg.setImageResource(genderRes);
        viewHolder.mHeaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                goUserIconDetail(userInfoBean);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        viewHolder.mNicknameTv.setText(userInfoBean.getNickname());

        viewHolder.mVerifyMarkImg.setVisibility(View.GONE);
        viewHolder.mIdentifyTv.setVisibility(View.GONE);

        // Each role adds its tag name followed by the moderator suffix for role 1 or the deputy
        // suffix otherwise, each ending in a space, so two roles read name, suffix, name, suffix.
        StringBuilder identifyText = new StringBuilder();
        List<PostTagRolesBean> postTagRoles = userInfoBean.getPost_tag_roles();
        boolean hasModerator = false;
        if (postTagRoles != null) {
            for (PostTagRolesBean tagRole : postTagRoles) {
                identifyText.append(tagRole.getPostTagName());
                // 1-版主，其他为副版主
                if (tagRole.getRole() == 1) {
                    identifyText.append("专区版主 ");
                } else {
                    identifyText.append("专区副版主 ");
                }
                hasModerator = true;
            }
        }
        // Expert status adds its own suffix and the expert mark, and that mark wins over the
        // moderator mark when both apply.
        if (userInfoBean.isExpert()){
            identifyText.append("示例平台认证专家 ");
            viewHolder.mVerifyMarkImg.setVisibility(View.VISIBLE);
            viewHolder.mVerifyMarkImg.setImageResource(R.mipmap.icon_community_user_vrec);
        }else if (hasModerator){
            viewHolder.mVerifyMarkImg.setVisibility(View.VISIBLE);
            viewHolder.mVerifyMarkImg.setImageResource(R.mipmap.icon_community_user_moderator);
        }
        // The identity line stays hidden, as set above, when no role or expert text was built.
        if (LocalTextUtil.isNotEmpty(identifyText.toString())){
            viewHolder.mIdentifyTv.setText(identifyText);
            viewHolder.mIdentifyTv.setVisibility(View.VISIBLE);
        }
        String lvHint = mContext.getResources().getString(R.string.level, "" + userLv);
        viewHolder.mLvTv.setText(lvHint);
        viewHolder.mOneLvTv.setText(lvHint);
        // Two level views serve two arrangements: mLvTv shows when a badge or identity line is
        // visible, otherwise mOneLvTv does; for example, a user with no roles who is not an expert
        // shows only mOneLvTv.
        int moderateVisible = viewHolder.mIdentifyTv.getVisibility();
        int vrecVisible = viewHolder.mVerifyMarkImg.getVisibility();
        if (moderateVisible == View.VISIBLE || vrecVisible == View.VISIBLE){
            viewHolder.mOneLvTv.setVisibility(View.GONE);
            viewHolder.mLvTv.setVisibility(View.VISIBLE);
        }else{
            viewHolder.mLvTv.setVisibility(View.GONE);
            viewHolder.mOneLvTv.setVisibility(View.VISIBLE);
        }
    }

    private void goUserIconDetail(UserInfoBean userInfoBean) {
        TCAgent.onEvent(mContext.getApplicationContext(), "Click_InfoCenter_HeadIcon");
        ObroNoLog.log("talkingdata", "event_Name:Click_InfoCenter_HeadIcon");

        // Prefers the original-size icon and falls back to the regular icon when it is empty.
        String iconOrig = userInfoBean.getIcon_original();
        if (LocalTextUtil.isEmpty(iconOrig)){
            iconOrig = userInfoBean.getIcon();
        }
        new Navigator().goUserIconDetail(mContext, iconOrig);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are not built here; the prebuilt view is attached and returned as its own key.
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    class ViewHolder {
        // 1st item
        @BindView(R.id.info_layout)
        LinearLayout mInfoLayout;
        @BindView(R.id.header_layout)
        FrameLayout mHeaderLayout;
        @BindView(R.id.header_protrait)
        ImageView mHeaderProtrait;
        @BindView(R.id.gender_img)
        ImageView mGenderImg;
        @BindView(R.id.nickname_tv)
        TextView mNicknameTv;
        @BindView(R.id.lv_tv)
        TextView mLvTv;
        @BindView(R.id.one_lv_tv)
        TextView mOneLvTv;
        @BindView(R.id.verify_mark_img)
        ImageView mVerifyMarkImg;
        @BindView(R.id.identify_tv)
        AlwaysMarqueeTextView mIdentifyTv;
        // 2nd item
        @BindView(R.id.desc_layout)
        LinearLayout mDescLayout;
        @BindView(R.id.personal_desc_tv)
        TextView mPersonalDescTv;

        /**
         * An inner class so it can read the adapter's font; a null font leaves the default
         * typeface on the level views.
         */
        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
            if (mTypeface != null) {
                mLvTv.setTypeface(mTypeface);
                mOneLvTv.setTypeface(mTypeface);
            }
        }
    }
}
