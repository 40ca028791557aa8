package com.wellaren.iyoursuv.ui.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseChildFragmentManager;

/**
 * Swaps child fragments inside R.id.fragment_add_container using the base class's fragmentManager; each
 * operation is its own transaction, committed at once.
 */
public class CarFragmentManager extends BaseChildFragmentManager {
    private static final String TAG = "CarFragmentManager";


    public CarFragmentManager(Fragment fragment) {
        super(fragment);
    }

    public void addFragment(Fragment fragment, String name) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // add stacks the fragment over any already in the container; the tag name lets it be found
        // later by tag.
        ft.add(R.id.fragment_add_container, fragment, name);
        ft.commit();
    }

    public void removeFragment(Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Only detaches a fragment held by fragmentManager; no back stack entry is recorded, so Back will not
        // restore it.
        ft.remove(fragment);
        ft.commit();
    }

    public void replaceFragment(Fragment fragment, String name) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace removes every fragment currently in the container before adding this one.
        ft.replace(R.id.fragment_add_container, fragment, name);
        ft.commit();
    }
}
