/*
 * A full-height dialog that lists comparison parameter sections in a grid; picking a cell reports
 * its position and closes the dialog. getNewInstance builds it with the dialog_untran style. The
 * private constructor inflates the layout and wires the adapter and clicks, and onCreate sizes the
 * window to the screen height minus the status bar. dismiss tells the listener whenever one is
 * set, so a grid pick produces onClassifyClicked and then onDialogDismiss. A listener must be
 * registered with setOnClicksListener before the user interacts, or the callbacks are skipped.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.page.DvtDialogImpl;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarCompareParamsSectionBean;
import com.wellaren.iyoursuv.ui.adapter.CarCompareClassifyAdapter;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.toolslib.utils.StatusBarUtil;

import java.util.List;

public class CarCompareClassifyDialog extends DvtDialogImpl implements DialogInterface,View.OnClickListener {

    /**
     * Kept for the orientation check and the screen metrics in onCreate, which runs after
     * construction.
     */
    private Activity mActivity;
    private OnClicksListener mOnClicksListener;

    /**
     * Callbacks for a grid pick, given as its zero-based position in classfiyList, and for any
     * dismissal that goes through this class's dismiss.
     */
    public interface OnClicksListener {
        void onDialogDismiss();
        void onClassifyClicked(int index);
    }

    /**
     * The constructor is private, so instances come from getNewInstance. mActivity is assigned
     * before initView because initView reads it for the orientation check.
     */
    private CarCompareClassifyDialog(Activity activity,
            int theme, List<CarCompareParamsSectionBean> classfiyList) {
        super(activity, theme);
        this.mActivity = activity;
        initView(activity, classfiyList);
    }

    public static CarCompareClassifyDialog getNewInstance(Activity activity,List<CarCompareParamsSectionBean> classfiyList){
        CarCompareClassifyDialog carCompareClassifyDialog = new CarCompareClassifyDialog(activity,
                R.style.dialog_untran, classfiyList);
        return carCompareClassifyDialog;
    }

    private void initView(Activity activity, List<CarCompareParamsSectionBean> classfiyList) {
        View view = View.inflate(activity,
                R.layout.car_compare_classify_dialog, null);
        ViewHolder holder = new ViewHolder(view);
        // Both layouts get this listener, but onClick dismisses only for parent_layout. A tap
        // inside the content area is therefore consumed without closing the dialog.
        holder.parentLayout.setOnClickListener(this);
        holder.contentLayout.setOnClickListener(this);
        CarCompareClassifyAdapter carCompareClassifyAdapter = new CarCompareClassifyAdapter(activity, classfiyList);
        holder.classifyGV.setAdapter(carCompareClassifyAdapter);
        holder.classifyGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                if(mOnClicksListener != null) {
                    mOnClicksListener.onClassifyClicked(position);
                }
                // The position is reported before dismiss, so the listener always sees
                // onClassifyClicked ahead of onDialogDismiss.
                dismiss();
            }
        });

        // Landscape sizing scales from the design sizes: width 375 maps to 222 for the content
        // area, height 667 maps to 221 for the gap. For example, with ScreenUtil.getScreenWidth at 750, the
        // content height is 444.
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            holder.classifyGV.setNumColumns(3);
            int bottomLayoutHeight = (int)(222f * ScreenUtil.getScreenWidth(activity) / 375f);
            LinearLayout.LayoutParams bottomLayoutParams = (LinearLayout.LayoutParams)holder.contentLayout.getLayoutParams();
            bottomLayoutParams.height = bottomLayoutHeight;
            holder.contentLayout.setLayoutParams(bottomLayoutParams);

            // For example, a screen height of 1334 gives (int)(221 * 1334 / 667) = 442 for the
            // gap.
            int gapViewHeight= (int)(221f * ScreenUtil.getScreenHeight(activity) / 667f);
            LinearLayout.LayoutParams gapViewLayoutParams = (LinearLayout.LayoutParams)holder.gapView.getLayoutParams();
            gapViewLayoutParams.height = gapViewHeight;
            holder.gapView.setLayoutParams(gapViewLayoutParams);
        }
        // The layout params are adjusted on the inflated views before they become the dialog's
        // content.
        setContentView(view);
    }

    /**
     * Closes through the superclass first, then notifies the listener. This covers grid picks,
     * background taps and any caller that invokes dismiss directly.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(mOnClicksListener != null) {
            mOnClicksListener.onDialogDismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.parent_layout:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no window, the dialog keeps its default size.
        if(getWindow() == null)
            return;
        WindowManager.LayoutParams p = getWindow().getAttributes();
        int screenHeight = ScreenUtil.getScreenHeight(mActivity);
        int maxHeight = screenHeight;
        if(mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            maxHeight = ScreenUtil.getScreenWidth(mActivity);
        }
        // Height is the screen minus the status bar, so the dialog fills the area under it.
        // Landscape takes its base from ScreenUtil.getScreenWidth in place of ScreenUtil.getScreenHeight.
        int maxDialogHeight = maxHeight - StatusBarUtil.getStatusBarHeight(mActivity);
        // For example, in portrait with a screen height of 1920 and a 72-pixel status bar, the
        // window height is 1848.
        p.height = maxDialogHeight;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);
    }

    public void setOnClicksListener(OnClicksListener onClicksListener) {
        this.mOnClicksListener = onClicksListener;
    }

    static class ViewHolder {

        @BindView(R.id.gap_view)
        View gapView;
        @BindView(R.id.classify_gv)
        GridView classifyGV;
        @BindView(R.id.content_layout)
        FrameLayout contentLayout;
        @BindView(R.id.classify_img)
        ImageView classifyImg;
        @BindView(R.id.parent_layout)
        LinearLayout parentLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The classify icon is put into its selected state as soon as the views are bound and
            // is never reset here.
            classifyImg.setSelected(true);
        }

    }
}
