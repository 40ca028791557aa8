/*
 * Dialog that shows an adviser's QR code image and lets the user save it. newInstance records the
 * car series id and the adviser code id. onViewCreated hands both ids to the presenter and asks it
 * to load the code, which comes back through showQRCode and is drawn with Glide. The download
 * button saves the image from the URL in the last result.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.ConsultantComponent;
import com.wellaren.iyoursuv.dagger.DaggerConsultantComponent;
import com.wellaren.iyoursuv.network.result.AdviserQRCodeResult;
import com.wellaren.iyoursuv.presenter.AdviserPresenter;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.framework.IYourMvpDialogFragment;
import com.wellaren.iyoursuv.ui.view.AdviserView;
import com.wellaren.iyoursuv.utils.app.DownloadUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

public class AdviserDialogFragment
        extends IYourMvpDialogFragment<AdviserView, AdviserPresenter>
        implements AdviserView {

    public static final String TAG = AdviserDialogFragment.class.getSimpleName();
    @BindView(R.id.qr_code_img)
    public RatioImageView mQrCodeImg;
    @BindView(R.id.download_btn)
    public TextView mDownloadBtn;
    /**
     * Stays 0 when the opening dialog had no request bean.
     */
    public int mCarSeriesId;
    public long mAdviserCodeId;
    /**
     * Last result from the presenter; it is null until showQRCode runs with data, and the download
     * reads its URL.
     */
    public AdviserQRCodeResult mQrCodeResult;

    public ConsultantComponent mComponent;

    public static AdviserDialogFragment newInstance(int carSeriesId, long adviserCode) {
        AdviserDialogFragment dialog = new AdviserDialogFragment();
        dialog.mCarSeriesId = carSeriesId;
        dialog.mAdviserCodeId = adviserCode;
        return dialog;
    }

    @Override
    public void initViews() {
        super.initViews();
        DaggerConsultantComponent.Builder builder = DaggerConsultantComponent.newBuilder();
        builder.setApplicationComponent(getAppComponent());
        mComponent = builder.build();
    }

    @NonNull
    @Override
    public AdviserPresenter createPresenter() {
        return mComponent.getAdviserPresenter();
    }

    @Override
    public float getHorizontalMargin() {
        // Keeps a 50dp horizontal margin, unlike the zero margin of AdviserAddDialogFragment.
        return getResources().getDimension(R.dimen.dimen_50dp);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.adviser_dialog_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Both ids are set before loadAdviserQRCode so the request uses them. An exception
            // here is only logged, and the image stays empty.
            getPresenter().setCarSeriesId(mCarSeriesId);
            getPresenter().setAdviserId(mAdviserCodeId);
            getPresenter().loadAdviserQRCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.download_btn)
    public void onDismissDialogClicked() {
        // The button is re-enabled as soon as the call returns, so it is blocked only while
        // downloadImageWithPermission runs.
        mDownloadBtn.setEnabled(false);
        // Before any result arrives, uri is null and is still passed on to DownloadUtil.
        String uri = null == mQrCodeResult ? null : mQrCodeResult.getAppQrcodeUrl();
        DownloadUtil.downloadImageWithPermission(activity, uri, getCommonToast());
        mDownloadBtn.setEnabled(true);
    }

    @Override
    public void showQRCode(AdviserQRCodeResult result) {
        // The result is stored even when null, so a later download then passes a null uri.
        mQrCodeResult = result;
        if (null == result) {
            return;
        }
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(),
                result.getAppQrcodeUrl(), mQrCodeImg);
    }
}
