package com.wellaren.library.view.guide;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A piece of a guide overlay: the view shown next to the highlighted target, where it sits
 * against the target and its offset.
 */
public interface Component {

    /**
     * The view to show, inflated without a parent.
     */
    View getView(LayoutInflater inflater);

    /**
     * The side of the target the view is put on: 1 left, 2 right, 3 top, 4 bottom, 5 over it.
     */
    int getAnchor();

    /**
     * How the view lines up along that side: 16 centred, 32 from the start, 48 from the end.
     */
    int getFitPosition();

    /**
     * Horizontal offset from that place.
     */
    int getXOffset();

    /**
     * Vertical offset from that place.
     */
    int getYOffset();
}
