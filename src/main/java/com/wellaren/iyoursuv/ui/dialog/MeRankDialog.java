/*
 * Bottom-anchored dialog showing the user's level, experience progress and a paged ranking list.
 * Data is fetched outside through GetRankCallback. refreshRankList resets the cursor mScore to
 * "-1" and requests the first page; load-more requests the next page with the score of the last
 * loaded record. Results come back through updateData, which treats a "-1" cursor as the first
 * page: it fills the header, replaces the list and only then shows the dialog. Later pages are
 * appended. Without a callback set, no request is made.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obrono.android.dvtlibrary.page.DvtDialogImpl;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.RecordItemBean;
import com.wellaren.iyoursuv.network.result.MeRankResult;
import com.wellaren.iyoursuv.ui.adapter.MeRankYcbAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.toolslib.utils.StatusBarUtil;

import java.util.List;

public class MeRankDialog extends DvtDialogImpl implements
        DialogInterface, View.OnClickListener, LoadMoreRecyclerView.OnLoadMoreListener {

    // 相关视图
    private LoadMoreRecyclerView mLoadMoreRecyclerView;
    private ImageView mCloseImg;
    private TextView mCurRankTv;
    private TextView mNextRankTv;
    private TextView mCurExpTv;
    private ProgressBar mProgressBar;
    private FragmentActivity mActivityContext;

    /**
     * Holds the rows: the first page replaces its items, and later pages add to them.
     */
    private MeRankYcbAdapter mAdapter;
    private GetRankCallback mCallback;

    // 当前参数
    private String mScore = "-1";

    public MeRankDialog(FragmentActivity context,
                        int themeResId) {
        super(context, themeResId);

        mActivityContext = context;
        initView(context);
    }

    public static MeRankDialog getInstance(FragmentActivity context) {
        return new MeRankDialog(context, R.style.dialog_untran);
    }

    private void initView(Activity context) {
        View contentView = View.inflate(context, R.layout.me_rank_dialog, null);
        mLoadMoreRecyclerView = (LoadMoreRecyclerView) contentView.findViewById(R.id.me_rank_recyclerview);
        mCloseImg = (ImageView) contentView.findViewById(R.id.me_rank_close_img);
        mCurRankTv = (TextView) contentView.findViewById(R.id.me_rank_cur_tv);
        mNextRankTv = (TextView) contentView.findViewById(R.id.me_rank_next_tv);
        mCurExpTv = (TextView) contentView.findViewById(R.id.me_rank_value);
        mProgressBar = (ProgressBar) contentView.findViewById(R.id.progress_bar_h);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                mLoadMoreRecyclerView.getLayoutParams();
        // The list is limited to one third of the screen height.
        layoutParams.height = (ScreenUtil.getScreenHeight(context) * 1/3);
        mLoadMoreRecyclerView.setLayoutParams(layoutParams);

        setContentView(contentView);
        mLoadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(mActivityContext));
        mAdapter = new MeRankYcbAdapter();

        mLoadMoreRecyclerView.setAdapter(mAdapter);
        mLoadMoreRecyclerView.setOnLoadMoreListener(this);
        mCloseImg.setOnClickListener(this);

        contentView.findViewById(R.id.parent_layout).setOnClickListener(this);
        // content_layout also uses this listener, but onClick has no case for its id. Taps on the
        // panel are consumed without dismissing, unlike parent_layout.
        contentView.findViewById(R.id.content_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
             case R.id.me_rank_close_img:
                 dismiss();
                 break;
            case R.id.parent_layout:
                dismiss();
            default:break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If sizing the window fails, the error is printed and the window keeps its default
        // attributes.
        try {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            int screenHeight = ScreenUtil.getScreenHeight(mActivityContext);

            if (mActivityContext.getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE) {
                screenHeight = ScreenUtil.getScreenWidth(mActivityContext);
            }
            // For example, 1920 minus a 72 px status bar gives 1848. Gravity BOTTOM leaves the
            // uncovered strip at the top.
            params.height = screenHeight - StatusBarUtil.getStatusBarHeight(mActivityContext);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(params);
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onLoadMore2() {
        // Sends the current cursor, so a load-more before any successful page sends "-1".
        if (mCallback != null) {
            mCallback.getRankList(mScore);
        }
    }

    public void refreshRankList() {
        if (mCallback != null) {
            // The cursor is reset only when a callback exists.
            mScore = "-1";
            mCallback.getRankList(mScore);
        }
    }

    public void setCallback(GetRankCallback callback) {
        mCallback = callback;
    }

    /**
     * Receives the cursor: "-1" for the first page, or the last loaded record's score for a later
     * page.
     */
    public interface GetRankCallback {
        void getRankList(String score);
    }

    public void updateData(MeRankResult rankResult) {
        // loadComplete runs for every response, null included, before the branch on the cursor.
        mLoadMoreRecyclerView.loadComplete();
        if (mScore.equals("-1")) {
            // 首次拉取数据
            if (rankResult == null) {
                // 拉取异常
                mLoadMoreRecyclerView.setNoMore(true);
                mLoadMoreRecyclerView.setVisibility(View.GONE);
            } else {
                // 拉取到数据
                mCurRankTv.setText("LV" + rankResult.getExperRank());
                // The next level is the current one plus 1, so rank 3 shows LV3 and LV4.
                mNextRankTv.setText("LV" + (rankResult.getExperRank() + 1));
                mCurExpTv.setText(rankResult.getExceedCurRankExper() + "/" + rankResult.getNeedExperTotal());
                // The 1d factor forces floating-point division: 30/120 gives 0.25 * 100 = 25. With
                // a zero total, the result is NaN or infinity, which the int cast turns into 0 or
                // Integer.MAX_VALUE.
                mProgressBar.setProgress(
                        (int)(1d * rankResult.getExceedCurRankExper()/ rankResult.getNeedExperTotal() * 100));

                List<RecordItemBean> newDataList = rankResult.getRecords();
                // noMore is true exactly when the page is blank, so an empty first page stops
                // further load-more.
                mLoadMoreRecyclerView.setNoMore(IYourSuvUtil.isListBlank(newDataList));
                if (IYourSuvUtil.isListNotBlank(newDataList)) {
                    mLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                    mAdapter.replaceItems(newDataList);
                    // The cursor moves to the last record's score, which the next onLoadMore2
                    // passes to the callback.
                    mScore = newDataList.get(newDataList.size() - 1).getScore();
                } else {
                    mLoadMoreRecyclerView.setVisibility(View.GONE);
                }
                // The dialog is shown only here, after a non-null first page, even when that page
                // has no records.
                show();
            }
        } else {
            // 分页拉取数据
            if (rankResult == null) {
                // A failed later page stops paging but keeps the rows already loaded.
                mLoadMoreRecyclerView.setNoMore(true);
                return;
            }

            List<RecordItemBean> newDataList = rankResult.getRecords();
            mLoadMoreRecyclerView.setNoMore(IYourSuvUtil.isListBlank(newDataList));
            // A blank later page leaves the cursor unchanged, and noMore is already set.
            if (IYourSuvUtil.isListBlank(newDataList)) {
                return;
            }
            mAdapter.addItems(newDataList);
            // The cursor advances only after the new rows are appended.
            mScore = newDataList.get(newDataList.size() - 1).getScore();
        }
    }
}
