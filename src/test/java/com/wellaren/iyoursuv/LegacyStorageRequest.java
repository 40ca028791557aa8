package com.wellaren.iyoursuv;

import android.app.DownloadManager;
import android.os.Environment;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Test helper, the download manager of a device before Android 10: a download into a public folder
 * of any name, as the app's update and ad downloads ask for (/iyoursuv/app/, /iyoursuv/ad/).
 * Robolectric's download manager on SDK 35, like Android 10 and later, takes only the standard
 * folders. Use with @Config(shadows = LegacyStorageRequest.class).
 */
@Implements(DownloadManager.Request.class)
public class LegacyStorageRequest extends ShadowDownloadManager.ShadowRequest {

    @RealObject
    private DownloadManager.Request request;

    @Override
    @Implementation
    protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
        File folder = new File(Environment.getExternalStorageDirectory(), dirType);
        folder.mkdirs();
        setDestinationFromBase(folder, subPath);
        return request;
    }
}
