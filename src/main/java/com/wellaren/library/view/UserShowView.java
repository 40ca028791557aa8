/*
 * Shows one user as a vertically centred horizontal row of a portrait, badge images, a nickname
 * view and text fields for level, extra info, car and achievement. Every constructor ends in init,
 * which inflates the row into this view and caches its children. Callers fill them through the
 * setters, many of which return early when their view is missing and hide a text view given empty
 * text. A tap on the portrait is passed to an optional OnViewClicksListener.
 */
package com.wellaren.library.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.wellaren.library.R;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class UserShowView extends LinearLayout implements View.OnClickListener{

    public PortraitView mPortraitImg;
    public ImageView mHeadOfficialTagImg;
    public NicknameView mNicknameView;
    public TextView mLvTv;
    public TextView mExtraTv;
    public TextView mCarTv;
    public TextView mAchievementTv;
    public ImageView mHighQualityImg;
    public ImageView mVerifyMarkImg;
    public OnViewClicksListener mOnViewClicksListener;

    public UserShowView(Context context) {
        // The shorter constructors pass null attributes and style 0 down to the three-argument
        // one, so init runs exactly once whichever is used.
        this(context, null);
    }

    public UserShowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserShowView(Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with attachToRoot true adds the layout's views as children of this
        // LinearLayout, which is why findViewById on this view finds them below.
        LayoutInflater.from(context).inflate(R.layout.user_show_view, this, true);
        mPortraitImg = (PortraitView) findViewById(R.id.portrait_img);
        mHeadOfficialTagImg = (ImageView) findViewById(R.id.head_official_tag_img);
        mNicknameView = (NicknameView) findViewById(R.id.nickname_view);
        mExtraTv = (TextView) findViewById(R.id.extra_tv);
        mLvTv = (TextView) findViewById(R.id.lv_tv);
        mCarTv = (TextView) findViewById(R.id.car_tv);
        mAchievementTv = (TextView) findViewById(R.id.achievement_tv);
        mHighQualityImg = (ImageView) findViewById(R.id.extra_high_quality_img);
        mVerifyMarkImg = (ImageView) findViewById(R.id.verify_mark_img);
        mPortraitImg.setOnClickListener(this);
        // If no typeface comes back, the level text keeps its default font.
        Typeface typeface = CommonUtil.loadGoboldFont(context);
        if (typeface != null) {
            mLvTv.setTypeface(typeface);
        }

        // Set after inflation and after the superclass constructor, so the row is horizontal and
        // vertically centred whatever attributes it was given.
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setAchievementText(String achieveText) {
        if (mAchievementTv == null) {
            return;
        }
        mAchievementTv.setText(achieveText);
        // Text that LocalTextUtil.isEmpty reports as empty hides the view with GONE, so it takes
        // no room in the row.
        mAchievementTv.setVisibility(
                LocalTextUtil.isEmpty((CharSequence) achieveText) ? GONE : VISIBLE);
    }

    public void setCarText(String carListStr) {
        if (mCarTv == null) {
            return;
        }
        mCarTv.setText(carListStr);
        mCarTv.setVisibility(
                LocalTextUtil.isEmpty((CharSequence) carListStr) ? GONE : VISIBLE);
    }

    public void setExtraText(String extraText) {
        if (mExtraTv == null) {
            return;
        }
        // Extra text and the high-quality image share one slot: showing the text hides the image,
        // and setHighQualityImg does the reverse while clearing the text.
        mExtraTv.setVisibility(VISIBLE);
        mHighQualityImg.setVisibility(GONE);
        mExtraTv.setText(extraText);
    }

    public void setHighQualityImg() {
        mExtraTv.setText("");
        mExtraTv.setVisibility(GONE);
        mHighQualityImg.setVisibility(VISIBLE);
    }

    public void setIdentityEMO(int mIdentityEMO, int identityMNO) {
        if (mNicknameView == null) {
            return;
        }
        mNicknameView.setIdentityEMO(mIdentityEMO, identityMNO);
    }

    public void setIdentityEO(int mIdentityEO) {
        if (mNicknameView == null) {
            return;
        }
        mNicknameView.setIdentityEO(mIdentityEO);
    }

    /**
     * Unlike the overload taking isVip, this one hides the level view for empty text and leaves
     * its selected state unchanged.
     */
    public void setLvText(String confirmDesc) {
        if (mLvTv == null) {
            return;
        }
        mLvTv.setText(confirmDesc);
        mLvTv.setVisibility(LocalTextUtil.isEmpty((CharSequence) confirmDesc)
                ? GONE : VISIBLE);
    }

    public void setNicknameText(String nickname) {
        if (mNicknameView == null) {
            return;
        }
        mNicknameView.setNicknameText(nickname);
    }

    public void setOfficialTagImg(boolean isHeadOfficial) {
        mHeadOfficialTagImg.setVisibility(isHeadOfficial ? VISIBLE : GONE);
    }

    /**
     * The verification mark beside the user; its visibility is set on its own.
     */
    public void setVerifyMarkImg(int resId) {
        mVerifyMarkImg.setImageResource(resId);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE and applies it as given.
     */
    public void setVerifyMarkImgVisibility(int visibility) {
        mVerifyMarkImg.setVisibility(visibility);
    }

    public void setOnViewClicksListener(
            OnViewClicksListener onViewClicksListener) {
        this.mOnViewClicksListener = onViewClicksListener;
    }

    public void setPortraitImg(FragmentActivity activity, String portraitUrl) {
        if (mPortraitImg == null) {
            return;
        }
        mPortraitImg.loadPortraitThumb(activity, portraitUrl);
    }

    @Override
    public void onClick(View view) {
        // Only the portrait has this view as its click listener here, and the id check ignores any
        // other view; with no listener set the tap does nothing.
        if (view.getId() == R.id.portrait_img) {
            if (mOnViewClicksListener != null) {
                mOnViewClicksListener.onPortraitClicked();
            }
        }
    }

    public interface OnViewClicksListener {
        void onPortraitClicked();
    }

    public void setWrapLvText(String level, boolean isVip) {
        // The level is prefixed before display, e.g. "12" becomes "LV.12".
        String currentLevel = "LV." + level;
        setLvText(currentLevel, isVip);
    }

    public void setLvText(String currentLevel, boolean isVip) {
        if (mLvTv == null) {
            return;
        }
        mLvTv.setText(currentLevel);
        // The VIP flag is carried as the view's selected state; unlike setLvText(String), the view
        // is always made visible, even for empty text.
        mLvTv.setSelected(isVip);
        mLvTv.setVisibility(VISIBLE);
    }
}
