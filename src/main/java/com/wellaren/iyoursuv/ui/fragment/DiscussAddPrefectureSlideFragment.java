/*
 * Slide-in panel listing prefecture items in a ListView, with a title bar and a list title that a
 * host sets from outside. The adapter is created in onViewCreated after the base setup, and it
 * takes the ChooseTagView held at that moment, so setChooseTagView has to come before the view is
 * created for the adapter to see it. The setters do nothing while the views or the adapter are
 * still null. Tapping the shadow dismisses the ChooseTagView's dialog.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.PrefectureItemBean;
import com.wellaren.iyoursuv.presenter.DiscussAddPrefectureSlidePresenter;
import com.wellaren.iyoursuv.ui.adapter.DiscussAddPrefectureSlideAdapter;
import com.wellaren.iyoursuv.ui.dialog.choosetag.ChooseTagView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.DiscussAddPrefectureSlideView;
import com.wellaren.library.view.EmbeddedTitleBar;

import java.util.List;

public class DiscussAddPrefectureSlideFragment extends
        ObroNoFragment<DiscussAddPrefectureSlideView, DiscussAddPrefectureSlidePresenter>
        implements DiscussAddPrefectureSlideView {

    /**
     * The class's simple name, returned by getFragmentTag.
     */
    public static final String TAG = DiscussAddPrefectureSlideFragment.class.getSimpleName();
    public DiscussAddPrefectureSlideAdapter adapter;

    @BindView(R.id.car_friend_club_listview)
    public ListView mCarFriendClubListview;
    @BindView(R.id.embedded_title_bar)
    public EmbeddedTitleBar mEmbeddedTitleBar;
    @BindView(R.id.list_title_name_tv)
    public TextView mListTitleNameTv;
    public ChooseTagView chooseTagView;


    /**
     * 设置列表标题
     *
     * @param title
     */
    public void setListTitle(String title) {
        // A title passed before the views are bound is dropped, not stored for later.
        if (mListTitleNameTv != null) {
            mListTitleNameTv.setText(title);
        }
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        if (mEmbeddedTitleBar != null) {
            mEmbeddedTitleBar.setTitleText(title);
        }
    }

    /**
     * 设置标签popup
     *
     * @param tagPopupView
     */
    public void setChooseTagView(ChooseTagView tagPopupView) {
        this.chooseTagView = tagPopupView;
    }

    /**
     * 设置标签列表
     *
     * @param prefectureItemBeans
     */
    public void setPrefectureList(List<PrefectureItemBean> prefectureItemBeans) {
        // Items passed before initAdapter has run are dropped in the same way.
        if (adapter != null) {
            adapter.setItems(prefectureItemBeans);
        }
    }

    public String getFragmentTag() {
        return TAG;
    }


    /**
     * 初始化适配器
     */
    public final void initAdapter() {
        adapter = new DiscussAddPrefectureSlideAdapter(activity);
        adapter.setGlide(getGlideRequests());
        // Hands over the current reference only; a later setChooseTagView call does not reach an
        // adapter that already exists.
        adapter.setChooseTagView(chooseTagView);
        mCarFriendClubListview.setAdapter(adapter);
    }

    @OnClick(R.id.shadow_layout)
    public void onShadowClick() {
        if (chooseTagView != null) {
            chooseTagView.dismissDialog();
        }
    }

    @OnClick(R.id.popup_content_layout)
    public void onSwallowClick() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
    }

    @NonNull
    @Override
    public DiscussAddPrefectureSlidePresenter createPresenter() {
        return new DiscussAddPrefectureSlidePresenter(getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dis_add_pre_slide_fragment;
    }

    /**
     * Implemented by the host screen that lists the prefectures of a tag and takes the chosen one.
     */
    public interface OnDisAddSlideItemClickListener {
        int getPostTagIdFrom();

        void onItemClick(PrefectureItemBean item);
    }
}
