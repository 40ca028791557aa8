/*
 * Shows a bottom-anchored dialog with a paged list of records and a header with an asset count and
 * expiry date. Paging uses a cursor. lastScore holds the score of the last record shown, and "-1"
 * marks the first page. refresh() and the list's load-more trigger pass lastScore to
 * GetYcbCallback, whose owner fetches a page and hands the MeYcbResult back to showRecords. For a
 * first page, showRecords fills the header, replaces the list and calls show(); for later pages it
 * appends. After each non-empty page it moves lastScore to the last item's score. Views are built
 * in the constructor, and the window is sized in onCreate.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrono.android.dvtlibrary.page.DvtDialogImpl;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.RecordItemBean;
import com.wellaren.iyoursuv.network.result.MeYcbResult;
import com.wellaren.iyoursuv.ui.adapter.MeYcbRecordAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.StatusBarUtil;

import java.util.List;

/**
 * 我的车币记录
 */
public class MeYcbRecordDialog extends DvtDialogImpl implements DialogInterface, View.OnClickListener, LoadMoreRecyclerView.OnLoadMoreListener {

    /**
     * The owner implements this to fetch one page. The argument is "-1" for the first page,
     * otherwise the score of the last record already shown. The result is expected back through
     * showRecords.
     */
    public interface GetYcbCallback {

        void requestPage(String lastScore);
    }

    public LoadMoreRecyclerView recordList;
    public ImageView closeBtn;
    public LinearLayout expireLayout;
    public TextView assetsTv;
    public TextView expireDateTv;
    public TextView headerTv;

    public MeYcbRecordAdapter adapter;

    public GetYcbCallback callback;

    /**
     * The paging cursor. "-1" makes showRecords take its first-page branch. After each non-empty
     * page it holds the last item's getScore().
     */
    public String lastScore = "-1";

    /**
     * Used for the layout manager, the adapter, screen metrics and string resources.
     */
    public FragmentActivity activity;

    public static MeYcbRecordDialog newInstance(FragmentActivity act) {
        MeYcbRecordDialog dialog = new MeYcbRecordDialog(act, R.style.dialog_untran);
        return dialog;
    }

    /**
     * Views are inflated here rather than in onCreate, so showRecords can be called before the
     * dialog is shown.
     */
    public MeYcbRecordDialog(FragmentActivity act, int theme) {
        super(act, theme);
        this.activity = act;

        // activity has to be assigned first, because initView passes the field, not its parameter,
        // to LinearLayoutManager and the adapter.
        initView(act);
    }

    public void setCallback(GetYcbCallback callback) {
        this.callback = callback;
    }

    public final void initView(Activity act) {
        View view = LinearLayout.inflate(act, R.layout.me_ycb_record_dialog, null);
        recordList = (LoadMoreRecyclerView)view.findViewById(R.id.record_list);
        closeBtn = (ImageView)view.findViewById(R.id.ycb_close_iv);
        expireLayout = (LinearLayout)view.findViewById(R.id.expire_date_ll);
        assetsTv = (TextView)view.findViewById(R.id.assets_tv);
        expireDateTv = (TextView)view.findViewById(R.id.expire_date_tv);
        headerTv = (TextView)view.findViewById(R.id.dialog_header_tv);

        // The cast works only while record_list sits directly inside a LinearLayout in this
        // layout; any other parent throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recordList.getLayoutParams();
        int screenHeight = ScreenUtil.getScreenHeight(act);

        // Integer division gives one third of the screen height, truncated. For example, 1920 px
        // gives 640 px and 1000 px gives 333 px.
        params.height = screenHeight * 1 / 3;

        recordList.setLayoutParams(params);

        setContentView(view);

        recordList.setLayoutManager(new LinearLayoutManager(activity));

        // 设置adapter
        adapter = new MeYcbRecordAdapter(activity);
        recordList.setAdapter(adapter);
        // 设置往上滑加载
        recordList.setOnLoadMoreListener(this);
        closeBtn.setOnClickListener(this);
        view.findViewById(R.id.dialog_close_iv).setOnClickListener(this);
        // Giving content_layout a listener makes it clickable. Its clicks reach onClick, which
        // ignores them because only the two close ids dismiss.
        view.findViewById(R.id.content_layout).setOnClickListener(this);
    }

    /**
     * Sizes the window to the screen height minus the status bar, full width and pinned to the
     * bottom. For example, a 1920 px screen with a 72 px status bar gives 1848 px. If anything
     * here throws, the trace is printed and the window keeps its default attributes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            int screenHeight = ScreenUtil.getScreenHeight(activity);
            int orientation = activity.getResources().getConfiguration().orientation;// 横竖屏检测

            // In landscape the width reading from ScreenUtil is used as the height instead.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                screenHeight = ScreenUtil.getScreenWidth(activity);
            }

            screenHeight = screenHeight - StatusBarUtil.getStatusBarHeight(activity);

            lp.height = screenHeight;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            this.getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore2() {
        if (callback != null) {
            callback.requestPage(lastScore);
        }
    }

    /**
     * Resetting the cursor to "-1" makes the next showRecords replace the items and rewrite the
     * header. The reset happens only when a callback is set.
     */
    public void refresh() {
        if (callback != null) {
            lastScore = "-1";

            callback.requestPage(lastScore);
        }
    }

    public void showRecords(MeYcbResult ycbResult) {
        // Runs before the try, so the list leaves its loading state even when the result is null
        // or an update below throws.
        recordList.loadComplete();

        // Any exception thrown below is caught and dropped, so an update applied only partly stays
        // as it is.
        try {
            // The branch follows the cursor, not the result. A first page with no records leaves
            // lastScore at "-1", so the next result is again handled as a first page.
            if (lastScore.equals("-1")) {
                if (ycbResult == null) {
                    // A null first page stops load-more and hides the list. show() is not reached,
                    // so the dialog does not open.
                    recordList.setNoMore(true);

                    recordList.setVisibility(View.GONE);
                } else { // 设置相关信息
                    // The expiry row starts hidden and is shown only when expireDate is non-empty.
                    expireLayout.setVisibility(View.GONE);
                    headerTv.setVisibility(View.VISIBLE);

                    String expireDate = ycbResult.getExpireDate();

                    if (LocalTextUtil.isNotEmpty(expireDate)) {
                        expireLayout.setVisibility(View.VISIBLE);

                        // An asset count of 5 shows "5". A count of 0 or below shows the fixed
                        // placeholder text.
                        String assets = ycbResult.getAssets() > 0 ? ycbResult.getAssets() + "" : "暂无";

                        assetsTv.setText(assets);

                        // Picks one of two format strings by asset count. Both receive the date
                        // part of expireDate.
                        if (ycbResult.getAssets() > 0) {
                            expireDateTv.setText(String.format(activity.getResources().getString(R.string.me_ycb_expire_date_str), TimeUtil.getDatePart(expireDate)));
                        } else {
                            expireDateTv.setText(String.format(activity.getResources().getString(R.string.me_ycb_no_expire_date_str), TimeUtil.getDatePart(expireDate)));
                        }
                    }

                    List<RecordItemBean> recordItemBeanList = ycbResult.getRecords();

                    // An empty or missing record list turns off further load-more.
                    recordList.setNoMore(IYourSuvUtil.isEmpty(recordItemBeanList));

                    if (IYourSuvUtil.isNotEmpty(recordItemBeanList)) {
                        recordList.setVisibility(View.VISIBLE);

                        adapter.replaceItems(recordItemBeanList);

                        // Moves the cursor to the last item. For example, scores "30", "20", "10"
                        // make the next request pass "10".
                        lastScore = recordItemBeanList.get(recordItemBeanList.size() - 1).getScore();
                    } else {
                        recordList.setVisibility(View.GONE);
                    }

                    // This is the only place the dialog shows itself, so it opens only after a
                    // non-null first page.
                    show();
                }
            } else {
                if (ycbResult == null) {
                    // A null later page ends paging and keeps the items already listed.
                    recordList.setNoMore(true);
                } else {
                    List<RecordItemBean> recordItemBeanList = ycbResult.getRecords();

                    recordList.setNoMore(IYourSuvUtil.isEmpty(recordItemBeanList));

                    // An empty later page returns before addItems, leaving the list and the cursor
                    // unchanged.
                    if (IYourSuvUtil.isEmpty(recordItemBeanList)) return;

                    adapter.addItems(recordItemBeanList);

                    lastScore = recordItemBeanList.get(recordItemBeanList.size() - 1).getScore();
                }
            }
        } catch (Exception e) {}
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.ycb_close_iv || id == R.id.dialog_close_iv) {
            dismiss();
        }
    }
}
