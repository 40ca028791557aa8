/*
 * Shows a single page of share experts below a header view inflated from
 * "wz_view_talentversion_head". The two keys read in initArguments are sent with the request by
 * doRequest. parseList refills one shared list from the response, and getTotalPage is fixed at 1,
 * so no further pages are asked for. The header entity path does nothing here: requestData and
 * onDataLoaded are empty and parseEntity returns null.
 */
package cn.cyvovan.ycyhlive.fragment;

import android.os.Bundle;
import android.view.View;

import cn.cyvovan.ycyhlive.adapter.TalentVersionAdapter;
import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.baseui.fragment.OkHttpHaveHeaderListFragment;
import cn.cyvovan.ycyhlive.bean.Entity;
import cn.cyvovan.ycyhlive.bean.ShareExpertEntity;
import cn.cyvovan.ycyhlive.http.YCYHAPI;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *  达人版
 *
 */

public class TalentVersionFragment extends OkHttpHaveHeaderListFragment<ShareExpertEntity,Entity> {

	private String keyOne;
	private String keyTwo;

	/**
	 * The same list object is cleared and returned by every parseList call, so it holds only the
	 * latest response.
	 */
	List<ShareExpertEntity> experts = new ArrayList<>();

    @Override
    public void initArguments(Bundle data) {
        // The arguments must carry a nested bundle under "BUNDLE_KEY_ARGS"; without it, the
        // getString calls below throw.
        Bundle bundle = data.getBundle("BUNDLE_KEY_ARGS");
        keyOne = bundle.getString("key1");
        keyTwo = bundle.getString("key2");
    }

    @Override
    protected void requestData(boolean isRefresh) {

	}

    @Override
    protected View createHeaderView() {
        return inflater.inflate(ResFinder.getLayout("wz_view_talentversion_head"), listView, false);
    }

    @Override
    protected void onDataLoaded(Entity bean) {

    }

    @Override
    protected Entity parseEntity(String json2) {

        return null;
    }

    @Override
    protected int getTotalPage() {
        return 1;
    }

    @Override
    protected String getRequestUrl() {
        return null;
    }

    @Override
    protected ListBaseAdapter<ShareExpertEntity> createAdapter() {
        return new TalentVersionAdapter(context);
    }

    @Override
    protected void doRequest() {
		// String concatenation passes a missing key as the text "null" instead of a null
		// reference.
		YCYHAPI.getShareExperts(context,""+keyOne,""+keyTwo,"TalentVersionFragment",requestCallback);
    }

    @Override
    protected ArrayList<ShareExpertEntity> parseList(String json) throws Exception {
	    JSONObject jsonObject = NBSJSONObjectInstrumentation.init(json);
	    experts.clear();
	    // When "isok" is false, the list stays empty and no exception is raised, so the page shows
	    // no experts.
	    if (jsonObject.getBoolean("isok")) {
			experts.addAll(ShareExpertEntity.parseList(jsonObject.getString("Msg"), new TypeToken<ArrayList<ShareExpertEntity>>() {
		    }));
	    }
	    // The cast holds because the field is created as an ArrayList.
	    return (ArrayList<ShareExpertEntity>) experts;
    }

	@Override
	public void onPageSelected(int position) {

	}


}
