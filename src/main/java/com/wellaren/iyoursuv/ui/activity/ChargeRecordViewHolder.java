/*
 * Holds the five views of one charge-record row, which ButterKnife.bind looks up by id inside the
 * given row view, so each row is searched once and the holder is then reused from its tag.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;

class ChargeRecordViewHolder {
    @BindView(R.id.record_goods_img)
    ImageView recordGoodsImg;
    @BindView(R.id.record_name)
    TextView recordName;
    @BindView(R.id.record_cost)
    TextView recordCost;
    @BindView(R.id.record_charge_num)
    TextView recordChargeNum;
    @BindView(R.id.record_dead_line)
    TextView recordDeadLine;

    ChargeRecordViewHolder(View convertView) {
        ButterKnife.bind(this, convertView);
    }
}
