/*
 * Adds fragments to an activity through the fragmentManager field of BaseFragmentManager, into a
 * container id the caller picks, under a tag that can later find them; commit() only schedules the
 * transaction.
 */
package com.wellaren.iyoursuv.ui.manager;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.wellaren.iyoursuv.ui.framework.BaseFragmentManager;

public class CommonFmManager extends BaseFragmentManager {

    public CommonFmManager(FragmentActivity activity) {
        super(activity);
    }

    public void addFragment(@IdRes int contentId, Fragment fragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(contentId, fragment, tag);
        transaction.commit();
    }
}
