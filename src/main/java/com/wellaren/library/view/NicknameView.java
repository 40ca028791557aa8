/*
 * Lays out a user's nickname in a horizontal, vertically centered row together with one identity
 * badge, a car text and an ask-user label, all inflated from one layout. Callers set the text and
 * style through the setters and pick the badge through one of the setIdentity variants. Each
 * variant tests its type codes in a fixed priority order, shows the icon of the first matching
 * code and otherwise hides the badge. All variants write the same image view, so the last one
 * called wins.
 */
package com.wellaren.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.wellaren.library.R;
import com.wellaren.library.utils.value.LocalTextUtil;

public class NicknameView extends LinearLayout {

    public TextView mNicknameTv;
    public TextView mQAAskUserTv;
    public ImageView mIdentityImg;
    public TextView mVerifyCarTv;

    public NicknameView(Context context) {
        this(context, null);
    }

    public NicknameView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NicknameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.nickname_view, this, true);
        mNicknameTv = (TextView) findViewById(R.id.nickname_tv);
        mIdentityImg = (ImageView) findViewById(R.id.identity_img);
        mVerifyCarTv = (TextView) findViewById(R.id.verify_car);
        mQAAskUserTv = (TextView) findViewById(R.id.qa_ask_user_tv);

        // Set after inflating, so the inflated children are arranged in one centered row.
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
    }

    public void setAskUserTvVisible(boolean isVisible) {
        mQAAskUserTv.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * The label is hidden whenever LocalTextUtil.isEmpty reports the text empty, so an empty value
     * both clears and hides it.
     */
    public void setCarText(String text) {
        if (mVerifyCarTv != null) {
            mVerifyCarTv.setText(text);
            mVerifyCarTv.setVisibility(LocalTextUtil.isEmpty((CharSequence) text) ? GONE : VISIBLE);
        }
    }

    /**
     * Only an authorType of exactly 1 shows the author icon. Every other value, including 0 and
     * negatives, hides the badge.
     */
    public void setIdentityA(int authorType) {
        if (mIdentityImg == null) {
            return;
        }
        if (authorType == 1) {
            mIdentityImg.setVisibility(VISIBLE);
            mIdentityImg.setImageResource(R.mipmap.icon_community_user_author);
        } else {
            mIdentityImg.setVisibility(GONE);
        }
    }

    /**
     * Author outranks vrec: setIdentityAE(1, 1) shows the author icon, and the vrec icon appears
     * only when authorType is not 1.
     */
    public void setIdentityAE(int authorType, int vrecType) {
        if (mIdentityImg == null) {
            return;
        }
        if (authorType == 1) {
            mIdentityImg.setVisibility(VISIBLE);
            mIdentityImg.setImageResource(R.mipmap.icon_community_user_author);
        } else if (vrecType == 1) {
            mIdentityImg.setVisibility(VISIBLE);
            mIdentityImg.setImageResource(R.mipmap.icon_community_user_vrec);
        } else {
            mIdentityImg.setVisibility(GONE);
        }
    }

    /**
     * Vrec is checked before moderator, so (1, 1) yields the vrec icon. A vrecType of 2 is not
     * handled here and hides the badge unless moderatorType is 1.
     */
    public void setIdentityEM(int vrecType, int moderatorType) {
        if (mIdentityImg == null) {
            return;
        }
        if (vrecType == 1) {
            mIdentityImg.setVisibility(VISIBLE);
            mIdentityImg.setImageResource(R.mipmap.icon_community_user_vrec);
        } else if (moderatorType == 1) {
            mIdentityImg.setVisibility(VISIBLE);
            mIdentityImg.setImageResource(R.mipmap.icon_community_user_moderator);
        } else {
            mIdentityImg.setVisibility(GONE);
        }
    }

    /**
     * Like setIdentityEM, except that vrecType 2 maps to the experiencer icon and is checked last.
     * So setIdentityEMO(2, 1) shows the moderator icon, because moderatorType 1 is tested before
     * vrecType 2.
     */
    public void setIdentityEMO(int vrecType, int moderatorType) {
        if (mIdentityImg == null) {
            return;
        }
        if (vrecType == 1) {
            mIdentityImg.setVisibility(VISIBLE);
            mIdentityImg.setImageResource(R.mipmap.icon_community_user_vrec);
        } else if (moderatorType == 1) {
            mIdentityImg.setVisibility(VISIBLE);
            mIdentityImg.setImageResource(R.mipmap.icon_community_user_moderator);
        } else if (vrecType == 2) {
            mIdentityImg.setVisibility(VISIBLE);
            mIdentityImg.setImageResource(R.mipmap.icon_user_identity_experiencer);
        } else {
            mIdentityImg.setVisibility(GONE);
        }
    }

    /**
     * One code selects between two icons: 1 gives vrec, 2 gives experiencer, and any other value
     * hides the badge.
     */
    public void setIdentityEO(int type) {
        if (mIdentityImg == null) {
            return;
        }

        if (type == 1) {
            mIdentityImg.setVisibility(VISIBLE);
            mIdentityImg.setImageResource(R.mipmap.icon_community_user_vrec);
        } else if (type == 2) {
            mIdentityImg.setVisibility(VISIBLE);
            mIdentityImg.setImageResource(R.mipmap.icon_user_identity_experiencer);
        } else {
            mIdentityImg.setVisibility(GONE);
        }
    }

    public void setIdentityL(int landlordType) {
        if (mIdentityImg == null) {
            return;
        }
        if (landlordType == 1) {
            mIdentityImg.setVisibility(VISIBLE);
            mIdentityImg.setImageResource(R.mipmap.icon_community_user_landlord);
        } else {
            mIdentityImg.setVisibility(GONE);
        }
    }

    /**
     * Landlord has top priority, followed by vrec 1, moderator 1 and finally vrec 2. For example,
     * (0, 2, 0) falls through to the experiencer icon, and (1, 2, 1) shows the landlord icon.
     */
    public void setIdentityLEMO(int landlordType, int vrecType, int moderatorType) {
        if (mIdentityImg == null) {
            return;
        }
        if (landlordType == 1) {
            mIdentityImg.setVisibility(VISIBLE);
            mIdentityImg.setImageResource(R.mipmap.icon_community_user_landlord);
        } else if (vrecType == 1) {
            mIdentityImg.setVisibility(VISIBLE);
            mIdentityImg.setImageResource(R.mipmap.icon_community_user_vrec);
        } else if (moderatorType == 1) {
            mIdentityImg.setVisibility(VISIBLE);
            mIdentityImg.setImageResource(R.mipmap.icon_community_user_moderator);
        } else if (vrecType == 2) {
            mIdentityImg.setVisibility(VISIBLE);
            mIdentityImg.setImageResource(R.mipmap.icon_user_identity_experiencer);
        } else {
            mIdentityImg.setVisibility(GONE);
        }
    }

    /**
     * 设置身份显示
     */
    public void setIdentityVisibility(int state) {
        if (mIdentityImg != null) {
            mIdentityImg.setVisibility(state);
        }
    }

    public void setNicknameText(CharSequence text) {
        if (mNicknameTv != null) {
            mNicknameTv.setText(text);
        }
    }

    public void setNicknameTextColor(@ColorInt int color) {
        if (mNicknameTv != null) {
            mNicknameTv.setTextColor(color);
        }
    }

    /**
     * The value is in scaled pixels, so the text follows the user's font size setting.
     */
    public void setNicknameTextSizeInSp(float sizeInSp) {
        if (mNicknameTv != null) {
            mNicknameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp);
        }
    }
}
