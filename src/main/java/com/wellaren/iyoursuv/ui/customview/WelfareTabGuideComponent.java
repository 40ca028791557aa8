/*
 * Supplies one step to a guide overlay library. It gives the step's view, inflated without a
 * parent, together with a fixed anchor and fit position and zero x and y offsets.
 */
package com.wellaren.iyoursuv.ui.customview;

import android.view.LayoutInflater;
import android.view.View;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.guide.Component;

public class WelfareTabGuideComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        // With a null root, the layout's own root layout params are not applied by the inflater.
        return inflater.inflate(R.layout.welfare_tab_guide_component, null);
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
