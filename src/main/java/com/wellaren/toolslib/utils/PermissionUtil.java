/*
 * Asks the user for Android runtime permissions through RxPermissions and reports the outcome to a
 * RequestPermission callback. requestPermissions drops the permissions already held and requests
 * only the rest. It then sorts each refusal into one that can still be explained or one refused
 * for good. The request* helpers only pass fixed permission sets into it. One request can trigger
 * both onRationaleRequired and onPermanentlyDenied, while onGranted runs only when nothing was
 * refused.
 */
package com.wellaren.toolslib.utils;

import android.Manifest;
import android.app.Activity;

import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class PermissionUtil {

    /**
     * @param permissions 可以传入多个权限
     */
    public static void requestPermissions(Activity context, RequestPermission requestPermission, String... permissions) {
        // With no permissions nothing happens, and no callback of any kind is invoked.
        if (permissions == null || permissions.length == 0) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(context);
        List<String> unGrantedPermissions = new ArrayList<>();    //保存还未授权的权限

        // Example: asked for CAMERA and RECORD_AUDIO with CAMERA already held, only RECORD_AUDIO
        // goes into this list and is requested.
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                unGrantedPermissions.add(permission);
            }
        }

        // When every permission is already held, onGranted runs at once without showing any system
        // dialog.
        if (unGrantedPermissions.isEmpty()) {
            requestPermission.onGranted();
            return;
        }

        // requestEach emits one Permission result per requested name, and buffer groups these so
        // onNext can judge them together in one pass.
        rxPermissions.requestEach(unGrantedPermissions.toArray(new String[unGrantedPermissions.size()]))
                .buffer(permissions.length)
                .subscribe(new Subscriber<List<Permission>>() {
                    // Completion and errors are ignored, so a request that ends in an error
                    // reaches none of the RequestPermission callbacks.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Permission> permissions) {
                        List<String> rationaleArray = new ArrayList<>();    //保存申请失败后需要提示的权限列表
                        List<String> deniedArray = new ArrayList<>();       //保存永久拒绝的权限
                        for (Permission permission : permissions) {
                            if (!permission.granted) {
                                // A refusal for which the system would still show a rationale can
                                // be explained and asked again; one for which it would not is
                                // treated as permanently denied.
                                if (permission.shouldShowRequestPermissionRationale) {
                                    rationaleArray.add(permission.name);
                                } else {
                                    deniedArray.add(permission.name);
                                }
                            }
                        }

                        if (rationaleArray.size() > 0) {
                            requestPermission.onRationaleRequired(rationaleArray);
                        }

                        if (deniedArray.size() > 0) {
                            requestPermission.onPermanentlyDenied(deniedArray);
                        }

                        // Both lists are empty only when every result in this batch was granted.
                        if (rationaleArray.size() == 0 && deniedArray.size() == 0) {
                            requestPermission.onGranted();
                        }
                    }
                });
    }

    /**
     * Each helper below passes a fixed permission set to requestPermissions, so its callbacks
     * behave exactly as described there.
     */
    public static void requestStoragePermissions(Activity activity, RequestPermission permission) {
        requestPermissions(activity, permission, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    public static void requestCameraPermission(Activity activity, RequestPermission permission) {
        requestPermissions(activity, permission, new String[]{Manifest.permission.CAMERA});
    }

    public static void requestCameraAndAudioPermissions(Activity activity, RequestPermission permission) {
        requestPermissions(activity, permission, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
    }

    public static void requestReadStoragePermission(Activity activity, RequestPermission permission) {
        requestPermissions(activity, permission, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void requestPhoneStatePermission(Activity activity, RequestPermission permission) {
        requestPermissions(activity, permission, Manifest.permission.READ_PHONE_STATE);
    }

    public static void requestLocationPermissions(Activity activity, RequestPermission permission) {
        requestPermissions(activity, permission, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
    }

    /**
     * The lists passed to these callbacks hold only names from the current request that the user
     * refused.
     */
    public static interface RequestPermission {
        void onGranted();               //权限授权

        void onPermanentlyDenied(List<String> permission);    //永久拒绝传递的requestPermission

        void onRationaleRequired(List<String> permissions);     //申请之前需要解释的requestPermission
    }

}
