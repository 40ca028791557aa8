// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: location is unavailable.
package com.baidu.location;

/** The app overrides the ProGuard names: a(BDLocation) = onReceiveLocation, a(int,int,String) = onLocDiagnosticMessage. */
public abstract class BDAbstractLocationListener {
    public abstract void a(BDLocation location);

    public void a(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
