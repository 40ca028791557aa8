/*
 * Adds fragments to an activity through the fragmentManager field of BaseFragmentManager, always
 * into the fixed container search_layout, so the host layout must contain that id; commit() only
 * schedules the transaction.
 */
package com.wellaren.iyoursuv.ui.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseFragmentManager;

public class SearchFragmentManager extends BaseFragmentManager {

    public SearchFragmentManager(FragmentActivity activity) {
        super(activity);
    }

    public void addFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.search_layout, fragment, tag);
        transaction.commit();
    }
}
