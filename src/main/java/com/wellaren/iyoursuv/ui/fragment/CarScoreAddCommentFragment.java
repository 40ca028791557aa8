/*
 * Collects the free-text part of a car score: two main editors for what is most and least liked,
 * plus up to five optional category comments picked from a tag grid. Each editor has a
 * CustomTextWatcher that writes its text into scoreBean, whose extra list holds one slot per
 * category. After every change, the total character count goes to inputLengthListener, and the two
 * main fields also refresh the submit state. Tapping a tag inflates an editor row into
 * mOtherCommentsContainer, and its delete icon clears that slot and removes the row. Keyboard
 * callbacks scroll the focused editor above the keyboard, and a car-type event resets the whole
 * form.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarScoreAddComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.model.bean.CarScoreAddCommentBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarScoreAddCommentPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarScoreExtraCommentTagAdapter;
import com.wellaren.iyoursuv.ui.dialog.CarScoreAddTipsDialog;
import com.wellaren.iyoursuv.ui.view.CarScoreAddCommentView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarScoreAddCommentFragment extends CarScoreAddBaseFragment<CarScoreAddCommentView,
        CarScoreAddCommentPresenter> implements CarScoreAddCommentView {

    @BindView(R.id.parent_sv)
    public ScrollView mParentSV;
    @BindView(R.id.scroll_panel_ll)
    public LinearLayout mScrollPanelLayout;
    @BindView(R.id.most_satisfied_title_layout)
    public LinearLayout mMostSatisfiedTitleLayout;
    @BindView(R.id.most_satisfied_edit_layout)
    public FrameLayout mMostSatisfiedEditLayout;
    @BindView(R.id.most_satisfied_edit)
    public EditText mMostSatisfiedEdit;
    @BindView(R.id.most_satisfied_input_tip_tv)
    public TextView mMostSatisfiedInputTipTv;
    @BindView(R.id.most_disatisfied_title_layout)
    public LinearLayout mMostDisatisfiedTitleLayout;
    @BindView(R.id.most_disatisfied_edit_layout)
    public FrameLayout mMostDisatisfiedEditLayout;
    @BindView(R.id.most_disatisfied_edit)
    public EditText mMostDisatisfiedEdit;
    @BindView(R.id.most_disatisfied_input_tip_tv)
    public TextView mMostDisatisfiedInputTipTv;
    @BindView(R.id.other_comments_container)
    public LinearLayout mOtherCommentsContainer;
    @BindView(R.id.extra_comment_rv)
    public RecyclerView mExtraCommentRV;
    @BindView(R.id.overlay_view)
    public View mOverlayView;
    @BindView(R.id.most_satisfied_example_tv)
    public TextView mMostSatisfiedExampleTv;
    @BindView(R.id.most_disatisfied_example_tv)
    public TextView mMostDissatisfiedExampleTv;

    /**
     * Shows commentList as tags. Its item callback adds an editor row for the tapped category.
     */
    public CarScoreExtraCommentTagAdapter extraTagAdapter;
    /**
     * Receives the summed length of all texts from notifyInputLength, always with 2 as its first
     * argument.
     */
    public Ret1C2pListener<Integer, Integer> inputLengthListener;
    public CarScoreAddComponent component;
    /**
     * Display list for the tag grid, built by createCommentBeans(false) or by mergeExtraComments.
     * It holds titles, icons and hints, and after a merge also the incoming beans with their
     * content.
     */
    public List<CarScoreAddCommentBean> commentList;
    /**
     * Maps comment type to the row layout of each added extra editor. The keyboard listener uses
     * it to find which row has focus, and removeCommentView drops the entry.
     */
    public Map<Integer, LinearLayout> commentLayouts = new HashMap<>();

    /**
     * Live result of the form. The parsed bean given to bindScoreBean is a different object; its
     * texts reach this one only through the watchers fired by setText.
     */
    public CarModelScoreBean scoreBean = new CarModelScoreBean();

    /**
     * Chooses type 6 (range) or type 2 (fuel use) for the second category. It must be set before
     * createCommentBeans runs, because both the slot types and the tag list depend on it.
     */
    public boolean isNewSource = false;

    /**
     * The JSON is stored under the key that onActivityCreated reads back. An empty string leads to
     * no binding.
     */
    public static CarScoreAddCommentFragment newInstance(String scoreJson) {
        CarScoreAddCommentFragment fragment = new CarScoreAddCommentFragment();
        Bundle args = new Bundle();
        args.putString("car_score_detail_json", scoreJson);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injection must happen here, because createPresenter reads the injected component.
     */
    @Override
    public void initViews() {
        component = getComponent(CarScoreAddComponent.class);
        component.injectCarScoreAddCommentFragment(this);
    }

    @Override
    public int getLayoutRes3() {
        return R.layout.car_score_add_comment_fragment;
    }

    @NonNull
    @Override
    public CarScoreAddCommentPresenter createPresenter() {
        return component.getCarScoreAddCommentPresenter();
    }

    /**
     * On hide, it removes the overlay and resets the panel scroll. On show, it checks the two main
     * editors first, then the added rows. A row's top and bottom are relative to
     * mOtherCommentsContainer, so the container's top is added to convert them into panel
     * coordinates.
     */
    public KeyBoardUtil.OnSoftKeyboardChangeListener softKeyboardListener =
            new KeyBoardUtil.OnSoftKeyboardChangeListener() {

        @Override
        public void onSoftKeyboardChange(int keyboardHeight, boolean isShow) {
            if (!isShow) {
                mOverlayView.setVisibility(View.GONE);
                mScrollPanelLayout.scrollTo(0, 0);
                return;
            }

            mOverlayView.setVisibility(View.VISIBLE);
            if (mMostSatisfiedEdit.hasFocus()) {
                int titleTop = mMostSatisfiedTitleLayout.getTop();
                int editorBottom = mMostSatisfiedEditLayout.getBottom();
                scrollToEditor(keyboardHeight, titleTop, editorBottom);
                return;
            }

            if (mMostDisatisfiedEdit.hasFocus()) {
                int titleTop = mMostDisatisfiedTitleLayout.getTop();
                int editorBottom = mMostDisatisfiedEditLayout.getBottom();
                scrollToEditor(keyboardHeight, titleTop, editorBottom);
                return;
            }

            Iterator<Integer> iterator = commentLayouts.keySet().iterator();
            while (iterator.hasNext()) {
                Integer key = iterator.next();
                LinearLayout layout = commentLayouts.get(key);
                EditText editText = layout.findViewById(R.id.edit_text);
                if (editText.hasFocus()) {
                    int editorTop = layout.getTop() + mOtherCommentsContainer.getTop();
                    int editorBottom = layout.getBottom() + mOtherCommentsContainer.getTop();
                    scrollToEditor(keyboardHeight, editorTop, editorBottom);
                    break;
                }
            }
        }
    };

    /**
     * setupListeners must run before bindScoreBean. The setText calls in binding fire the
     * watchers, which write into scoreBean's extra list and read it in notifyInputLength, and that
     * list is only created in setupListeners.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupListeners();
        EventBusUtil.registerSafely(this);

        Bundle args = getArguments();
        if (null != args) {
            String commentJson = args.getString("car_score_detail_json");
            if (LocalTextUtil.isNotEmpty(commentJson)) {
                CarModelScoreBean scoreBean =
                        JsonUtil.jsonToObject(commentJson, CarModelScoreBean.class);
                bindScoreBean(scoreBean);
            }
        }
    }

    /**
     * Wires the watchers, keyboard listener, overlay and tag grid, then builds the slot list and
     * the display list. The main editors use input types 100 and 101, outside the 1 to 6 range of
     * category types.
     */
    public final void setupListeners() {
        mMostSatisfiedEdit.addTextChangedListener(new CustomTextWatcher(100,
                mMostSatisfiedEdit, mMostSatisfiedInputTipTv));
        mMostDisatisfiedEdit.addTextChangedListener(new CustomTextWatcher(101,
                mMostDisatisfiedEdit, mMostDisatisfiedInputTipTv));

        KeyBoardUtil.addOnSoftKeyboardChangeListener(activity, softKeyboardListener);
        // The overlay is visible only while the keyboard is up. Any touch on it closes the
        // keyboard and consumes the event, so views underneath get no touch.
        mOverlayView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtil.hideSoftInput(v);
                return true;
            }
        });

        extraTagAdapter = new CarScoreExtraCommentTagAdapter();
        extraTagAdapter.setItemListener(new Ret1C1pListener<CarScoreAddCommentBean>() {
            @Override
            public void callBack(CarScoreAddCommentBean bean) {
                // addCommentView sets the bean's hasAddToComment flag before the adapter is given
                // the list again.
                addCommentView(bean);
                refreshTagAdapter(commentList);
            }
        });

        // The grid has 345 spans, and getItemWidth gives each tag 115, 129 or 143 of them. Three
        // short titles fill one row exactly (3 × 115 = 345), while a 143-wide tag and a 129-wide
        // tag (272) leave no room for a third.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 345);
        mExtraCommentRV.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getItemWidth(position);
            }
        });
        mExtraCommentRV.setAdapter(extraTagAdapter);

        // Slot beans carry only a type and content, and their order matches the display list.
        // Index i in scoreBean's extra list is the slot for the i-th category.
        scoreBean.setExtraList(createCommentBeans(true));
        commentList = createCommentBeans(false);
        refreshTagAdapter(commentList);
    }

    // Tag span width depends on the title length
    public final int getItemWidth(int position) {
        List<CarScoreAddCommentBean> list = extraTagAdapter.getItems();
        CarScoreAddCommentBean bean = list.get(position);
        int length = bean.getTitle().length();
        // Title length picks the span. "驾驶体验" has 4 characters, giving 143; "舒适性" has 3, giving
        // 129; "颜值" has 2, giving 115.
        if (length > 3) {
            return 143;
        } else if (length > 2) {
            return 129;
        } else {
            return 115;
        }
    }

    // Lifts the panel above the keyboard and scrolls the focused editor into view
    public final void scrollToEditor(int keyboardHeight, int titleTop, int editorBottom) {
        // editorOffset is the panel space below the editor. Example: panel bottom 1500, editor
        // bottom 1200 and keyboard 600 give an offset of 300, so the panel scrolls by 300 and the
        // editor's bottom sits just above the keyboard. The outer ScrollView then scrolls to the
        // title top.
        int editorOffset = mScrollPanelLayout.getBottom() - editorBottom;
        if (editorOffset < keyboardHeight) {
            mScrollPanelLayout.scrollTo(mScrollPanelLayout.getScrollX(), keyboardHeight -
                    editorOffset);
        }
        mParentSV.scrollTo(mScrollPanelLayout.getScrollX(), titleTop);
    }

    /**
     * Starts from a fresh display list and swaps in each incoming bean whose type matches a
     * category. The incoming bean first receives that category's title, icon and hint. Null
     * entries are skipped, and a type with no match is dropped; for example, type 6 while
     * isNewSource is false finds only type 2. If two entries share a type, the later one replaces
     * the earlier.
     */
    public final void mergeExtraComments(List<CarScoreAddCommentBean> regions) {
        commentList = createCommentBeans(false);
        if (IYourSuvUtil.isListEmpty(regions)) {
            return;
        }

        for (CarScoreAddCommentBean region : regions) {
            if (null == region) {
                continue;
            }

            for (int index = 0; index < commentList.size(); index++) {
                CarScoreAddCommentBean bean = commentList.get(index);
                if (bean.getCommentType() == region.getCommentType()) {
                    region.setTitle(bean.getTitle());
                    region.setTitleIconRes(bean.getTitleIconRes());
                    region.setHint(bean.getHint());
                    commentList.remove(index);
                    commentList.add(index, region);
                    break;
                }
            }
        }
    }

    /**
     * Passes the list straight to the adapter, so later changes to the same bean objects, such as
     * hasAddToComment, appear on the next refresh.
     */
    public final void refreshTagAdapter(List<CarScoreAddCommentBean> commentList) {
        extraTagAdapter.replaceItems(commentList);
    }

    /**
     * Always returns five beans in a fixed order: types 1, 2 or 6 (depending on isNewSource), 3, 4
     * and 5. With hasContent true they are bare slots for scoreBean. With false they also carry
     * the title, icon and example hint shown on tags and rows.
     */
    public final List<CarScoreAddCommentBean> createCommentBeans(boolean hasContent) {
        List<CarScoreAddCommentBean> result = new ArrayList<>();
        for (int index = 0; index < 5; index++) {
            CarScoreAddCommentBean bean = new CarScoreAddCommentBean();
            switch (index) {
                case 0:
                    bean.setCommentType(1);
                    if (!hasContent) {
                        bean.setTitle("颜值");
                        bean.setTitleIconRes(R.mipmap.icon_evlauate_txt_face);
                        bean.setHint("如：外观设计特别中国风，看不到任何抄袭的影子，开在路上回头率" +
                                "高，大家以为是30多万的车。内饰简洁大方，能摸到的地方都是" +
                                "软性材料。");
                    }
                    break;
                case 1:
                    if (isNewSource) {
                        bean.setCommentType(6);
                        if (!hasContent) {
                            bean.setTitle("续航");
                            bean.setTitleIconRes(R.mipmap.icon_evlauate_txt_renew);
                            bean.setHint("如：本车为一辆纯电动汽车，电池容量28kWh，官方续航里程200" +
                                    "公里。经过多次使用实测，真实续航里程只有188公里。虽然实测比" +
                                    "“官标”低一点，但也能满足我的城市代步需求。");
                        }
                    } else {
                        bean.setCommentType(2);
                        if (!hasContent) {
                            bean.setTitle("油耗");
                            bean.setTitleIconRes(R.mipmap.icon_evlauate_txt_oilwear);
                            bean.setHint("如：我日常上下班跑市区一般12个油，偶尔回老家跑高速8个油，" +
                                    "夏天因为开了空调所以油耗略微高一点，没有激烈驾驶。");
                        }
                    }
                    break;
                case 2:
                    bean.setCommentType(3);
                    if (!hasContent) {
                        bean.setTitle("空间");
                        bean.setTitleIconRes(R.mipmap.icon_evlauate_txt_space);
                        bean.setHint("如：我上班坐一个人，周末出行带上老婆和2个孩子，完全" +
                                "够用。我朋友180坐的车也不觉得压抑。");
                    }
                    break;
                case 3:
                    bean.setCommentType(4);
                    if (!hasContent) {
                        bean.setTitle("舒适性");
                        bean.setTitleIconRes(R.mipmap.icon_evlauate_txt_comfort);
                        bean.setHint("如：底盘踏实，悬架偏软，基本上细微的震动都能过滤掉。行驶过" +
                                "程噪声有点大，主要是发动机的噪声。");
                    }
                    break;
                case 4:
                    bean.setCommentType(5);
                    if (!hasContent) {
                        bean.setTitle("驾驶体验");
                        bean.setTitleIconRes(R.mipmap.icon_evlauate_txt_drive);
                        bean.setHint("如：1.5T动力充沛，不会小马拉大车。发动机调校偏家用，变速箱换" +
                                "挡平顺不顿挫。方向盘略有虚位，但手感偏轻，操控方便。");
                    }
                    break;
            }
            result.add(bean);
        }

        return result;
    }

    /**
     * Order matters here. The main texts are set first, so their watchers fill scoreBean.
     * isNewSource is set before merging, so slot types match the incoming data. Only categories
     * with non-empty content get an editor row, and a null argument changes nothing.
     */
    public void bindScoreBean(CarModelScoreBean scoreBean) {
        if (null != scoreBean) {
            mMostSatisfiedEdit.setText(scoreBean.getMostSatisfied());
            mMostDisatisfiedEdit.setText(scoreBean.getMostDissatisfied());
            mOtherCommentsContainer.removeAllViews();
            isNewSource = scoreBean.getIsNewSource() == 1;

            mergeExtraComments(scoreBean.getExtraList());
            for (CarScoreAddCommentBean bean : commentList) {
                if (null == bean) {
                    continue;
                }
                if (LocalTextUtil.isNotEmpty(bean.getContent())) {
                    addCommentView(bean);
                }
            }

            refreshTagAdapter(commentList);
        }
    }

    /**
     * The view tag holds the comment type, which is how removeCommentView finds this row again.
     */
    public final void addCommentView(CarScoreAddCommentBean bean) {
        if (null == bean) {
            return;
        }

        bean.setHasAddToComment(true);
        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout
                .car_score_add_edit_item_layout, null);
        mOtherCommentsContainer.addView(itemView);
        itemView.setTag(bean.getCommentType());

        LinearLayout commentLayout = itemView.findViewById(R.id.parent_layout);
        commentLayouts.put(bean.getCommentType(), commentLayout);
        EditText inputEdit = itemView.findViewById(R.id.edit_text);
        TextView tipTv = itemView.findViewById(R.id.input_tip_tv);
        ImageView titleIV = itemView.findViewById(R.id.title_iv);
        TextView titleTV = itemView.findViewById(R.id.title_tv);
        ImageView deleteIV = itemView.findViewById(R.id.delete_iv);

        titleTV.setText(bean.getTitle());
        titleIV.setImageResource(bean.getTitleIconRes());
        inputEdit.setHint(bean.getHint());
        // The watcher is attached before setText, so existing content from a bound bean is
        // immediately copied into its scoreBean slot and counted. Focus then moves to the new row.
        inputEdit.addTextChangedListener(new CustomTextWatcher(bean.getCommentType(), inputEdit,
                tipTv));

        inputEdit.setText(bean.getContent());
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();

        deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row keeps the bean it was built from, so deleting it uses that bean's type
                // even if commentList has since been rebuilt.
                removeCommentView(bean);
            }
        });
    }

    /**
     * Uses the same type-to-slot mapping as CustomTextWatcher, with types 2 and 6 both clearing
     * slot 1. The bean's flag, commentLayouts and the tags are updated even when no row with that
     * type exists, as happens for unused categories during the car-type reset.
     */
    public final void removeCommentView(@NonNull CarScoreAddCommentBean bean) {
        int commentType = bean.getCommentType();
        switch (commentType) {
            case 1:
                scoreBean.getExtraList().get(0).setContent("");
                break;
            case 2:
                scoreBean.getExtraList().get(1).setContent("");
                break;
            case 6:
                scoreBean.getExtraList().get(1).setContent("");
                break;
            case 3:
                scoreBean.getExtraList().get(2).setContent("");
                break;
            case 4:
                scoreBean.getExtraList().get(3).setContent("");
                break;
            case 5:
                scoreBean.getExtraList().get(4).setContent("");
                break;
        }

        bean.setHasAddToComment(false);

        int childCount = mOtherCommentsContainer.getChildCount();
        // Removes only the first child tagged with this type, then stops, so the loop never reads
        // past the shortened child list.
        for (int index = 0; index < childCount; index++) {
            View child = mOtherCommentsContainer.getChildAt(index);
            if (null != child && null != child.getTag() && (Integer) child.getTag() == commentType) {
                mOtherCommentsContainer.removeViewAt(index);
                break;
            }
        }
        commentLayouts.remove(commentType);

        // Always refreshes with the field commentList, not with the bean's own list.
        refreshTagAdapter(commentList);

        notifyInputLength();
    }

    /**
     * Sums both main texts and every non-null slot. For example, 20 + 15 + 30 with the other slots
     * empty sends 65. This requires the main texts and slot contents to be non-null; every value a
     * watcher stores is at least "".
     */
    public final void notifyInputLength() {
        int totalLength = 0;
        totalLength += scoreBean.getMostSatisfied().length();
        totalLength += scoreBean.getMostDissatisfied().length();

        List<CarScoreAddCommentBean> extraList = scoreBean.getExtraList();
        if (!IYourSuvUtil.isListEmpty(extraList)) {
            for (CarScoreAddCommentBean bean : extraList) {
                if (null == bean) {
                    continue;
                }
                totalLength += bean.getContent().length();
            }
        }

        if (null != inputLengthListener) {
            inputLengthListener.callBack(2, totalLength);
        }
    }

    public void setInputLengthListener(Ret1C2pListener<Integer, Integer> listener) {
        inputLengthListener = listener;
    }

    /**
     * Submission needs both main texts to be non-empty after trimming, so input made only of
     * spaces keeps it off. Extra comments play no part in this.
     */
    public void updateSubmitState() {
        boolean isInputLengthEnough = false;
        String mostSatisfiedText = LocalTextUtil.trim(scoreBean.getMostSatisfied());
        String mostDissatisfiedText = LocalTextUtil.trim(scoreBean.getMostDissatisfied());
        if (!LocalTextUtil.isEmpty(mostSatisfiedText)
                && !LocalTextUtil.isEmpty(mostDissatisfiedText)) {
            isInputLengthEnough = true;
        }
        updateSelectedState(isInputLengthEnough);
    }

    /**
     * Type 1 shows the most-liked example and type 2 the least-liked one. bottomY is the screen
     * top of the tapped text minus twice its height; for example, a top of 800 and a height of 40
     * give 720.
     */
    @OnClick({R.id.most_disatisfied_example_tv, R.id.most_satisfied_example_tv})
    public void onViewClicked(View view) {
        int dialogType = 0;
        int bottomY = 0;
        int[] result = new int[2];
        switch (view.getId()) {
            case R.id.most_disatisfied_example_tv:
                dialogType = 2;
                mMostDissatisfiedExampleTv.getLocationOnScreen(result);
                bottomY = result[1] - mMostDissatisfiedExampleTv.getMeasuredHeight() * 2;
                break;
            case R.id.most_satisfied_example_tv:
                dialogType = 1;
                mMostSatisfiedExampleTv.getLocationOnScreen(result);
                bottomY = result[1] - mMostSatisfiedExampleTv.getMeasuredHeight() * 2;
                break;
        }
        if (dialogType > 0) {
            CarScoreAddTipsDialog.createDialog(getActivity(), dialogType, bottomY).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated.
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.CarScoreChoseCarTypeEvent event) {
        // Changing the car type clears both main fields and removes every extra comment view,
        // using a list built with the previous isNewSource; the new value is applied afterwards.

        mMostSatisfiedEdit.setText("");
        mMostSatisfiedEdit.setHint(R.string.point_write_easier_selected_essence);
        mMostDisatisfiedEdit.setText("");
        mMostDisatisfiedEdit.setHint(R.string.point_write_easier_selected_essence);

        commentList = createCommentBeans(false);
        for (CarScoreAddCommentBean bean : commentList) {
            removeCommentView(bean);
        }
        isNewSource = event.isNewSource();
        // The list is rebuilt after the new flag is applied, so the second category now has the
        // type for the chosen car. The tags shown afterwards are all unselected beans.
        commentList = createCommentBeans(false);
        refreshTagAdapter(commentList);
    }

    /**
     * Mirrors one editor's text into scoreBean. inputType selects the target: 100 and 101 for the
     * main fields, 1 to 6 for category slots.
     */
    public class CustomTextWatcher extends TextWatcherAdapter {

        public int inputType;
        public EditText editText;

        public CustomTextWatcher(int inputType, EditText editText, TextView tipTextView) {
            this.inputType = inputType;
            this.editText = editText;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Null or empty text is stored as "", so values written to scoreBean are never null.
            String inputString = "";
            if (s != null && LocalTextUtil.isNotEmpty(s.toString())) {
                inputString = s.toString();
            }

            // 100 and 101 mark the two main fields; 1 to 5 map to extra-list indexes 0 to 4. Type
            // 6 shares index 1 with type 2.
            if (inputType == 100) {
                scoreBean.setMostSatisfied(inputString);
                updateSubmitState();
            } else if (inputType == 101) {
                scoreBean.setMostDissatisfied(inputString);
                updateSubmitState();
            } else if (inputType == 1) {
                scoreBean.getExtraList().get(0).setContent
                        (inputString);
            } else if (inputType == 2 || inputType == 6) {
                scoreBean.getExtraList().get(1).setContent
                        (inputString);
            } else if (inputType == 3) {
                scoreBean.getExtraList().get(2).setContent
                        (inputString);
            } else if (inputType == 4) {
                scoreBean.getExtraList().get(3).setContent
                        (inputString);
            } else if (inputType == 5) {
                scoreBean.getExtraList().get(4).setContent
                        (inputString);
            }

            // The check uses the editor's own text, so the toast appears on every change while the
            // text is 1000 characters or longer, including deletions that leave it at exactly
            // 1000.
            String subText = editText.getText().toString();
            if ((LocalTextUtil.isNotEmpty(subText) ? subText.length() : 0) >= 1000) {
                showToast("最多输入1000字");
            }

            // Runs after every edit, so the total reported to the listener follows each keystroke
            // in any editor.
            notifyInputLength();
        }
    }

    /**
     * Returns the live object, which the watchers keep changing while the form is in use.
     */
    public CarModelScoreBean getScoreBean() {
        return scoreBean;
    }
}
