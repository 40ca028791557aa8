/*
 * Shows the outcome of an activated move-car code. newIntent puts the product name, the hour count
 * and the privilege list into extras, with the list as a JSON string. setUpViewAndData reads them
 * back, builds the title and fills a vertical RecyclerView through the privilege adapter. One
 * click handler just closes the screen; the other opens the move-car screen, then closes.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.MoveCarActivatePrivilegeDesListBean;
import com.wellaren.iyoursuv.ui.adapter.MoveCarActivateSuccessPrivilegeAdapter;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shown after a move-car code was activated: the product name and hours it grants, and the
 * privileges that come with it.
 */
public class MeMoveCarStartUseSuccessActivity extends SimpleActivity {

    /**
     * newIntent writes these three keys and setUpViewAndData reads them.
     */
    private static final String PRODUCT_NAME_KEY = "product_name";
    private static final String PRODUCT_HOUR_KEY = "product_hour";
    private static final String PRIVILEGE_LIST_KEY = "privilege_list";

    public ImageView mTitleBackImg;
    public TextView mTitleNameTv;
    public TextView mTitleFinishTv;
    public LinearLayout mActivateSuccessLayout;
    public RecyclerView mActivateRecyclerView;
    public TextView mActivateFinishTv;
    public ImageView mMorePrivilegeImg;

    /**
     * The privilege beans are not Serializable, so the list travels as JSON.
     */
    public static Intent newIntent(Context context, String productName, int productHour,
                                   ArrayList<MoveCarActivatePrivilegeDesListBean> privilegeDesArrayList) {
        Intent intent = new Intent(context, MeMoveCarStartUseSuccessActivity.class);
        intent.putExtra(PRODUCT_NAME_KEY, productName);
        intent.putExtra(PRODUCT_HOUR_KEY, productHour);
        // Gson writes a null list as JSON null, which parses back to null, so the list shown is
        // then empty.
        intent.putExtra(PRIVILEGE_LIST_KEY, new Gson().toJson(privilegeDesArrayList));
        return intent;
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.me_move_car_start_use_success_activity);
        Intent intent = getIntent();
        String productName = intent.getStringExtra(PRODUCT_NAME_KEY);
        // A missing hour extra reads as 0.
        int productHour = intent.getIntExtra(PRODUCT_HOUR_KEY, 0);
        // The TypeToken keeps the element type, so Gson builds privilege beans rather than generic
        // maps.
        List<MoveCarActivatePrivilegeDesListBean> privileges = new Gson().fromJson(
                intent.getStringExtra(PRIVILEGE_LIST_KEY),
                new TypeToken<ArrayList<MoveCarActivatePrivilegeDesListBean>>() {}.getType());

        // The title names what was activated: the product and the hours it grants.
        mTitleNameTv.setText(productName + "（" + productHour + "小时）");

        MoveCarActivateSuccessPrivilegeAdapter adapter = new MoveCarActivateSuccessPrivilegeAdapter(this);
        adapter.setGlideRequests(getGlideRequests());
        mActivateRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mActivateRecyclerView.setAdapter(adapter);
        // Null input leaves the adapter with no items.
        if (privileges != null) {
            adapter.replaceItems(privileges);
        }
    }

    public void onFinishClicked() {
        finish();
    }

    public void onPrivilegeClicked() {
        // Opens the move-car screen and then finishes this one.
        NavigatorUtil.openMeMoveCar(this);
        finish();
    }
}
