/*
 * Presenter that adds nothing to MeSettingMessageRemindPresenter beyond passing the Context
 * through.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

public class MeSettingPrivatePresenter extends MeSettingMessageRemindPresenter {

    public MeSettingPrivatePresenter(Context context) {
        super(context);
    }
}
