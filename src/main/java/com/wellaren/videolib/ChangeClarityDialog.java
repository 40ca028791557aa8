/*
 * Dialog subclass that adds nothing, with a protected constructor.
 */
package com.wellaren.videolib;

import android.app.Dialog;

public class ChangeClarityDialog extends Dialog {
    protected ChangeClarityDialog() {
        super(null);
    }

}
