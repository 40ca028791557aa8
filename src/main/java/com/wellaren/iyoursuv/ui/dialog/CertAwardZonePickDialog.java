/*
 * Lists zones in a dialog fragment and hands the zone the user taps, together with the certified
 * car info, to a callback. newInstance stores the zone list and car info in fields. onViewCreated
 * later sizes the list, builds the RecyclerView with a transparent spacer decoration and adapter,
 * and loads the stored zones. A tap dismisses the dialog and then calls onZoneSelected, but only
 * if setCallBack was called before the tap.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.ui.adapter.CertAwardZonePickAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.List;

public class CertAwardZonePickDialog extends BaseDialogFragment {

    /**
     * Receives the tapped zone along with the car info that was passed to newInstance.
     */
    public interface CallBack {
        void onZoneSelected(CfgroupZoneBean zone, @NonNull UserCertCarInfoBean certCarInfoBean);
    }

    public static final String TAG = CertAwardZonePickDialog.class.getSimpleName();

    @BindView(R.id.list_layout)
    public LinearLayout mListLayout;
    @BindView(R.id.zone_rv)
    public RecyclerView mZoneRv;

    public CertAwardZonePickAdapter adapter;
    public List<CfgroupZoneBean> zones;
    public CallBack callBack;
    public UserCertCarInfoBean certCarInfo;

    /**
     * Supplies the 27dp side margin; onViewCreated also uses it to work out the list width.
     */
    @Override
    public float getHorizontalMargin() {
        return getResources().getDimension(R.dimen.dimen_27dp);
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The list width is the screen width minus both margins, and the height follows a
            // 454:300 ratio; for example, a list width of 900px gives a height of 1362px.
            float listWidth = ScreenUtil.getScreenWidth(activity) - 2 * getHorizontalMargin();
            float height = listWidth * 454f / 300f;
            // Limit the list height to the screen minus a fixed offset
            if (height < ScreenUtil.getScreenHeight(activity) - ScreenUtil.dip2px(activity, 46)) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mListLayout.getLayoutParams();
                layoutParams.height = (int) height;
                mListLayout.setLayoutParams(layoutParams);
            }

            // Transparent dividers of gap_bar_width thickness act purely as spacing between rows.
            int gap = activity.getResources().getDimensionPixelSize(R.dimen.gap_bar_width);
            mZoneRv.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                    .thickness(gap)
                    .color(activity, R.color.transparent)
                    .create());
            mZoneRv.setLayoutManager(
                    new LinearLayoutManager(activity));
            adapter = new CertAwardZonePickAdapter();
            adapter.setGlideRequests(getGlideRequests());
            mZoneRv.setAdapter(adapter);
            
            mZoneRv.addOnItemTouchListener(new OnRVItemClickListener(
                    mZoneRv) {
                
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder) {
                    // A null holder means the touch did not land on a row, so nothing happens.
                    if (holder == null) {
                        return;
                    }
                    
                    // The dialog is dismissed before the callback runs, so the callback sees it
                    // already closing.
                    dismiss();
                    if (null != callBack) {
                        callBack.onZoneSelected(adapter.getItem(holder.getAdapterPosition()), certCarInfo);
                    }
                }
            });
            
            // The zones are loaded only after the adapter and the touch listener are in place.
            adapter.replaceItems(zones);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the arguments in fields that onViewCreated and the tap handler read later.
     */
    public static CertAwardZonePickDialog newInstance(List<CfgroupZoneBean> zones,
                                                      @NonNull UserCertCarInfoBean certCarInfo) {
        CertAwardZonePickDialog ret = new CertAwardZonePickDialog();
        ret.zones = zones;
        ret.certCarInfo = certCarInfo;
        return ret;
    }

    @Override
    public int getLayoutRes2() {
        return R.layout.cert_award_zone_pick_dialog;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

}
