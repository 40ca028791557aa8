/*
 * Lays out one car page item: a grade image, name and score texts, and score and brief layouts,
 * all inflated from one layout and bound by id.
 */
package com.wellaren.iyoursuv.ui.customview.refit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;

public class CarShowPagerItemView extends FrameLayout {

    public Context mContext;

    @BindView(R.id.car_grade_iv)
    public ImageView mCarGradeIv;

    @BindView(R.id.car_name_tv)
    public TextView mCarNameTv;

    @BindView(R.id.car_score_tv)
    public TextView mCarScoreTv;

    @BindView(R.id.car_score_layout)
    public LinearLayout mCarScoreLayout;

    @BindView(R.id.car_brief_layout)
    public LinearLayout mCarBriefLayout;

    public CarShowPagerItemView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CarShowPagerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public CarShowPagerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Every constructor calls this, and because it is final, subclasses cannot replace the setup
     * that runs before their own constructors finish.
     */
    public final void init() {
        LayoutInflater.from(mContext).inflate(
                R.layout.item_car_refit_pager, this, true);
        // Binding happens only after inflation attaches the children to this view, since the id
        // lookups search those children.
        ButterKnife.bind(this);
    }

}
