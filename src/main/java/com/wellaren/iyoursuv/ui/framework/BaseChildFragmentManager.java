/*
 * Pairs a host fragment with the child FragmentManager it returned at construction, so fragments
 * nested inside that host can be handled through that manager.
 */
package com.wellaren.iyoursuv.ui.framework;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Wraps a host fragment's child FragmentManager.
 */
public class BaseChildFragmentManager {

    public Fragment hostFragment;
    public FragmentManager fragmentManager;

    public BaseChildFragmentManager(Fragment hostFragment) {
        this.hostFragment = hostFragment;
        fragmentManager = hostFragment.getChildFragmentManager();
    }
}
