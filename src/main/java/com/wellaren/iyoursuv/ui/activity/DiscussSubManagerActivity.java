/*
 * Builds this screen's Dagger component and presenter, then on startup unpacks the sub-moderator
 * list, tag id and type id from the launch intent and shows the list through a
 * DiscussFounderAdapter. The list crosses the intent as a JSON string that getCallingIntent writes
 * and onStartupReady reads back under the same keys, so the two sides must stay in step. The tag
 * and type ids are kept in fields only so the apply button can pass them on to the navigator.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerDiscussSubManagerComponent;
import com.wellaren.iyoursuv.dagger.DiscussSubManagerComponent;
import com.wellaren.iyoursuv.model.bean.TagSubMangerBean;
import com.wellaren.iyoursuv.model.bean.UserIconBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.DiscussSubManagerPresenter;
import com.wellaren.iyoursuv.ui.adapter.DiscussFounderAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.DiscussSubManagerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the sub-moderators of a discuss zone and lets the user apply to become one.
 */
public class DiscussSubManagerActivity extends ObroNoNoStateActivity<DiscussSubManagerView, DiscussSubManagerPresenter>
        implements DiscussSubManagerView {
    /**
     * Intent extra keys shared by getCallingIntent and onStartupReady; renaming a key on one side
     * alone makes the reader get null for the list and 0 for the ids.
     */
    private static final String SUB_MANAGERS = "sub_managers";
    private static final String TAG_ID = "tag_id";
    private static final String TYPE_ID = "type_id";

    ImageView titleBackBtn;
    TextView titleName;
    TextView rightTextBtn;
    ListView listView;
    TextView mApplySubManBtn;

    /**
     * Built in injectDependencies and read again in createPresenter, so injection has to run
     * first.
     */
    private DiscussSubManagerComponent mComponent;
    /**
     * Starts empty and stays empty when the extra is absent or does not parse into a list.
     */
    private List<TagSubMangerBean> mSubManagers = new ArrayList<>();
    private int mTagId;
    private int mTypeId;

    public static Intent getCallingIntent(Context context, List<TagSubMangerBean> subManagers,
                                          int tagId, int typeId) {
        Intent intent = new Intent(context, DiscussSubManagerActivity.class);
        // The list travels as JSON text, as the beans are not Parcelable.
        intent.putExtra(SUB_MANAGERS, JsonUtil.objectToJson(subManagers));
        intent.putExtra(TAG_ID, tagId);
        intent.putExtra(TYPE_ID, typeId);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        mComponent = DaggerDiscussSubManagerComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    @Override
    public DiscussSubManagerPresenter createPresenter() {
        // Reads mComponent, which is only set by injectDependencies; if this ran first it would
        // throw NullPointerException.
        return mComponent.discussSubManagerPresenter();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.discuss_sub_manager_activity);
        // A missing extra reads as 0 for both ids.
        mTagId = getIntent().getIntExtra(TAG_ID, 0);
        mTypeId = getIntent().getIntExtra(TYPE_ID, 0);
        List<TagSubMangerBean> subManagers = JsonUtil.jsonToObjectList(
                getIntent().getStringExtra(SUB_MANAGERS), TagSubMangerBean.class);
        // The null check keeps mSubManagers empty instead of failing when the JSON yields no list.
        if (subManagers != null) {
            mSubManagers.addAll(subManagers);
        }
        DiscussFounderAdapter adapter = new DiscussFounderAdapter(this);
        // The new ArrayList copies the list and widens its element type to UserIconBean for the
        // adapter, which compiles only because TagSubMangerBean is a UserIconBean.
        adapter.setItems(new ArrayList<UserIconBean>(mSubManagers));
        listView.setAdapter(adapter);
        // Sets a fixed title string.
        titleName.setText("副版主");
    }

    public void onBackClick() {
        finish();
    }

    public void onApplySubManClick() {
        // Passes the ids read at startup; before onStartupReady runs, both are still 0.
        getNavigator().goDiscussMainManagerApply(this, mTagId, mTypeId);
    }
}
