/*
 * Abstract dialog fragment base providing a no-op onSourceChanged hook, a dash placeholder for
 * empty values, and a horizontal margin read from a dimension resource.
 */
package com.wellaren.iyoursuv.ui.dialog;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;
import com.wellaren.library.utils.value.LocalTextUtil;

public abstract class BaseSourceInfoDialog extends BaseDialogFragment {
    public void onSourceChanged(String source) {}

    /**
     * For example, null or "" gives "-", and "abc" is returned unchanged.
     */
    public String valueOrDash(String source) {
        return LocalTextUtil.isEmpty(source) ? "-" : source;
    }

    @Override
    public float getHorizontalMargin() {
        return getResources().getDimension(R.dimen.dialog_margin_horizontal);
    }
}
