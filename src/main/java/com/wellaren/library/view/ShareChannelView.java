/*
 * Shows a row of share targets (friend scope, good friend and generate poster images) inflated
 * from a layout, and turns a tap on one into a channel code. init reads the padding and two
 * visibility flags from attributes and wires all three images to this view's onClick. It also
 * hides the poster image unless the attribute asks for it. onClick maps the tapped view's id to a
 * code and reports it first to OnChannelSelectedListener, then to OnShareChannelSelectedListener,
 * each only if one is set.
 */
package com.wellaren.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.wellaren.library.R;

/**
 * 分享渠道View
 */
public class ShareChannelView extends LinearLayout implements View.OnClickListener{
    /**
     * These codes are the values passed to both listener interfaces from onClick.
     */
    public static final int WECHAT_FRIEND_SCOPE = 1; //朋友圈
    public static final int WECHAT_GOOD_FRIEND = 2; //微信好友
    public static final int GEN_POSTER = 3; //生成海报

    /**
     * This is a public field, so it can be assigned directly or through
     * setChannelSelectedListener.
     */
    public OnChannelSelectedListener mOnChannelSelectedListener;

    public interface OnChannelSelectedListener {
        void onChannelSelected(int channel);
    }

    /**
     * Told the same channel codes as OnChannelSelectedListener; set apart from it, both are told.
     */
    public interface OnShareChannelSelectedListener {
        void onShareChannelSelected(int channel);
    }

    private OnShareChannelSelectedListener mOnShareChannelSelectedListener;

    public ShareChannelView(Context context) {
        this(context, null);
    }

    public ShareChannelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareChannelView(Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShareChannelView,
                defStyleAttr, 0);
        // The 15dp dimension is the default for any side whose padding attribute is not given.
        int padding = getResources().getDimensionPixelSize(R.dimen.dimen_15dp);
        int paddingLeft = ta.getDimensionPixelSize(R.styleable.ShareChannelView_scv_paddingLeft,
                padding);
        int paddingRight = ta.getDimensionPixelSize(R.styleable.ShareChannelView_scv_paddingRight,
                padding);
        int paddingTop = ta.getDimensionPixelSize(R.styleable.ShareChannelView_scv_paddingTop,
                padding);
        int paddingBottom = ta.getDimensionPixelSize(R.styleable.ShareChannelView_scv_paddingBottom,
                padding);
        // It defaults to false, which leaves the friend scope image as the layout defines it.
        boolean forceHideFriendScope =
                ta.getBoolean(R.styleable.ShareChannelView_scv_forceHideFriendScope, false);
        // It defaults to false, so the poster image is hidden unless the attribute is true.
        boolean isGenPosterVisible =
                ta.getBoolean(R.styleable.ShareChannelView_scv_genPosterVisible, false);
        ta.recycle();

        LayoutInflater.from(context).inflate(R.layout.share_channel_view, this, true);

        //点击事件
        ImageView friendScopeImg = (ImageView) findViewById(R.id.friend_scope_img);
        ImageView friendImg = (ImageView) findViewById(R.id.good_friend_img);
        ImageView posterImg = (ImageView) findViewById(R.id.gen_poster_img);

        // All three images share this view as their listener, and onClick tells them apart by view
        // id.
        friendScopeImg.setOnClickListener(this);
        friendImg.setOnClickListener(this);
        posterImg.setOnClickListener(this);

        if (forceHideFriendScope) {
            friendScopeImg.setVisibility(View.GONE);
        }
        // The poster's visibility is always set here, whereas the friend scope image is only ever
        // hidden.
        posterImg.setVisibility(isGenPosterVisible ? View.VISIBLE : View.GONE);

        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.color.color_ffffff);
        // This runs after the superclass constructor, so it replaces any padding the superclass
        // applied from the layout attributes.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A click from a view with any other id matches no branch and notifies nobody.
        if (id == R.id.friend_scope_img) {
            if (mOnChannelSelectedListener != null) {
                mOnChannelSelectedListener.onChannelSelected(WECHAT_FRIEND_SCOPE);
            }
            notifyShareChannelSelected(WECHAT_FRIEND_SCOPE);
        } else if (id == R.id.good_friend_img) {
            if (mOnChannelSelectedListener != null) {
                mOnChannelSelectedListener.onChannelSelected(WECHAT_GOOD_FRIEND);
            }
            notifyShareChannelSelected(WECHAT_GOOD_FRIEND);
        } else if (id == R.id.gen_poster_img) {
            if (mOnChannelSelectedListener != null) {
                mOnChannelSelectedListener.onChannelSelected(GEN_POSTER);
            }
            notifyShareChannelSelected(GEN_POSTER);
        }
    }

    /**
     * The null check lets this second listener stay unset without affecting the first.
     */
    private void notifyShareChannelSelected(int channel) {
        if (mOnShareChannelSelectedListener != null) {
            mOnShareChannelSelectedListener.onShareChannelSelected(channel);
        }
    }

    /**
     * Passing null stops the notifications that notifyShareChannelSelected sends.
     */
    public void setOnShareChannelSelectedListener(OnShareChannelSelectedListener listener) {
        this.mOnShareChannelSelectedListener = listener;
    }

    public void setChannelSelectedListener(OnChannelSelectedListener onChannelSelectedListener) {
        this.mOnChannelSelectedListener = onChannelSelectedListener;
    }

}
