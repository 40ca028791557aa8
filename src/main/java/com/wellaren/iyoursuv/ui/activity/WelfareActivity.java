/*
 * A Dagger component supplies the presenter. onStartupReady finds the views and asks the presenter
 * for the welfare home data, and the presenter answers through showWelfareHome, which fills the
 * avatar, nickname, card line and shop text.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerWelfareActivityComponent;
import com.wellaren.iyoursuv.dagger.WelfareActivityComponent;
import com.wellaren.iyoursuv.network.result.WelfareHomeResult;
import com.wellaren.iyoursuv.presenter.WelfarePresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.WelfareView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

/**
 * The welfare home: the member's card and the shop's state, loaded once on start.
 */
public class WelfareActivity extends ObroNoNoStateActivity<WelfareView, WelfarePresenter>
        implements WelfareView {

    /**
     * Built and used for injection in injectDependencies, then read again by createPresenter, so
     * injection has to happen first.
     */
    public WelfareActivityComponent component;
    public ImageView mAvatarImg;
    public TextView mNicknameTv;
    public TextView mCardTv;
    public TextView mShopDescTv;

    public static Intent newIntent(Context context) {
        return new Intent(context, WelfareActivity.class);
    }

    @Override
    protected void injectDependencies() {
        // The component is built from the application component and the activity module, then
        // injects this activity.
        component = DaggerWelfareActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public WelfarePresenter createPresenter() {
        // The presenter comes from the same component that injected the activity.
        return component.welfarePresenter();
    }

    @Override
    protected void onStartupReady() {
        setContentView(R.layout.welfare_activity);
        ((TextView) findViewById(R.id.title_name_tv)).setText("福利");
        findViewById(R.id.title_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAvatarImg = findViewById(R.id.welfare_avatar_img);
        mNicknameTv = findViewById(R.id.welfare_nickname_tv);
        mCardTv = findViewById(R.id.welfare_card_tv);
        mShopDescTv = findViewById(R.id.welfare_shop_desc_tv);
        // The load is requested only after all four views are found, because showWelfareHome
        // writes to them.
        getPresenter().loadWelfareHomeData();
    }

    @Override
    public void showWelfareHome(WelfareHomeResult welfareHomeResult) {
        // A null result leaves every view as it was.
        if (welfareHomeResult == null) {
            return;
        }
        GlideUtil.getInstance().loadImageSimple(this, welfareHomeResult.getIcon(), mAvatarImg);
        mNicknameTv.setText(welfareHomeResult.getNickname());
        if (welfareHomeResult.isMemberActive()) {
            // The card line shows only for an active member: card number, a space, then the card's
            // end time, so "A1" and "E" give "A1 E".
            mCardTv.setText(welfareHomeResult.getCardNo() + " " + welfareHomeResult.getVcardEndtime());
        } else {
            // An inactive member gets an empty card line, which also blanks any earlier text.
            mCardTv.setText("");
        }
        mShopDescTv.setText(welfareHomeResult.getShopDesc());
    }
}
