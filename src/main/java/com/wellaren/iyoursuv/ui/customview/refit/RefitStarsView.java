/*
 * Shows between zero and five star markers. init inflates the stars layout into this FrameLayout,
 * binds the views through ButterKnife, and gathers the five star containers in order into
 * starsList. refreshStarCount then hides every container and makes the first count of them visible
 * again. The list order is what maps a count to particular stars, so container 1 is the first one
 * shown.
 */
package com.wellaren.iyoursuv.ui.customview.refit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;

import java.util.ArrayList;
import java.util.List;

public class RefitStarsView extends FrameLayout {

    public Context mContext;
    public View mItemView;

    @BindView(R.id.star1)
    public ImageView mStar1;
    @BindView(R.id.star2)
    public ImageView mStar2;
    @BindView(R.id.star3)
    public ImageView mStar3;
    @BindView(R.id.star4)
    public ImageView mStar4;
    @BindView(R.id.star5)
    public ImageView mStar5;
    @BindView(R.id.star1_layout)
    public RelativeLayout mStar1Layout;
    @BindView(R.id.star2_layout)
    public RelativeLayout mStar2Layout;
    @BindView(R.id.star3_layout)
    public RelativeLayout mStar3Layout;
    @BindView(R.id.star4_layout)
    public RelativeLayout mStar4Layout;
    @BindView(R.id.star5_layout)
    public RelativeLayout mStar5Layout;

    public List<RelativeLayout> starsList;

    public RefitStarsView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public RefitStarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public RefitStarsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {

        // Inflating with attachToRoot true adds the layout's children under this view, so
        // ButterKnife.bind(this) can find them by id in the next step.
        mItemView = LayoutInflater.from(mContext).inflate(R.layout.refit_stars_view, this, true);
        ButterKnife.bind(this);

        // starsList is filled only after binding, because before that the container fields are
        // still null.
        starsList = new ArrayList<>();
        starsList.add(mStar1Layout);
        starsList.add(mStar2Layout);
        starsList.add(mStar3Layout);
        starsList.add(mStar4Layout);
        starsList.add(mStar5Layout);

    }

    /**
     * Example: count 3 hides all five containers, then shows indices 0 to 2. Count 9 shows all
     * five, since the loop stops at the list size. Count 0 or below returns with all five hidden.
     */
    public void refreshStarCount(int count) {

        clearStar();

        if (count <= 0) {
            return;
        }

        for (int i = 0; i < starsList.size(); i++) {
            if (i < count) {
                starsList.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    private void clearStar() {

        for (int i = 0; i < starsList.size(); i++) {
            starsList.get(i).setVisibility(View.GONE);
        }
    }

}
