/*
 * Holds the icon and name views of one tag figure row, bound once by ButterKnife from the row
 * view.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

class TagFigureAdapter$ViewHolder {

	@BindView(2131558903)
	ImageView mTagFigureIcon;
	@BindView(2131558904)
	TextView mTagFigureName;

	TagFigureAdapter$ViewHolder(View itemView) {
		ButterKnife.bind(this, itemView);
	}

}
