package com.wellaren.iyoursuv.ui.manager;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.ui.framework.BaseFragmentManager;

/**
 * Fragment manager of the car selection screen.
 */
public class MeCarSelFragmentManager extends BaseFragmentManager {

    public MeCarSelFragmentManager(FragmentActivity activity) {
        super(activity);
    }
}
