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

    /**
     * The car models list slides in from the side, so it is added into the slide layout.
     */
    public void addFragment(androidx.fragment.app.Fragment fragment, String tag) {
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add, not replace: each call stacks another fragment into slide_layout.
        transaction.add(com.wellaren.iyoursuv.R.id.slide_layout, fragment, tag);
        // commit() throws once the activity has saved its state, and the add itself runs later.
        transaction.commit();
    }
}
