// Stand-in for KJFrame's ViewHelper (org.kymjs.kjframe.widget), which no registry serves: hands on to the View's own property.
package org.kymjs.kjframe.widget;

import android.view.View;

public class ViewHelper {
    public static void setTranslationY(View view, float translationY) {
        view.setTranslationY(translationY);
    }
}
