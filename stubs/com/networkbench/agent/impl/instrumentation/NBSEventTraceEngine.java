// Stand-in for the Tingyun (networkbench) APM agent's NBSEventTraceEngine, which is not served by
// any registry. Only the click-trace hooks the code calls; they record nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSEventTraceEngine {

    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }
}
