/*
 * Builds a dialog that lists hot post tags the user can follow, shown through a NiftyDialogBuilder
 * with a custom grid view. Lists of six or fewer tags are shown whole. Longer lists are shown six
 * at a time, and the refresh button moves to the next six, wrapping back to the start. A follow
 * tap on a row goes through attationClick to the host's listener, which records the tag id. Once
 * the host has finished following, it calls endAttationClick, which marks that tag as followed and
 * refreshes the grid. The constructor builds everything, and showDialog only displays it.
 */
package com.wellaren.iyoursuv.ui.dialog;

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
import com.wellaren.iyoursuv.model.bean.PostTagsBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.gridview.SquareGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:讨论热门偏好dialog
 *
 */
public class DiscussHotPreDialog {

    private ImageView mCloseImg;
    private SquareGridView mTagsCGrid;
    private TextView mRefreshBtn;
    private NiftyDialogBuilder mDialogBuilder;
    private Context mContext;
    /**
     * Caller's tag list; paging copies its item references into mCurTags, and follow updates
     * change those items in place.
     */
    private List<PostTagsBean> mPostTagsBeen;
    /**
     * Where the next page starts in mPostTagsBeen; it begins at 0 and only initData moves it.
     */
    private int mIndex;
    private TextView mTips;
    private CommunityHotPreAdapter mCommunityHotPreAdapter;
    /**
     * Current page in paged mode; it stays empty when there are six or fewer tags, which
     * endAttationClick relies on.
     */
    private List<PostTagsBean> mCurTags = new ArrayList();
    private  OnAttationClickListener mOnAttationClickListener;
    public static interface OnAttationClickListener{
        public void onAttationClick(int id);
    }
    public DiscussHotPreDialog(Context context, List<PostTagsBean> postTagsBeen, OnAttationClickListener
                               onAttationClickListener){
        this.mOnAttationClickListener = onAttationClickListener;
        this.mContext = context;
        this.mPostTagsBeen = postTagsBeen;
        initView();
    }

    private void initView() {
        View viewDetailDialog = View.inflate(mContext, R.layout.community_hot_pre_dialog_layout, null);

        mCloseImg = (ImageView) viewDetailDialog.findViewById(R.id.close_img);
        mTagsCGrid = (SquareGridView) viewDetailDialog.findViewById(R.id.tags_c_grid);
        mRefreshBtn =  (TextView) viewDetailDialog.findViewById(R.id.refresh_btn);
        mTips =  (TextView) viewDetailDialog.findViewById(R.id.tips);
        mCommunityHotPreAdapter = new CommunityHotPreAdapter(this.mContext);
        mTagsCGrid.setAdapter(mCommunityHotPreAdapter);
        // An empty list shows the tips text instead of the grid; a null list matches no branch and
        // leaves the grid empty.
        if( mPostTagsBeen != null && mPostTagsBeen.size() == 0){
            mTips.setVisibility(View.VISIBLE);
            mTagsCGrid.setVisibility(View.GONE);
        }else if(mPostTagsBeen != null && mPostTagsBeen.size() > 6){
            initData();
            mRefreshBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initData();
                }
            });
        }else if(mPostTagsBeen != null && mPostTagsBeen.size() <= 6){
            // Six or fewer tags fit on one page, so the whole list is shown and refresh gets no
            // listener.
            mCommunityHotPreAdapter.addList(mPostTagsBeen);
        }
        mCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDialogBuilder is assigned further down, but this only runs on a tap after
                // construction.
                mDialogBuilder.dismiss();
            }
        });

        mDialogBuilder = NiftyDialogBuilder.createDefault(mContext);
        mDialogBuilder.hideOptionalPanels();
        mDialogBuilder.setTransparentBackground();
        mDialogBuilder.setTitleText((CharSequence) null);
        mDialogBuilder.setMessageText((CharSequence) null);
        mDialogBuilder.setCustomView(viewDetailDialog);
    }

    /**
     * Fills mCurTags with the next six tags from mIndex, wrapping to index 0, and stores where the
     * following page starts. With 8 tags the first call takes 0–5 and sets mIndex to 6; the next
     * call takes 6 and 7, then 0–3, and sets mIndex to 4.
     */
    private void initData() {
        mCurTags.clear();
        for(int i = mIndex; i< mPostTagsBeen.size(); i ++){
            if(mCurTags.size() == 6){
                mIndex = i;
                break;
            }else if(i == mPostTagsBeen.size()-1){
                mCurTags.add(mPostTagsBeen.get(i));
                // Set to -1 so the loop's increment resumes at 0.
                i = -1;
            }else{
                mCurTags.add(mPostTagsBeen.get(i));
            }
        }
        // The adapter copies the entries, so clearing mCurTags on the next call leaves the shown
        // rows alone until addList runs again.
        mCommunityHotPreAdapter.addList(mCurTags);

    }
    /**
     * Id last sent to the listener; endAttationClick looks it up.
     */
    int mPreId;
    /**
     * With no listener the tap is ignored and mPreId is not updated.
     */
    public void attationClick(int preId){
        if(mOnAttationClickListener != null){
            mPreId = preId;
            mOnAttationClickListener.onAttationClick(preId);
        }
    }

    /**
     * Called by the host once following mPreId has finished: sets that tag's focus to 1 so its row
     * shows as followed and unclickable, then reloads the adapter.
     */
    public void endAttationClick(){
        if(mPostTagsBeen != null && mPostTagsBeen.size() <= 6){
            for(int i = 0 ; i < mPostTagsBeen.size(); i ++){
                if(mPreId == mPostTagsBeen.get(i).getId()){
                    mPostTagsBeen.get(i).setFocus(1);
                    break;
                }
            }
        }else if(mPostTagsBeen != null && mPostTagsBeen.size() > 6){
            for(int i = 0 ; i < mPostTagsBeen.size(); i ++){
                if(mPreId == mPostTagsBeen.get(i).getId()){
                    mPostTagsBeen.get(i).setFocus(1);
                    break;
                }
            }
            for(int i = 0 ; i < mCurTags.size(); i ++){
                if(mPreId == mCurTags.get(i).getId() ){
                    if( mCurTags.get(i).getFocus() == 0){
                        mCurTags.get(i).setFocus(1);
                    }
                    break;
                }
            }
        }
        // A non-empty mCurTags means paged mode, so the current page is redrawn; otherwise the
        // full short list is.
        if(mCurTags.size() >0){
            mCommunityHotPreAdapter.addList(mCurTags);
        }else{
            mCommunityHotPreAdapter.addList(mPostTagsBeen);
        }


    }

    class CommunityHotPreAdapter extends BaseAdapter {
        private List<PostTagsBean> mClist = new ArrayList();
        private Context mContext;

        public CommunityHotPreAdapter( Context context) {
            this.mContext = context;
        }

        /**
         * 更新list
         */
        public void addList(List<PostTagsBean> commonLabelsBeens) {
            // Null input keeps the current rows; otherwise the rows are replaced, not appended.
            if (commonLabelsBeens != null) {
                mClist.clear();
                mClist.addAll(commonLabelsBeens);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return mClist == null ? 0 : mClist.size();
        }

        @Override
        public Object getItem(int position) {
            return mClist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PostTagsBean postTagsBean = mClist.get(position);
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout
                        .community_hot_pre_dialog_item_layout, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.mPerNameTv.setText(postTagsBean.getTag());
            GlideUtil.getInstance().loadCenterCropRoundImage(mContext, FilePathUtil.getIconWithServerPath(postTagsBean.getTagIcon()
            ), holder.mPerImg, (int) mContext.getResources().getDimension(R.dimen
                    .dimen_4dp), R.mipmap.small_image_bg, R.mipmap.small_image_bg);
            // Focus 1 shows the grey followed state and disables the button; any other value shows
            // the orange follow button.
            if(postTagsBean.getFocus() == 1){
                holder.mAttationBtn.setText("已关注");
                holder.mAttationBtn.setTextColor(mContext.getResources().getColor(R.color.color_b3b3b3));
                holder.mAttationBtn.setBackgroundResource(R.drawable.drawable_line_bg_b3b3b3_45px_shape);
                holder.mAttationBtn.setClickable(false);

            }else{
                holder.mAttationBtn.setText("关注");
                holder.mAttationBtn.setTextColor(mContext.getResources().getColor(R.color.color_ff8400));
                holder.mAttationBtn.setBackgroundResource(R.drawable.drawable_line_bg_ff8400_45px_shape);
                holder.mAttationBtn.setClickable(true);
            }
            // Reset on every bind so a recycled row sends the id of the tag it now shows.
            holder.mAttationBtn.setOnClickListener(new OnClick(postTagsBean.getId(),holder.mAttationBtn));

            return convertView;

        }

        class ViewHolder {
            @BindView(R.id.per_img)
            ImageView mPerImg;
            @BindView(R.id.per_name_tv)
            TextView mPerNameTv;
            @BindView(R.id.attation_btn)
            TextView mAttationBtn;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Passes one tag id to the dialog's attationClick; the constructor also stores the button
         * in the dialog's mTextView.
         */
        class OnClick implements View.OnClickListener{
            int id;
            public OnClick(int id, TextView textView){
                this.id = id;
                mTextView = textView;
            }
            @Override
            public void onClick(View v) {
                attationClick(id);
            }
        }
    }

    private TextView mTextView;

    public void showDialog() {
        mDialogBuilder.show();
    }
}
