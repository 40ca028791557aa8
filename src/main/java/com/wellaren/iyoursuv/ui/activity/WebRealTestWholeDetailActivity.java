/*
 * Three newIntent overloads fill extras that the parent activity reads. The setup override runs
 * the parent's setup, then puts the series name, if one was passed, into the title view.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * The whole real-test page of a car, opened by article, by car and test type, or by car series
 * (whose name titles the page until the web page gives its own title).
 */
public class WebRealTestWholeDetailActivity extends RealTestWholeDetailActivity {

    /**
     * Read only in setUpViewAndData; only the series overload writes it.
     */
    private static final String SERIES_NAME_KEY = "series_name";

    public static Intent newIntent(Context context, long articleId, StatArgsBean statArgsBean) {
        Intent intent = new Intent(context, WebRealTestWholeDetailActivity.class);
        intent.putExtra("article_id", articleId);
        // The stats arguments travel as a JSON string, not as a parcel.
        intent.putExtra("stats_args", JsonUtil.objectToJson(statArgsBean));
        return intent;
    }

    public static Intent newIntent(Context context, int carId, int testDriveTypeId) {
        Intent intent = new Intent(context, WebRealTestWholeDetailActivity.class);
        // The model id goes under "car_model_id" and the test type under "tab_id".
        intent.putExtra("car_model_id", carId);
        intent.putExtra("tab_id", testDriveTypeId);
        return intent;
    }

    public static Intent newIntent(Context context, int carSeriesId, String carSeriesName,
            String carSeriesImage, int testDriveTypeId) {
        // Reuses the car overload, so the series id is stored under "car_model_id" as well, and
        // then the series name is added.
        Intent intent = newIntent(context, carSeriesId, testDriveTypeId);
        intent.putExtra(SERIES_NAME_KEY, carSeriesName);
        return intent;
    }

    @Override
    protected void setUpViewAndData() {
        // The parent's setup runs first, so the series name written here replaces whatever title
        // it set.
        super.setUpViewAndData();
        String seriesName = getIntent().getStringExtra(SERIES_NAME_KEY);
        // No name or an empty name leaves the parent's title in place.
        if (LocalTextUtil.isNotEmpty(seriesName)) {
            mTitleNameTv.setText(seriesName);
        }
    }
}
