/*
 * Paged list of contribution entries fetched through YCYHAPI.getContributionList, using two
 * argument strings as request parameters and showing results through ContributionAdapter. The base
 * list fragment drives the flow: readArguments stores the parameters, doRequest issues the call
 * with requestCallback, and parseList turns each reply into entities.
 */
package cn.cyvovan.ycyhlive.fragment;

import android.os.Bundle;

import cn.cyvovan.ycyhlive.adapter.ContributionAdapter;
import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.baseui.fragment.OkHttpListFragment;
import cn.cyvovan.ycyhlive.bean.ContributionEntity;
import cn.cyvovan.ycyhlive.bean.RetrunListBean2;
import cn.cyvovan.ycyhlive.http.YCYHAPI;

import java.util.ArrayList;

public class DashanFragment extends OkHttpListFragment<ContributionEntity> {

    String requestParam1;
    String requestParam2;

    @Override
    protected int getTotalPage() {
        // Reports the starting page as the total page count.
        return startPage;
    }
    @Override
    protected String getRequestUrl() {
        // No URL is needed because doRequest calls the API helper directly.
        return null;
    }
    @Override
    protected ListBaseAdapter<ContributionEntity> createAdapter() {
        return new ContributionAdapter(context);
    }
    @Override
    protected void doRequest() {
        // The parameters go in reverse order: the key2 value first, then the key1 value, then a
        // tag string.
        YCYHAPI.getContributionList(getContext(), requestParam2,requestParam1,
                "DashanFragment", requestCallback);
    }
    @Override
    protected ArrayList<ContributionEntity> parseList(String response) throws Exception {
        // Reads the list from the wrapper's data object; parse errors propagate through the throws
        // clause.
        ArrayList<ContributionEntity> list = (ArrayList) RetrunListBean2.fromJson(response, ContributionEntity.class).getDataObj();
        return list;
    }
    @Override
    public void readArguments(Bundle args) {
        // Bundle.getString returns null for a missing key, and that null is passed on to the
        // request.
        requestParam1 = args.getString("key1");
        requestParam2 = args.getString("key2");

    }

    @Override
    public void onClick(int id) {

    }


}
