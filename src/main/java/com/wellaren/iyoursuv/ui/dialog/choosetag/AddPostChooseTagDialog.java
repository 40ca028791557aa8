/*
 * The dialog never loads data itself. It asks the DisAddView for root labels, a tab's labels or a
 * label's children, and the answers come back through the ChooseTagView methods, which fill the
 * list, the letter index or the drawer. The shared state is the root result, one kept label result
 * per tab and the chosen-tag list; the chosen list drives both the horizontal tag row and the
 * dimming of the publish button. onViewCreated must finish wiring the adapters before the first
 * request goes out. The root result must be stored before any tab switch or list refresh, since
 * both index into it by the current tab.
 */
package com.wellaren.iyoursuv.ui.dialog.choosetag;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.manager.LetterIndexManager;
import com.wellaren.iyoursuv.model.bean.CommunityLabelSectionListBean;
import com.wellaren.iyoursuv.model.bean.LabelsChildrenBean;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.ui.activity.DiscussAddChoseActivity;
import com.wellaren.iyoursuv.ui.adapter.CommunityLabelDefaultAdapter;
import com.wellaren.iyoursuv.ui.adapter.DiscussAddChoseTagAdapter;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.fragment.DiscussAddPrefectureSlideFragment;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.listview.LetterIndexView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tag picker of the post editors (EditNormalActivity, EditRichActivity): three root labels (car
 * series, area, subject) as tabs, the labels of the current tab in a list with a letter index, and
 * the children of a label in a side drawer. Up to four chosen tags are shown in a row; publishing
 * hands their post tag ids to the editor (DisAddView.onChosenConfirm). The labels are loaded by the
 * editor (DisAddView.getRootLabelList/getLabelList/getLabelSubList), which passes the results back
 * through ChooseTagView. Same flow as the tag layer of DiscussAddChoseActivity.
 */
public class AddPostChooseTagDialog extends BaseDialogFragment implements ChooseTagView {

    /**
     * The tab constants double as indexes into the root label list, so the root result must hold
     * at least three labels, in car series, area and subject order.
     */
    public static final int TAG_STATE_CAR_SERIES = 0;
    public static final int TAG_STATE_AREA = 1;
    public static final int TAG_STATE_SUBJECT = 2;

    ImageView mChooseTagCancelBtn;
    RoundBtn mChooseTagPublishBtn;
    RecyclerView mChoseTagCollectRecycler;
    TextView mCarSeriesBtn;
    TextView mAreaBtn;
    TextView mSubjectBtn;
    LinearLayout mTabLayout;
    PinnedSectionListView mLabelChildrenListview;
    LetterIndexView mLetterIndexListView;
    LinearLayout mPrefectureItemContainer;
    DrawerLayout mDrawerlayout;

    /**
     * Receives every data request and the final tag ids; it is set by newInstance and used from
     * onViewCreated on without a null check.
     */
    private DisAddView mDisAddView;
    /**
     * Zero means no preset tag; onViewCreated preselects only when this is non-zero and a name is
     * set.
     */
    private int mTagId;
    private String mTagName;
    private String mCurTopicStr;
    /**
     * Selects the tab. With it come which kept result a list answer is stored under and which root
     * label's sort type applies.
     */
    private int mCurrentState = TAG_STATE_CAR_SERIES;
    /**
     * Chosen tags in the order they were added. The published ids follow this order, and
     * onTagChosen caps the size at four.
     */
    private final List<DiscussAddChoseActivity.ChoseTagBean> mChoseTagBeanList = new ArrayList<>();
    private GetRootLabelListResult mRootLabelResult;
    /**
     * One kept list result per tab, each null until that tab's first answer arrives.
     */
    private GetLabelListResult mCarLabelResult;
    private GetLabelListResult mAreaLabelResult;
    private GetLabelListResult mSubjectLabelResult;
    private CommunityLabelDefaultAdapter mCommonAdapter;
    private DiscussAddChoseTagAdapter mDiscussAddChoseTagAdapter;
    private LetterIndexManager mLetterIndexManager;
    private DiscussAddPrefectureSlideFragment mPrefectureSlideFragment;

    /**
     * Fields are set directly on the instance. setTagId, setTagName and setCurTopicStr must
     * likewise be called before the view is created, because onViewCreated reads them only once.
     */
    public static AddPostChooseTagDialog newInstance(FragmentActivity activity, DisAddView disAddView) {
        AddPostChooseTagDialog dialog = new AddPostChooseTagDialog();
        dialog.activity = activity;
        dialog.setDisAddView(disAddView);
        return dialog;
    }

    public void setDisAddView(DisAddView disAddView) {
        mDisAddView = disAddView;
    }

    /** The editor's current tag: preselected, and it cannot be removed. */
    public void setTagId(int tagId) {
        mTagId = tagId;
    }

    public void setTagName(String tagName) {
        mTagName = tagName;
    }

    /** A topic already chosen in the editor makes publishing possible without a tag. */
    public void setCurTopicStr(String curTopicStr) {
        mCurTopicStr = curTopicStr;
    }

    @Override
    public int getLayoutRes2() {
        return R.layout.discuss_add_chose_activity;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Publish starts dimmed unless a topic exists. A preset tag added further down raises it
        // to full alpha again, so this line must run before that addChoseTag.
        mChooseTagPublishBtn.setAlpha(mCurTopicStr != null && mCurTopicStr.length() > 0 ? 1f : 0.5f);

        // the children drawer opens only when a label's children arrive
        mDrawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        // Zero alpha makes the scrim fully transparent, so the list behind the drawer is not
        // darkened.
        mDrawerlayout.setScrimColor(0x00000000);
        mDrawerlayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Once the drawer is open, unlocking lets the user swipe it shut. Locked-closed
                // mode only blocks user gestures, not the programmatic openDrawer used when
                // children arrive.
                mDrawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Hiding the container and relocking restores the starting state, so the next
                // children answer opens the drawer the same way.
                mPrefectureItemContainer.setVisibility(View.GONE);
                mDrawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
            }
        });
        mPrefectureSlideFragment = new DiscussAddPrefectureSlideFragment();
        // The slide fragment reports child taps and taps on its shadow back to this dialog,
        // through onTagChosen and dismissDialog.
        mPrefectureSlideFragment.setChooseTagView(this);
        getChildFragmentManager().beginTransaction()
                .add(R.id.prefecture_item_container, mPrefectureSlideFragment, DiscussAddPrefectureSlideFragment.TAG)
                .commit();

        mCommonAdapter = new CommunityLabelDefaultAdapter(activity, AddPostChooseTagDialog.class.getSimpleName());
        mCommonAdapter.setLabelClickListener(new Ret1C1pListener<LabelsChildrenBean>() {
            @Override
            public void callBack(LabelsChildrenBean childrenBean) {
                // a label with children is not added itself: its children are shown in the drawer
                if (childrenBean.getHasChild() == 1) {
                    mDisAddView.getLabelSubList(childrenBean.getIsCarClub(), childrenBean.getId());
                } else {
                    onTagChosen(childrenBean.getId(), childrenBean.getPostTagId(), childrenBean.getName());
                }
            }
        });
        mLabelChildrenListview.setAdapter(mCommonAdapter);
        mLabelChildrenListview.setShadowVisible(false);

        // The manager maps a letter to a list row and hands that row back here, which jumps the
        // pinned list to that section's header. The positions come from refreshList.
        mLetterIndexManager = new LetterIndexManager(new Ret1C1pListener<Integer>() {
            @Override
            public void callBack(Integer position) {
                mLabelChildrenListview.setSelection(position);
            }
        });
        mLetterIndexListView.setLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                mLetterIndexManager.scrollToLetter(letter);
            }
        });

        // The adapter takes this dialog as its ChooseTagView, which is how its clear buttons reach
        // onChoseTagClearBtnClick.
        mDiscussAddChoseTagAdapter = new DiscussAddChoseTagAdapter(activity, this);
        mChoseTagCollectRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mChoseTagCollectRecycler.setAdapter(mDiscussAddChoseTagAdapter);
        // The preset tag is added with id 0 and its post tag id, so on publish only its post tag
        // id reaches the editor.
        if (mTagId != 0 && mTagName != null) {
            addChoseTag(0, mTagId, mTagName);
        }

        mChooseTagCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mChooseTagPublishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // publishing needs at least one tag, unless a topic was preset
                if (mChoseTagBeanList.isEmpty() && (mCurTopicStr == null || mCurTopicStr.length() == 0)) {
                    // Shows a toast and keeps the dialog open without calling the editor.
                    showToast("\u8bf7\u6700\u5c11\u9009\u62e9\u4e00\u4e2a\u6807\u7b7e");
                    return;
                }
                // This handler does not dismiss the dialog after handing the ids over.
                List<Integer> postTagIds = new ArrayList<>();
                for (DiscussAddChoseActivity.ChoseTagBean bean : mChoseTagBeanList) {
                    postTagIds.add(bean.getmPostTagId());
                }
                mDisAddView.onChosenConfirm(postTagIds);
            }
        });
        mCarSeriesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until the root labels have arrived, since switchTagState
                // indexes into them; tapping the current tab does nothing.
                if (mRootLabelResult != null && mCurrentState != TAG_STATE_CAR_SERIES) {
                    switchTagState(TAG_STATE_CAR_SERIES);
                }
            }
        });
        mAreaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRootLabelResult != null && mCurrentState != TAG_STATE_AREA) {
                    switchTagState(TAG_STATE_AREA);
                }
            }
        });
        mSubjectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRootLabelResult != null && mCurrentState != TAG_STATE_SUBJECT) {
                    switchTagState(TAG_STATE_SUBJECT);
                }
            }
        });

        // Requested last, after every adapter and listener exists, so its callback can fill the
        // tab titles and request the first tab's list.
        mDisAddView.getRootLabelList();
    }

    private void switchTagState(int state) {
        mCurrentState = state;
        // each tab's labels are requested once; later switches show the kept result
        GetLabelListResult kept = state == TAG_STATE_CAR_SERIES ? mCarLabelResult
                : state == TAG_STATE_AREA ? mAreaLabelResult : mSubjectLabelResult;
        if (kept == null) {
            // Indexing by state picks the matching root label's id; for example, state 1 asks for
            // the list of the area root label.
            mDisAddView.getLabelList(mRootLabelResult.getLabels().get(state).getId());
        } else {
            // Reusing the success callback stores the same result again under the new tab and
            // rebuilds the list, so kept and fresh answers render the same way.
            getLabelListResultSuccess(kept);
        }
        // Closes any children drawer left open from the previous tab.
        mDrawerlayout.closeDrawers();
        mCarSeriesBtn.setTextColor(getResources().getColor(state == TAG_STATE_CAR_SERIES ? R.color.color_ff6300 : R.color.color_2b3d45));
        mAreaBtn.setTextColor(getResources().getColor(state == TAG_STATE_AREA ? R.color.color_ff6300 : R.color.color_2b3d45));
        mSubjectBtn.setTextColor(getResources().getColor(state == TAG_STATE_SUBJECT ? R.color.color_ff6300 : R.color.color_2b3d45));
    }

    /** Groups the labels into sections by their prefix letter and fills the letter index. */
    private void refreshList(List<LabelsChildrenBean> list) {
        List<CommunityLabelSectionListBean> sections = new ArrayList<>();
        HashMap<String, Integer> letterPositions = new HashMap<>();
        List<String> letters = new ArrayList<>();
        // Sections follow the input order, and a new one starts whenever a label's prefix differs
        // from the previous label's. Labels must therefore arrive grouped by prefix. Null entries
        // are skipped and do not count as rows.
        CommunityLabelSectionListBean section = null;
        int row = 0;
        for (LabelsChildrenBean label : list) {
            if (label == null) {
                continue;
            }
            if (section == null || !label.getPrefix().equals(section.getPrefix())) {
                section = new CommunityLabelSectionListBean();
                section.setPrefix(label.getPrefix());
                section.labelsChildrenBeanList = new ArrayList<>();
                sections.add(section);
                letters.add(label.getPrefix());
                // Rows count one header per section plus one row per label. For prefixes A, A, B
                // the map is A to 0 and B to 3: the A header is row 0, its labels are rows 1 and
                // 2, and the B header is row 3.
                letterPositions.put(label.getPrefix(), row);
                row++;
            }
            section.getLabelsChildrenBeanList().add(label);
            row++;
        }
        // sort type 2 lists the labels by letter and shows the index
        int sortType = mRootLabelResult.getLabels().get(mCurrentState).getSortType();
        mLetterIndexListView.setVisibility(sortType == 2 ? View.VISIBLE : View.GONE);
        mCommonAdapter.setSectionBeans(sections);
        mLetterIndexManager.setLetterPositions(letterPositions);
        // The index view's height is fitted to the number of letters before the letters themselves
        // are handed over.
        mLetterIndexManager.adjustHeightDefault(activity, mLetterIndexListView, letters, mLetterIndexListView.getLayoutParams());
        mLetterIndexListView.setIndexLetterList(letters);
    }

    private void addChoseTag(int id, int postTagId, String tagName) {
        // Any added tag makes publishing possible, so the button goes to full alpha.
        mChooseTagPublishBtn.setAlpha(1f);
        DiscussAddChoseActivity.ChoseTagBean bean = new DiscussAddChoseActivity.ChoseTagBean();
        bean.setmId(id);
        bean.setmPostTagId(postTagId);
        bean.setmTagName(tagName);
        mChoseTagBeanList.add(bean);
        // After each change the whole list is handed to the tag row again, rather than a single
        // insertion.
        mDiscussAddChoseTagAdapter.replaceItems(mChoseTagBeanList);
    }

    @Override
    public void getRootLabelListSuccess(GetRootLabelListResult result) {
        // Stored first, so tab taps and refreshList, which both index into it, work from now on.
        mRootLabelResult = result;
        mCarSeriesBtn.setText(result.getLabels().get(TAG_STATE_CAR_SERIES).getName());
        mAreaBtn.setText(result.getLabels().get(TAG_STATE_AREA).getName());
        mSubjectBtn.setText(result.getLabels().get(TAG_STATE_SUBJECT).getName());
        // Asks for the current tab's list (car series on first load); the answer lands in
        // getLabelListResultSuccess.
        mDisAddView.getLabelList(result.getLabels().get(mCurrentState).getId());
    }

    @Override
    public void getLabelListResultSuccess(GetLabelListResult result) {
        // kept under the tab that is current when it arrives
        if (mCurrentState == TAG_STATE_CAR_SERIES) {
            mCarLabelResult = result;
        } else if (mCurrentState == TAG_STATE_AREA) {
            mAreaLabelResult = result;
        } else {
            mSubjectLabelResult = result;
        }
        // refreshList reads the sort type of the current tab's root label, so mRootLabelResult
        // must already be set.
        refreshList(result.getLabels());
    }

    @Override
    public void getLabelListSubResultSuccess(GetLabelListSubResult result) {
        // The container is shown before the drawer opens; the drawer's close listener hides it
        // again.
        mPrefectureItemContainer.setVisibility(View.VISIBLE);
        mDrawerlayout.openDrawer(Gravity.RIGHT);
        mPrefectureSlideFragment.setPrefectureList(result.getLabels());
    }

    /** A label without children, or a child in the drawer, was tapped: add it (four at most). */
    @Override
    public void onTagChosen(int id, int postTagId, String tagName) {
        // A preset tag counts toward the four. At four or more, a toast is shown and nothing is
        // added.
        if (mChoseTagBeanList.size() >= 4) {
            showToast("\u6700\u591a\u53ea\u80fd\u90094\u4e2a\u6807\u7b7e");
            return;
        }
        addChoseTag(id, postTagId, tagName);
        // Redraws the label list after the chosen set changes.
        mCommonAdapter.notifyDataSetChanged();
    }

    /** The shadow beside the children drawer was tapped: close the drawer. */
    @Override
    public void dismissDialog() {
        mDrawerlayout.closeDrawers();
    }

    @Override
    public int getPostTagIdFrom() {
        // Returns the preset tag id, or zero when none was set.
        return mTagId;
    }

    @Override
    public void onChoseTagClearBtnClick(int choseTagPosition) {
        // The position indexes the chosen list as shown in the tag row, and the row is rebuilt
        // from the whole list afterwards.
        mChoseTagBeanList.remove(choseTagPosition);
        mDiscussAddChoseTagAdapter.replaceItems(mChoseTagBeanList);
        mCommonAdapter.notifyDataSetChanged();
        // Dims publish again only when the last tag is gone and no topic is preset, the same check
        // the publish handler makes.
        if (mChoseTagBeanList.isEmpty() && (mCurTopicStr == null || mCurTopicStr.length() == 0)) {
            mChooseTagPublishBtn.setAlpha(0.5f);
        }
    }
}
