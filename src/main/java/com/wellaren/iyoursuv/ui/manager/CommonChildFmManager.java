/*
 * Adds fragments as children of a host fragment through the fragmentManager field of
 * BaseChildFragmentManager, into a container id the caller picks; commit() schedules the
 * transaction rather than running it immediately.
 */
package com.wellaren.iyoursuv.ui.manager;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.wellaren.iyoursuv.ui.framework.BaseChildFragmentManager;

public class CommonChildFmManager extends BaseChildFragmentManager {

    public CommonChildFmManager(Fragment hostFragment) {
        super(hostFragment);
    }

    public void addFragment(@IdRes int contentId, Fragment fragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(contentId, fragment, tag);
        transaction.commit();
    }
}
