/*
 * A dialog fragment at the bottom of the screen that shows a grid of guest avatars and a paged
 * timeline of energy news records, grouped under date headers. The dialog loads nothing itself.
 * onCreateView asks the handler for page 1, each load-more request raises page and asks for the
 * next, and the handler's data comes back through showNewsResult. Page 1 replaces both the avatars
 * and the timeline, while later pages are appended. The activity and handler are set only by
 * newInstance, so a copy recreated by the system dismisses itself.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.refit.EnergyNewsResult;
import com.wellaren.iyoursuv.ui.adapter.EnergyGuestAdapter;
import com.wellaren.iyoursuv.ui.adapter.EnergyTimelineAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.library.utils.time.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class EnergyNewsDialog extends DialogFragment implements LoadMoreRecyclerView.OnLoadMoreListener {

    @BindView(R.id.cancel_btn)
    public ImageView mCancelBtn;

    @BindView(R.id.tips_tv)
    public TextView mTipsTv;

    @BindView(R.id.energy_msg_guest_recycler)
    public RecyclerView mGuestRecycler;

    @BindView(R.id.energy_msg_timeline_recycler)
    public LoadMoreRecyclerView mTimelineRecycler;

    public FragmentActivity activity;
    public RelativeLayout contentView;
    public EnergyNewsDialogHandler handler;
    public EnergyGuestAdapter guestAdapter;
    public EnergyTimelineAdapter timelineAdapter;
    /**
     * The last page number requested. It starts at 1, rises by one for each load-more and is never
     * reset.
     */
    public int page = 1;
    /**
     * The date of the last header added. It is kept across pages, so a page that continues the
     * same day adds no second header. It starts empty.
     */
    public String lastDate = "";

    /**
     * Use this to create the dialog, because the plain constructor leaves activity and handler
     * null and the dialog then closes at once.
     */
    public static EnergyNewsDialog newInstance(FragmentActivity activity,
                                               EnergyNewsDialogHandler handler) {
        EnergyNewsDialog energyNewsDialog = new EnergyNewsDialog();
        energyNewsDialog.activity = activity;
        energyNewsDialog.handler = handler;
        return energyNewsDialog;
    }

    @Override
    public void onLoadMore2() {
        // Example: after the first load page is 1. The first load-more makes it 2 and asks the
        // handler for page 2, before the previous result is known.
        page++;
        handler.loadEnergyNewsPage(page);
    }


    /**
     * Implemented by the caller, which is expected to pass the loaded page back to showNewsResult.
     */
    public interface EnergyNewsDialogHandler {
        void loadEnergyNewsPage(int page);
    }

    public void showNewsResult(int curPage, EnergyNewsResult result) {
        // The list holds two kinds of item: String date headers and the record objects themselves,
        // in creation order.
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < result.getRecords().size(); i++) {
            String time = TimeUtil.getDatePart(result.getRecords().get(i).getCreatetime());
            // Insert a date header whenever the day changes
            if (!time.equals(lastDate)) {
                list.add(time);
                lastDate = time;
            }
            list.add(result.getRecords().get(i));
        }
        // Only page 1 carries the avatar list into the guest grid; later pages change only the
        // timeline.
        if (curPage == 1) {
            guestAdapter.updateList(result.getAvatarUrls());
            timelineAdapter.replaceItems(list);
        } else {
            timelineAdapter.addItems(list);
            mTimelineRecycler.loadComplete();
        }

        mTimelineRecycler.loadComplete();
        // An empty page marks the timeline as finished so no more load-more requests follow, and
        // any non-empty page keeps it open.
        if (result.getRecords() != null && result.getRecords().size() != 0) {
            mTimelineRecycler.setNoMore(false);
        } else {
            mTimelineRecycler.setNoMore(true);
        }
    }

    @OnClick({R.id.cancel_btn})
    public void onCancelBtnClick() {
        Dialog dg = getDialog();
        dg.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment recreated by the system has no activity or handler, so it closes itself and
        // shows no view.
        if (activity == null) {
            dismiss();
            return;
        }
        contentView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.energy_news_dialog, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This matches the early exit in onCreate, where contentView was never inflated.
        if (activity == null) {
            return null;
        }
        // Called here, before the dialog gets its content view from this method.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fills the @BindView fields from contentView; none of the views below exist before this
        // call.
        ButterKnife.bind(this, contentView);

        // The guest avatars are laid out six to a row.
        mGuestRecycler.setLayoutManager(new GridLayoutManager(activity, 6));
        guestAdapter = new EnergyGuestAdapter(activity);
        mGuestRecycler.setAdapter(guestAdapter);

        mTimelineRecycler.setOnLoadMoreListener(this);
        mTimelineRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        timelineAdapter = new EnergyTimelineAdapter(activity);
        mTimelineRecycler.setAdapter(timelineAdapter);

        // Starts the first load; from here on page only grows through onLoadMore2.
        handler.loadEnergyNewsPage(page);

        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dg = getDialog();
        if (dg != null) {
            dg.setCancelable(true);
            dg.setCanceledOnTouchOutside(true);
            // The window background is transparent, so only the layout's own background shows.
            dg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Places the window at the bottom, full width and as tall as its content.
            dg.getWindow().setGravity(Gravity.BOTTOM);
            dg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

}
