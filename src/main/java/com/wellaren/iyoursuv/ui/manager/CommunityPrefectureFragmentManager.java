/*
 * Adds, removes or replaces fragments in the content_layout container through the fragmentManager
 * provided by BaseChildFragmentManager, which is built from the owning fragment. Each call commits
 * its own transaction without adding it to the back stack, so the back button does not undo it.
 */
package com.wellaren.iyoursuv.ui.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseChildFragmentManager;

public class CommunityPrefectureFragmentManager extends BaseChildFragmentManager {
    private static final String TAG =  MainFragmentManager.class.getSimpleName();

    public CommunityPrefectureFragmentManager(Fragment fragment) {
        super(fragment);
    }

    public void addFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.content_layout, fragment, tag);
        transaction.commit();
    }

    public void removeFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    public void replaceFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace first removes whatever fragments currently sit in content_layout, then adds the
        // new one under the given tag.
        transaction.replace(R.id.content_layout, fragment, tag);
        transaction.commit();
    }
}
