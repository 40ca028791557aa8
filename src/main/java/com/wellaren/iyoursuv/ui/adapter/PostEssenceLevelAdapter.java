/*
 * Lets a user pick a post's essence level from a list and keeps the choice in selectedLevel as a
 * level id, not a row position. The no-argument constructor prepares a full list with ids 0 to 3
 * and a list without id 3, and showLevels then puts one of them into the adapter. The two-argument
 * constructor builds its list from the admin's permission codes and the post's current level, and
 * shows it right away. Tapping a row stores that row's id and rebinds every row so that only the
 * matching mark is selected.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.PostEssenceLevelBean;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.ArrayList;
import java.util.List;

public class PostEssenceLevelAdapter extends RecyclerBaseAdapter<PostEssenceLevelBean,
        PostEssenceLevelAdapter.ViewHolder> {

    /**
     * -1 matches no id, so no row is marked until a level is chosen or taken from the post.
     */
    public int selectedLevel = -1;

    public List<PostEssenceLevelBean> allLevels = new ArrayList<>();//全部精华

    public List<PostEssenceLevelBean> visibleLevels = new ArrayList<>();//帖子可见精华等级,排除3星

    public PostEssenceLevelAdapter() {
        initLevels();
    }

    /**
     * The loop i=0..3 yields ids 0,1,2,3 in that order, and i=0 falls into default to become the
     * no-essence entry. Items stay empty until showLevels is called.
     */
    public final void initLevels() {
        for (int i = 0; i < 4; i++) {
            PostEssenceLevelBean bean = new PostEssenceLevelBean();
            switch (i) {
                case 1:
                    bean.setId(1);
                    bean.setName("一星精华");
                    break;
                case 2:
                    bean.setId(2);
                    bean.setName("二星精华");
                    break;
                case 3:
                    bean.setId(3);
                    bean.setName("三星精华");
                    break;
                default:
                    bean.setId(0);
                    bean.setName("不加精");
                    break;
            }
            allLevels.add(bean);
            // visibleLevels ends up holding ids 0, 1 and 2.
            if (bean.getId() != 3) {
                visibleLevels.add(bean);
            }
        }
    }

    /**
     * This constructor does not call initLevels, so allLevels and visibleLevels stay empty here.
     */
    public PostEssenceLevelAdapter(PostBean postBean,
                                   OpPermissionResult amdinPermissionBean) {
        // Without permission data the items stay empty and selectedLevel stays -1.
        if (amdinPermissionBean == null
                || IYourSuvUtil.isListEmpty(amdinPermissionBean.getPermissions())) {
            return;
        }
        List<PostEssenceLevelBean> levelList = new ArrayList<>();
        // Each level is listed if the admin holds its code, or if the post is already at that
        // level. For example, permissions [14] with fine level 2 give rows 1 and 2, with 2 marked.
        // Rows stay in id order whichever ones are added.
        if (amdinPermissionBean.getPermissions().contains(13)) { // 取消加精
            PostEssenceLevelBean bean = new PostEssenceLevelBean();
            bean.setId(0);
            bean.setName("不加精");
            levelList.add(bean);
        } else if (postBean != null && postBean.getFineLevel() == 0) {//无此权限,但原帖子已是此等级,需加上
            PostEssenceLevelBean bean = new PostEssenceLevelBean();
            bean.setId(0);
            bean.setName("不加精");
            levelList.add(bean);
        }
        if (amdinPermissionBean.getPermissions().contains(14)) { // 一星精华
            PostEssenceLevelBean bean = new PostEssenceLevelBean();
            bean.setId(1);
            bean.setName("一星精华");
            levelList.add(bean);
        } else if (postBean != null && postBean.getFineLevel() == 1) {//无此权限,但原帖子已是此等级,需加上
            PostEssenceLevelBean bean = new PostEssenceLevelBean();
            bean.setId(1);
            bean.setName("一星精华");
            levelList.add(bean);
        }
        if ((amdinPermissionBean.getPermissions().contains(15))) {// 二星精华权限
            PostEssenceLevelBean bean = new PostEssenceLevelBean();
            bean.setId(2);
            bean.setName("二星精华");
            levelList.add(bean);
        } else if (postBean != null && postBean.getFineLevel() == 2) {//无此权限,但原帖子已是此等级,需加上
            PostEssenceLevelBean bean = new PostEssenceLevelBean();
            bean.setId(2);
            bean.setName("二星精华");
            levelList.add(bean);
        }
        if ((amdinPermissionBean.getPermissions().contains(16))) {// 三星精华权限
            PostEssenceLevelBean bean = new PostEssenceLevelBean();
            bean.setId(3);
            bean.setName("三星精华");
            levelList.add(bean);
        } else if (postBean != null && postBean.getFineLevel() == 3) {//无此权限,但原帖子已是此等级,需加上
            PostEssenceLevelBean bean = new PostEssenceLevelBean();
            bean.setId(3);
            bean.setName("三星精华");
            levelList.add(bean);
        }
        // Without a post, selectedLevel stays -1 and nothing is marked.
        if (postBean != null) {
            selectedLevel = postBean.getFineLevel();
        }
        replaceItems(levelList);
    }

    @Override
    public void onBindViewHolder(@NonNull PostEssenceLevelAdapter.ViewHolder holder, int position) {
        PostEssenceLevelBean bean = getItem(position);
        // Stored even when null, so that a click on a recycled holder never acts on the previous
        // position's bean.
        holder.item = bean;
        if (bean == null) {
            return;
        }
        holder.mItemNameTv.setText(bean.getName());
        // Matches by id rather than position, because rows may skip levels.
        holder.mSelMarkImg.setSelected(selectedLevel == bean.getId());
    }

    @Override
    @NonNull
    public PostEssenceLevelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                           int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.post_essence_level_adapter,
                        parent, false);
        return new PostEssenceLevelAdapter.ViewHolder(v);
    }

    /**
     * 展示所有数据,或展示限制数据
     *
     * @param b true 展示3星 ,false 不展示三星
     */
    public void showLevels(boolean b) {
        if (b) {
            replaceItems(allLevels);
        } else {
            replaceItems(visibleLevels);
        }
    }

    public class ViewHolder extends BaseClickViewHolder {
        @BindView(R.id.list_parent)
        public ViewGroup mParentLayout;

        @BindView(R.id.itemNameTv)
        public TextView mItemNameTv;

        @BindView(R.id.selMarkImg)
        public ImageView mSelMarkImg;

        public PostEssenceLevelBean item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mParentLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicking the row that is already selected does nothing, which avoids a needless
            // refresh.
            if (v.getId() == R.id.list_parent
                && item != null
                && item.getId() != selectedLevel) {
                selectedLevel = item.getId();
                // A full refresh also clears the mark on the previously selected row.
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Does not notify, so rows already on screen keep their old marks until they are rebound.
     */
    public void setSelectedLevel(int selectedLevel) {
        this.selectedLevel = selectedLevel;
    }

    public int getSelectedLevel() {
        return selectedLevel;
    }
}
