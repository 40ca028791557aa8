/*
 * Reads the JSON "stats_args" extra into a StatArgsBean before the parent startup runs. Missing or
 * unparseable JSON gives an empty bean. If parseIntent never ran, getStatArgs creates an empty
 * bean on demand, so callers always get a non-null value.
 */
package com.wellaren.iyoursuv.ui.activity.base;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.library.utils.value.LocalTextUtil;

public abstract class BaseStatsActivity<V extends MvpView, P extends MvpPresenter<V>>
        extends ObroNoNoStateActivity<V, P> {

    public String statsArgsJson;
    public StatArgsBean statArgs;

    @Override
    public void onStartupReady() {
        // Parsing happens first, so startup code in the parent and in subclasses already sees the
        // arguments.
        parseIntent();
        super.onStartupReady();
    }

    @NonNull
    public final StatArgsBean parseStatArgs() {
        StatArgsBean bean = null;
        if (LocalTextUtil.isNotEmpty(statsArgsJson)) {
            bean = JsonUtil.jsonToObject(statsArgsJson, StatArgsBean.class);
        }
        // An empty string, or a null result from jsonToObject, yields a fresh empty bean.
        return bean == null ? new StatArgsBean() : bean;
    }

    @NonNull
    public StatArgsBean getStatArgs() {
        if (statArgs == null) {
            statArgs = new StatArgsBean();
        }
        return statArgs;
    }

    public void parseIntent() {
        // With no intent, statArgs stays null until getStatArgs fills in an empty bean.
        if (getIntent() != null) {
            statsArgsJson = getIntent().getStringExtra("stats_args");
            statArgs = parseStatArgs();
        }
    }
}
