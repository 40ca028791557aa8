package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;

/**
 * Keeps one row's views, bound once when the row view is inflated.
 */
class ChargeRecordViewHolder {
    @Bind(R.id.record_goods_img)
    ImageView recordGoodsImg;
    @Bind(R.id.record_name)
    TextView recordName;
    @Bind(R.id.record_cost)
    TextView recordCost;
    @Bind(R.id.record_charge_num)
    TextView recordChargeNum;
    @Bind(R.id.record_dead_line)
    TextView recordDeadLine;

    ChargeRecordViewHolder(View convertView) {
        ButterKnife.bind(this, convertView);
    }
}
