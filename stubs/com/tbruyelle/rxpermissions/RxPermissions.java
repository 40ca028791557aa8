// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions, RxJava 1), which is not served by
// any registry. It shows no system dialog: requestEach reports each permission's current state.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> results = new ArrayList<>();
        for (String permission : permissions) {
            results.add(new Permission(permission, isGranted(permission),
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
        }
        return Observable.from(results);
    }
}
