/*
 * Shows one page of a guide with an image and an enter button, where the button is visible only
 * when the page's type argument is 3. Tapping the button opens the main screen and finishes the
 * hosting activity.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

public class SuvGuideFragment extends SimpleFragment {

    @BindView(R.id.page_img)
    public ImageView mPageImg;
    @BindView(R.id.enter_btn)
    public TextView mEnterTv;

    /**
     * The type is stored under "type", and updateEnterVisibility reads it back under the same key.
     */
    public static SuvGuideFragment newInstance(int guideType) {
        SuvGuideFragment fragment = new SuvGuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", guideType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.suv_guide_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // updateEnterVisibility uses mEnterTv, so it can only run after super.onCreateView has
        // produced the bound view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        updateEnterVisibility();
        return rootView;
    }

    public final void updateEnterVisibility() {
        Bundle bundle = getArguments();
        // Bundle.getInt returns 0 when the key is absent, and a 0 hides the button.
        int type = bundle.getInt("type");
        // INVISIBLE rather than GONE keeps the button's space, so the page layout is the same
        // whether the button shows or not.
        mEnterTv.setVisibility(type == 3 ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.enter_btn)
    public void onEnterClicked() {
        Activity activity = getActivity();
        // A fragment that is no longer attached has no activity, and the tap is then ignored.
        if (null == activity) {
            return;
        }
        NavigatorUtil.openMainActivityDefault(activity);
        // Finishing the host activity means Back from the main screen does not lead back into the
        // guide.
        activity.finish();
    }


}
