/*
 * Pager adapter whose pages are all rebuilt on every data change, because each existing page
 * reports that it no longer has a position.
 */
package com.wellaren.iyoursuv.ui.adapter.pageradapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

public class CarModelFMStatePagerAdapter extends CommonFMStatePagerAdapter {

    public CarModelFMStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * POSITION_NONE makes ViewPager destroy and recreate each page after notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

}
