// Stand-in for the Tingyun APM SDK (com.networkbench), which no registry serves: pass-through, records nothing.
package com.networkbench.agent.impl.api.v2;

public interface TraceFieldInterface {
    default void _nbs_setTrace(Object trace) {
    }
}
