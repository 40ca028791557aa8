/*
 * Feeds a pinned-section ListView with club rows. replaceList flattens a list of sections so that
 * each non-empty section becomes a header row followed by its club rows. Headers are also recorded
 * in mSections by their input index, which drives the SectionIndexer lookups. getView draws each
 * row by its type: opened clubs show image, name and member count, and not-opened clubs show name
 * and how many people are still needed, but only while the visibility flag is on. Clicks go
 * through ClubItemClickListener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.model.bean.CarFriendClubBean;
import com.wellaren.iyoursuv.model.bean.CarFriendClubSectionBean;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;

import java.util.ArrayList;
import java.util.List;

public class CarFriendClubAdapter extends BaseAdapter implements SectionIndexer,
        PinnedSectionListView.PinnedSectionListAdapter {
    /**
     * Must match the three row types: the constants 0, 1 and 2 are returned directly as view
     * types, so each must stay below this count.
     */
    private final int VIEW_TYPE_COUNT = 3;

    /**
     * Flat row list; initSection swaps in a new list on each rebuild rather than clearing this
     * one.
     */
    private List<CarFriendClubBeanItem> mCarFriendClubBeanItemList = new ArrayList<>();

    /**
     * Header rows indexed by their position in the input section list; slots of null or club-less
     * sections stay null.
     */
    private CarFriendClubBeanItem[] mSections;
    /**
     * Read by getView on every bind, so a change only shows after notifyDataSetChanged, which
     * replaceList and clearList both call.
     */
    private boolean mIsClubNoOpenedVisible = false;

    private Context mContext;

    private int mClubNoOpenNum; //未开通专区数量

    public CarFriendClubAdapter(Context context) {
        this.mContext = context;
    }

    //替换数据
    public void replaceList(List<CarFriendClubSectionBean> carFriendClubSectionBeanList,
                            boolean isClubNoOpenedVisible) {
        this.mIsClubNoOpenedVisible = isClubNoOpenedVisible;
        // The flag is set before the rows are rebuilt, and both happen before the redraw, so
        // getView sees the new flag and rows together.
        initSection(carFriendClubSectionBeanList);
        notifyDataSetChanged();
    }

    //清空列表
    public void clearList() {
        // Clears the rows in place and turns the not-opened flag off; only replaceList rebuilds
        // mSections.
        mIsClubNoOpenedVisible = false;
        mCarFriendClubBeanItemList.clear();
        notifyDataSetChanged();
    }

    /**
     * Example: an opened section (ctype 1) with two clubs, then a not-opened section (ctype 0)
     * with three, gives a header at 0, type-0 rows at 1 and 2, a header at 3 and type-1 rows at 4
     * to 6; mSections holds the headers at 0 and 3.
     */
    private void initSection(List<CarFriendClubSectionBean> carFriendClubSectionBeanList) {
        mCarFriendClubBeanItemList = new ArrayList<>();
        if (carFriendClubSectionBeanList == null) {
            return;
        }
        // Sized by the input count, including sections skipped below, so slot indexes equal input
        // positions.
        prepareSections(carFriendClubSectionBeanList.size());
        for (int i = 0; i < carFriendClubSectionBeanList.size(); i++) {
            CarFriendClubSectionBean carFriendClubSectionBean = carFriendClubSectionBeanList.get(i);
            // Null or club-less sections add no rows and leave their mSections slot null, which
            // getPositionForSection steps over.
            if (carFriendClubSectionBean == null) {
                continue;
            }
            List<CarFriendClubBean> carFriendClubBeanList = carFriendClubSectionBean.getCarFriendClubBeanList();
            if (carFriendClubBeanList == null || carFriendClubBeanList.isEmpty()) {
                continue;
            }
            //section:已开通和未开通
            int ctype = carFriendClubSectionBean.getType();
            // Headers carry a fresh bean holding only ctype, so a header's bean is never null and
            // getView reaches its section case.
            CarFriendClubBean bean = new CarFriendClubBean();
            bean.setCtype(ctype);
            CarFriendClubBeanItem sectionItem = new CarFriendClubBeanItem(CarFriendClubBeanItem.SECTION_LAYOUT_TYPE, bean);
            // sectionPosition is the input index i, not a count of added headers; listPosition is
            // where the header lands in the flat list, read back by getPositionForSection.
            sectionItem.sectionPosition = i;
            sectionItem.listPosition = mCarFriendClubBeanItemList.size();
            onSectionAdded(sectionItem, sectionItem.sectionPosition);
            mCarFriendClubBeanItemList.add(sectionItem);


            // A ctype other than 0 or 1 falls back to the opened-club row type.
            int type = CarFriendClubBeanItem.VIEW_LAYOUT_TYPE;
            if (ctype == 0) { //未开通
                type = CarFriendClubBeanItem.VIEW_LAYOUT_TYPE_ONE;
                mClubNoOpenNum = carFriendClubBeanList.size();
            } else if (ctype == 1) { //已开通
                type =  CarFriendClubBeanItem.VIEW_LAYOUT_TYPE;
            }

            for (int j = 0; j < carFriendClubBeanList.size(); j++) {
                CarFriendClubBean friendClubBean = carFriendClubBeanList.get(j);
                CarFriendClubBeanItem item = new CarFriendClubBeanItem(type, friendClubBean);

                //此处的sectionPosition是当前所在组的位置
                item.sectionPosition = i;
                mCarFriendClubBeanItemList.add(item);
            }
        }
    }

    /**
     * Runs once per rebuild before any onSectionAdded, which writes into the array allocated here.
     */
    protected void prepareSections(int sectionsNumber) {
        mSections = new CarFriendClubBeanItem[sectionsNumber];
    }

    protected void onSectionAdded(CarFriendClubBeanItem section, int sectionPosition) {
        mSections[sectionPosition] = section;
    }

    @Override
    public CarFriendClubBeanItem[] getSections() {
        return mSections;
    }

    /**
     * Indexes above the last section are clamped to the last one, and a skipped section's null
     * slot gives the nearest earlier section. An empty array still fails here.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sectionIndex >= mSections.length) {
            sectionIndex = mSections.length - 1;
        }
        // A null or empty section leaves its slot null, so the nearest earlier section is used.
        while (sectionIndex > 0 && mSections[sectionIndex] == null) {
            sectionIndex--;
        }
        return mSections[sectionIndex] == null ? 0 : mSections[sectionIndex].listPosition;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Positions past the end are clamped to the last row; on an empty list this gives -1 and
        // getItem throws.
        if (position >= getCount()) {
            position = getCount() - 1;
        }
        // With the rows from initSection's example, position 5 gives section 1, and position 9 is
        // clamped to 6, also section 1.
        return getItem(position).sectionPosition;
    }

    @Override
    public int getCount() {
        return mCarFriendClubBeanItemList.size();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == CarFriendClubBeanItem.SECTION_LAYOUT_TYPE;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // The stored row type is the view type, so ListView only hands back a convertView made for
        // the same type and the tag casts below match.
        return getItem(position).getType();
    }

    @Override
    public CarFriendClubBeanItem getItem(int position) {
        return mCarFriendClubBeanItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        ViewHolderOne holderOne = null;
        ViewHolderTwo holderTwo = null;
        int type = getItemViewType(position);
        // A new view is inflated for its type with its holder kept as the tag; the holders of the
        // other two types stay null for this call.
        if(convertView == null){
            switch (type) {
                case CarFriendClubBeanItem.SECTION_LAYOUT_TYPE:
                    convertView = View.inflate(mContext, R.layout.car_friend_club_adapter_item_one, null);
                    holderOne = new ViewHolderOne(convertView);
                    convertView.setTag(holderOne);
                    break;
                case CarFriendClubBeanItem.VIEW_LAYOUT_TYPE:
                    convertView = View.inflate(mContext, R.layout.car_friend_club_adapter_item, null);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                    break;
                case CarFriendClubBeanItem.VIEW_LAYOUT_TYPE_ONE:
                    convertView = View.inflate(mContext, R.layout.car_friend_club_adapter_item_two, null);
                    holderTwo = new ViewHolderTwo(convertView);
                    convertView.setTag(holderTwo);
                    break;
            }
        }else{
            switch (type) {
                case CarFriendClubBeanItem.SECTION_LAYOUT_TYPE:
                    holderOne = (ViewHolderOne) convertView.getTag();
                    break;
                case CarFriendClubBeanItem.VIEW_LAYOUT_TYPE:
                    holder = (ViewHolder) convertView.getTag();
                    break;
                case CarFriendClubBeanItem.VIEW_LAYOUT_TYPE_ONE:
                    holderTwo = (ViewHolderTwo) convertView.getTag();
                    break;
            }
        }
        CarFriendClubBeanItem item = mCarFriendClubBeanItemList.get(position);
        CarFriendClubBean bean = item.getCarFriendClubBean();
        // Header beans are never null, so this only stops club rows whose bean is null; such a row
        // is returned without being bound.
        if (bean == null) {
            return convertView;
        }

        switch (type) {
            // ViewHolderOne binds no views, so the header shows its layout as inflated.
            case CarFriendClubBeanItem.SECTION_LAYOUT_TYPE:

                break;
            case CarFriendClubBeanItem.VIEW_LAYOUT_TYPE:
                GlideUtil.getInstance().loadImage(mContext, bean.getImage(), holder.mCarImg);
                holder.mClubNameTv.setText(LocalTextUtil.isNotEmpty(bean.getName()) ? bean.getName() : "");
                int value = ValueUnpackUtil.unpackInt(bean.getMembers());
                holder.mMemberNumTv.setText("成员：" + value);
                // A new listener is set on every bind, so a recycled row opens the club it now
                // shows.
                holder.mItemLayout.setOnClickListener(
                        new ClubItemClickListener(bean, ClubItemClickListener.OPENED));
                break;
            case CarFriendClubBeanItem.VIEW_LAYOUT_TYPE_ONE:
                // With the flag off the whole content block is hidden, and the text and click
                // listener are not set for this row.
                holderTwo.mClubNoOpenLayout.setVisibility(mIsClubNoOpenedVisible ? View.VISIBLE: View.GONE);
                if (!mIsClubNoOpenedVisible) {
                    break;
                }
                holderTwo.mClubNameTv.setText(LocalTextUtil.isNotEmpty(bean.getName()) ? bean.getName() : "");

                int number = ValueUnpackUtil.unpackInt(bean.getNumber());
                int max = ValueUnpackUtil.unpackInt(bean.getMax());
                // People still needed, floored at zero: max 50 and number 38 give 12, while number
                // 60 against max 50 gives 0.
                int diffNum =  max >= number ? max - number : 0;
                String diffStr = mContext.getResources().getString(
                        R.string.diff_person_num, "" + diffNum);
                // The resource is filled with the count as text and parsed as HTML, so markup in
                // it is rendered.
                holderTwo.mDiffNumTv.setText(Html.fromHtml(diffStr));
                holderTwo.mItemLayout.setOnClickListener(
                        new ClubItemClickListener(bean, ClubItemClickListener.NOT_OPEN));
                break;
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.car_img) ImageView mCarImg;
        @BindView(R.id.mark_img) ImageView mMarkImg;
        @BindView(R.id.car_series_name_tv) TextView mClubNameTv;
        @BindView(R.id.member_num_tv) TextView mMemberNumTv;
        @BindView(R.id.item_layout)	LinearLayout mItemLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderOne {
        ViewHolderOne(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderTwo {
        @BindView(R.id.club_no_opened_layout) LinearLayout mClubNoOpenLayout;
        @BindView(R.id.club_name_tv) TextView mClubNameTv;
        @BindView(R.id.diff_num_tv) TextView mDiffNumTv;
        @BindView(R.id.item_layout)	FrameLayout mItemLayout;

        ViewHolderTwo(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * OPENED logs a TalkingData event and an app statistic, then opens the club's discussion area;
     * NOT_OPEN sends a guest to the login dialog, otherwise logs an event and opens the
     * club-opening page with id, name, number and max.
     */
    class ClubItemClickListener implements View.OnClickListener {

        /**
         * These click codes are separate from ctype, where 0 means not opened.
         */
        private static final int OPENED = 0; //已开通
        private static final int NOT_OPEN = 1; //未开通

        private CarFriendClubBean mCarFriendClubBean;
        private int mClickType;
        public ClubItemClickListener(CarFriendClubBean bean, int clickType) {
            mCarFriendClubBean = bean;
            mClickType = clickType;
        }
        @Override
        public void onClick(View view) {
            // Every path calls onClickEventExit exactly once, including the early return for
            // guests.
            NBSEventTraceEngine.onClickEventEnter(view, this);
            if (mClickType == OPENED) {
                TCAgent.onEvent(mContext.getApplicationContext(), "Forum_Gointo_Plate" , "Category_CarPlate_Open");
                ObroNoLog.log("talkingdata", "event_Name:" + "Forum_Gointo_Plate" + "++" + "Category_CarPlate_Open");

                IYourStatisticUtil.postIYourStatistic(
                        IYourStatisticUtil.genEventStatisticActionsBean("community_home_car_system",
                                "area_detail"));

                new Navigator().goDiscussPrefecture(mContext,
                        mCarFriendClubBean.getPtid(), mCarFriendClubBean.getName(),
                        mCarFriendClubBean.getId());
            } else if(mClickType == NOT_OPEN){
                if (!ObroNoContext.getInstance().isHasUser()) {
                    // The adapter's context must be an Activity here, or the cast throws.
                    new Navigator().goLoginDialog((Activity)mContext);
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                TCAgent.onEvent(mContext.getApplicationContext(), "Forum_Gointo_Plate" , "Category_CarPlate_Unopen");
                ObroNoLog.log("talkingdata", "event_Name:" + "Forum_Gointo_Plate" + "++" + "Category_CarPlate_Unopen");

                new Navigator().goCarFriendClubOpen(mContext,
                        mCarFriendClubBean.getId(),
                        mCarFriendClubBean.getName(),
                        mCarFriendClubBean.getNumber(),
                        mCarFriendClubBean.getMax());
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    class CarFriendClubBeanItem {

        /**
         * These values double as ListView view types, so they must stay within 0 to
         * VIEW_TYPE_COUNT - 1.
         */
        public static final int VIEW_LAYOUT_TYPE = 0;
        public static final int VIEW_LAYOUT_TYPE_ONE = 1;
        public static final int SECTION_LAYOUT_TYPE = 2;

        private final int mType; //是section还是CarFriendClubBean
        private final CarFriendClubBean mCarFriendClubBean;
        public int sectionPosition; //标记所在组的序号
        public int listPosition; //标记所在整个列表的序号

        public CarFriendClubBeanItem(int type, CarFriendClubBean carFriendClubBean) {
            mType = type;
            mCarFriendClubBean = carFriendClubBean;
        }

        public int getType() {
            return mType;
        }

        public CarFriendClubBean getCarFriendClubBean() {
            return mCarFriendClubBean;
        }
    }
}
