/*
 * Adds fragments to an activity through the fragmentManager field of BaseFragmentManager, always
 * into the fixed container content_layout taken from the R class imported here; commit() only
 * schedules the transaction.
 */
package com.wellaren.iyoursuv.ui.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.hms.R;
import com.wellaren.iyoursuv.ui.framework.BaseFragmentManager;

public class MainFragmentManager extends BaseFragmentManager {

    public MainFragmentManager(FragmentActivity activity) {
        super(activity);
    }

    public void addFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.content_layout, fragment, tag);
        transaction.commit();
    }
}
