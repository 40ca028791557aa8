// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions, RxJava 1), which is not served by
// any registry: the result of one permission request, with only the fields the code reads.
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
