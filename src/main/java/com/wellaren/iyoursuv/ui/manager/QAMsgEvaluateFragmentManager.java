/*
 * Manages the fragments shown in content_layout for the activity passed in, using the
 * fragmentManager from BaseFragmentManager. Each of the three operations is a single committed
 * transaction with no back stack entry, so callers pick the tag that later lookups will use.
 */
package com.wellaren.iyoursuv.ui.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseFragmentManager;

public class QAMsgEvaluateFragmentManager extends BaseFragmentManager {
    private static final String TAG = QAMsgEvaluateFragmentManager.class.getSimpleName();

    public QAMsgEvaluateFragmentManager(FragmentActivity activity) {
        super(activity);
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
        // The tag given here is what a later findFragmentByTag call on this manager would match.
        transaction.replace(R.id.content_layout, fragment, tag);
        transaction.commit();
    }
}
