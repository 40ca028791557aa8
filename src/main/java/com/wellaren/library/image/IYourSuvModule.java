/*
 * Glide module that only sets options: it places Glide's disk cache in a folder under the external
 * storage root, capped in size, and registers no components.
 */
package com.wellaren.library.image;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.GlideModule;

public class IYourSuvModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //设置全局的图片缓存路径
        String diskCacheFolder = Environment.getExternalStorageDirectory() + "/iyoursuv/image/cache/";
        //设置全局缓存的路径 100M
        builder.setDiskCache(new DiskLruCacheFactory(diskCacheFolder, 100 * 1024 * 1024));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

    }

}
