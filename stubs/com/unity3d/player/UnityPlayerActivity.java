// Stand-in for the Unity player library (com.unity3d.player), which no registry serves: there is no 3D engine to show.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/** The screen that would host the 3D scene; with no engine it closes at once, cancelled. */
public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
