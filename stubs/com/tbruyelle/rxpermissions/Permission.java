// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions, RxJava 1), which no registry serves: asks the Activity for runtime permissions through a headless fragment.
package com.tbruyelle.rxpermissions;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
