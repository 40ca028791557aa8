/*
 * Wraps an activity's support fragment manager to find fragments by tag, show or hide them one
 * transaction at a time, and route the back key. dispatchBackPressed walks the managed fragments
 * from last to first and stops at the first ObroNoFragment that consumes the press. If none does,
 * it falls back to handleBackPressed, which subclasses can override.
 */
package com.wellaren.iyoursuv.ui.framework;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentManager{

    public FragmentActivity activity;
    public FragmentManager fragmentManager;

    /**
     * The fragment manager is taken once here, so this object stays tied to that one activity.
     */
    public BaseFragmentManager(FragmentActivity activity) {
        this.activity = activity;
        fragmentManager = this.activity.getSupportFragmentManager();
    }

    public Fragment findFragment(String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragment);
        // commit only schedules the transaction; the fragment is shown later on the main thread,
        // not before this returns.
        transaction.commit();
    }

    public void hideFragment(Fragment fragment) {
        // Any exception from the transaction is printed and swallowed, so a failed hide leaves the
        // fragment as it was.
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(fragment);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean handleBackPressed() {
        return false;
    }

    public boolean dispatchBackPressed() {
        try {
            if (fragmentManager != null && fragmentManager.getFragments() != null) {
                // The list is copied so the walk is not disturbed if a back handler changes the
                // fragments.
                List<Fragment> fragments = new ArrayList<>(fragmentManager.getFragments());
                if (fragments.size() > 0) {
                    // Walks from the last fragment in the list back to the first, and the first
                    // one that returns true ends the dispatch.
                    for (int i = fragments.size() - 1; i >= 0; i--) {
                        Fragment fragment = fragments.get(i);
                        if (fragment instanceof ObroNoFragment) {
                            if (((ObroNoFragment) fragment).onBackPressed()) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // Also reached when an exception interrupts the walk.
        return handleBackPressed();
    }
}
