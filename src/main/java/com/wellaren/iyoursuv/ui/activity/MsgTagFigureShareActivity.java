/*
 * Shows an image given by URI beside an evaluation text, both taken from the launching Intent, and
 * lets the user share the image or close the screen. onCreate reads the two extras, fills the
 * TextView and starts the image load. The load listener stores the decoded bitmap in a field,
 * which the share button passes to the share-channel dialog. Resume and pause report page start
 * and end to the TalkingData agent.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.library.image.ImageLoadingListenerAdapter;
import com.wellaren.library.image.Imager;
import com.wellaren.library.utils.log.ObroNoLog;

public class MsgTagFigureShareActivity extends SimpleActivity{

    @BindView(R.id.user_tag_figure)
    ImageView mUserTagFigure;
    @BindView(R.id.eva_content)
    TextView mEvaContentText;

    public static final String IMAGE_ORIGINAL = "image_original";
    public static final String EVA_CONTENT = "eva_content";

    private Uri mOrgTagFigureUri;
    private String mEvaContent;

    /**
     * Set only by the load listener in initTagFigure, so it stays null until the image has
     * finished loading.
     */
    Bitmap mSharedTagFigure;
    /**
     * The keys used here are the same ones getIntentData reads back.
     */
    public static Intent getCallingIntent(Context context, Uri userTagFigure, String evaContent) {
        Intent intent = new Intent(context, MsgTagFigureShareActivity.class);
        intent.putExtra(IMAGE_ORIGINAL, userTagFigure);
        intent.putExtra(EVA_CONTENT, evaContent);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_tag_figure_share_activity);
        // Must run before initView, which reads both fields this fills.
        getIntentData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(getApplicationContext(),"onResume--MsgTagFigureShareActivity" );
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(getApplicationContext(), "onPause--MsgTagFigureShareActivity");
    }

    private void getIntentData() {
        Intent intent = getIntent();
        mOrgTagFigureUri = (Uri)intent.getParcelableExtra(IMAGE_ORIGINAL);
        mEvaContent = intent.getStringExtra(EVA_CONTENT);
    }

    private void initView() {
        mEvaContentText.setText(mEvaContent);
        initPage();
    }

    private void initPage() {
        initTagFigure();
    }

    private void initTagFigure(){
        // The Uri extra must be present, since toString is called on it directly.
        Imager.getInstance().displayImage(mUserTagFigure, mOrgTagFigureUri.toString(), R.mipmap.icon_default, new ImageLoadingListenerAdapter(){
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                mSharedTagFigure = loadedImage;
            }
        });
    }

    /**
     * Tapping the image itself also closes the screen.
     */
    @OnClick({R.id.cancel_button, R.id.user_tag_figure})
    protected void cancelShare() {
        finish();
    }

    @OnClick({R.id.share_button})
    protected void share() {
        TCAgent.onEvent(getApplicationContext(), "Share", "Images_Comment");
        ObroNoLog.debug("talkingdata", "event_Name:" + "Share" +" +++ " + "event_TagName:" + "Images_Comment");
        // Passes whatever bitmap is held at tap time, which is null if loading has not completed.
        new CommonShareChannelDialog(this, mSharedTagFigure, 1).show();
    }
}
