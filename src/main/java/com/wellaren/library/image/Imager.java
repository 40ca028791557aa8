package com.wellaren.library.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;
import com.wellaren.library.utils.MD5Util;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;

import java.io.File;
import java.io.IOException;

public class Imager {

    public interface ImgLoadListener {

        public void onSuccess(String key, Bitmap bitmap);
        public void onFailed(String key);
    }

    private static final String TAG = Imager.class.getSimpleName();
    /**
     * Set once by init and never replaced, so later init calls cannot change the context, cache
     * folder or downloader.
     */
    private static Imager instance = null;

    private String cacheDir;
    private Handler handler;
    private Context context;
    private ImageDownloader downloader;

    /**
     * Private so that init is the only way to build an Imager; setUp must run last because
     * initImageLoader reads the context, cacheDir and downloader fields assigned just before it.
     */
    private Imager(Context context, String cacheDir, ImageDownloader downloader) {
        this.context = context;
        this.cacheDir = cacheDir;
        this.downloader = downloader;
        setUp();
    }

    /**
     * Gives back the input bitmap unchanged when minDimen is zero or negative, and also when
     * BitmapUtil runs out of memory; otherwise it returns BitmapUtil's result for that dimension.
     * For example, displayImage(view, uri) passes minDimen 0, so processing is skipped entirely.
     */
    private Bitmap processBitmap(Bitmap bitmap, int minDimen) {
        Bitmap result = bitmap;
        if (minDimen > 0) {
            try {
                result = BitmapUtil.processBitmap(bitmap, minDimen);
                return result;
            } catch (OutOfMemoryError e) {
                // keep the original bitmap when processing runs out of memory
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * -1 marks an unset resource id, and the four branches differ only in which placeholders they
     * set: the loading id goes to showImageOnLoading, the error id to both the empty-URI and the
     * failure image. Every branch scales EXACTLY, decodes to RGB_565 and installs the
     * processBitmap preprocessor. For example, loadingResId -1 with errorResId 7 takes the second
     * branch: no loading image, and 7 for empty and failed URIs.
     */
    private DisplayImageOptions buildOptions(boolean cacheInMemory, boolean cacheOnDisk, int loadingResId,
                                             int errorResId, final int minDimen) {
        if ((loadingResId == -1) && (errorResId == -1)) {
            return new DisplayImageOptions.Builder().imageScaleType(ImageScaleType.EXACTLY).cacheInMemory(cacheInMemory)
                    .cacheOnDisk(cacheOnDisk).bitmapConfig(Bitmap.Config.RGB_565).preProcessor(new BitmapProcessor() {
                        public Bitmap process(Bitmap bitmap) {
                            return Imager.this.processBitmap(bitmap, minDimen);
                        }
                    }).build();
        } else if (loadingResId == -1) {
            return new DisplayImageOptions.Builder().imageScaleType(ImageScaleType.EXACTLY).showImageForEmptyUri(errorResId).
                    showImageOnFail(errorResId).cacheInMemory(cacheInMemory).cacheOnDisk(cacheOnDisk).bitmapConfig(Bitmap.Config.RGB_565)
                    .preProcessor(new BitmapProcessor() {
                        public Bitmap process(Bitmap bitmap) {
                            return Imager.this.processBitmap(
                                    bitmap, minDimen);
                        }
                    }).build();
        } else if (errorResId == -1) {
            return new DisplayImageOptions.Builder().imageScaleType(ImageScaleType.EXACTLY).showImageOnLoading(loadingResId).cacheInMemory(cacheInMemory)
                    .cacheOnDisk(cacheOnDisk).bitmapConfig(Bitmap.Config.RGB_565).preProcessor(new BitmapProcessor() {
                        public Bitmap process(Bitmap bitmap) {
                            return Imager.this.processBitmap(
                                    bitmap, minDimen);
                        }
                    }).build();
        } else {
            return new DisplayImageOptions.Builder().imageScaleType(ImageScaleType.EXACTLY).showImageOnLoading(loadingResId)
                    .showImageForEmptyUri(errorResId).showImageOnFail(errorResId).cacheInMemory(cacheInMemory).cacheOnDisk(cacheOnDisk)
                    .bitmapConfig(Bitmap.Config.RGB_565).preProcessor(new BitmapProcessor() {
                        public Bitmap process(Bitmap bitmap) {
                            return Imager.this.processBitmap(
                                    bitmap, minDimen);
                        }
                    }).build();
        }
    }

    /**
     * Throws ExceptionInInitializerError rather than returning null when init has not yet run.
     */
    public static synchronized Imager getInstance() {
        if (instance == null) {
            throw new ExceptionInInitializerError("Imager not init!");
        }
        return instance;
    }

    /**
     * Forwards to the three-argument init, so it also does nothing once an instance exists.
     */
    public static synchronized void init(Context context, String cacheDir) {
        // downloads time out after 5000 ms connecting and 30000 ms reading
        init(context, cacheDir, new BaseImageDownloader(context, 5000, 30000));
    }

    /**
     * The same with the downloader that fetches the pictures (e.g. OkHttpImageDownloader).
     */
    public static synchronized void init(Context context, String cacheDir, ImageDownloader downloader) {
        // Only the first call builds the instance and configures ImageLoader; later calls with
        // other arguments are ignored, and synchronized stops two threads from both building one.
        if (instance == null) {
            instance = new Imager(context, cacheDir, downloader);
        }
    }

    private void setUp() {
        this.handler = new Handler(Looper.getMainLooper());
        initImageLoader();
    }

    /**
     * Applies a single configuration to the global ImageLoader, so the thread pool, caches and
     * downloader chosen here hold for every caller in the process, not just this Imager.
     */
    private void initImageLoader() {
        File cacheFile = new File(this.cacheDir);
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(this.context);
        // The memory cache limit 5242880 is 5 MB.
        builder.threadPoolSize(4).threadPriority(4).memoryCacheSize(5242880).memoryCache(new WeakMemoryCache())
                .imageDownloader(this.downloader)
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple()).denyCacheImageMultipleSizesInMemory()
                .tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs();
        try {
            // 104857600 bytes is 100 MB, with at most 1000 files; no reserve folder is given, and
            // each file is named by generateCacheKey, so a URI maps to its MD5 text.
            builder.diskCache(new LruDiskCache(cacheFile, null, new FileNameGenerator() {
                public String generate(String imageUri) {
                    return Imager.this.generateCacheKey(imageUri);
                }
            }, 104857600L, 1000));
        }
        catch (IOException e) {
            // fall back to an unlimited disk cache when the LRU cache cannot be opened
            e.printStackTrace();
            builder.diskCache(new UnlimitedDiskCache(cacheFile));
        }
        ImageLoader.getInstance().init(builder.build());
    }

    /**
     * Blocks the calling thread through loadImageSync and returns the bitmap it gives back. Unlike
     * the display methods, it sets no preprocessor and no minDimen, so the bitmap never passes
     * through processBitmap; resId only covers an empty URI.
     */
    public Bitmap loadBitmap(String imgUrl, int resId) {
        boolean b = RegexFormatUtil.isUrl(imgUrl);
        String onlineUri = imgUrl;
        // local paths without a scheme get the file:// prefix
        if (LocalTextUtil.isNotEmpty(imgUrl)) {
            onlineUri = imgUrl;
            if (!b) {
                onlineUri = imgUrl;
                if (!imgUrl.startsWith("file://")) {
                    onlineUri = "file://" + imgUrl;
                }
            }
        }

        DisplayImageOptions opts =
                new DisplayImageOptions.Builder().showImageForEmptyUri(resId)
                        .imageScaleType(ImageScaleType.EXACTLY).cacheInMemory(true).cacheOnDisk(true)
                        .bitmapConfig(Bitmap.Config.RGB_565).build();
        return ImageLoader.getInstance().loadImageSync(onlineUri, opts);
    }

    /**
     * Serves as the disk cache's file name generator. When LocalTextUtil reports the MD5 text as
     * empty, the decimal String.hashCode is used instead, so that key may begin with a minus sign.
     */
    public String generateCacheKey(String imageUri) {
        String md5 = MD5Util.md5(imageUri);
        String key = md5;
        // use the hash code when no MD5 could be computed
        if (!LocalTextUtil.isNotEmpty(md5))
        {
            key = Integer.toString(imageUri.hashCode());
        }
        return key;
    }

    /**
     * Shortest form: no placeholders, minDimen 0 so no bitmap processing, and caching in memory
     * and on disk; every int overload forwards to the seven-argument method with -1 for each unset
     * id.
     */
    public void displayImage(ImageView imageView, String imgUri) {
        displayImage(imageView, imgUri, -1, -1, 0, true, null);
    }

    public void displayImage(ImageView imageView, String imgUri, int errorResId) {
        displayImage(imageView, imgUri, -1, errorResId, 0, true, null);
    }

    public void displayImage(ImageView imageView, String imgUri, int errorResId, int minDimen) {
        displayImage(imageView, imgUri, -1, errorResId, minDimen, true, null);
    }

    public void displayImage(ImageView imageView, String imgUri, int loadingResId, int errorResId, int minDimen) {
        displayImage(imageView, imgUri, loadingResId, errorResId, minDimen, true, null);
    }

    /**
     * Normalises the URI the same way as loadBitmap, then passes cacheInMemory for both the memory
     * and the disk flag of buildOptions, so false turns off disk caching too. listenerAdapter may
     * be null, as the shorter overloads pass it.
     */
    public void displayImage(ImageView imageView, String imgUri, int loadingResId, int errorResId,
                             int minDimen, boolean cacheInMemory,
                             ImageLoadingListenerAdapter listenerAdapter) {
        boolean onlineImg = RegexFormatUtil.isUrl(imgUri);
        String onlineUri = imgUri;
        if (LocalTextUtil.isNotEmpty(imgUri)) {
            onlineUri = imgUri;
            if (!onlineImg) {
                onlineUri = imgUri;
                if (!imgUri.startsWith("file://")) {
                    onlineUri = "file://" + imgUri;
                }
            }
        }
        DisplayImageOptions displayImageOptions = buildOptions(cacheInMemory, cacheInMemory,
                loadingResId, errorResId, minDimen);
        ImageLoader.getInstance().displayImage(onlineUri, imageView, displayImageOptions, listenerAdapter);
    }

    public void displayImage(ImageView imageView, String imgUri, int errorResId, ImageLoadingListenerAdapter listenerAdapter) {
        displayImage(imageView, imgUri, -1, errorResId, 0, true, listenerAdapter);
    }

    /**
     * cacheInMemory here also switches disk caching, through the seven-argument method.
     */
    public void displayImage(ImageView imageView, String imgUri, int errorResId, boolean cacheInMemory) {
        displayImage(imageView, imgUri, -1, errorResId, 0, cacheInMemory, null);
    }

    /**
     * Builds its options directly rather than through buildOptions: minDimen 0 leaves each bitmap
     * as decoded, caching is always on, and loadFailDrawable covers failed loads only, not empty
     * URIs as the resource-id overloads do.
     */
    public void displayImage(ImageView imageView, String imgUri, Drawable loadingDrawable, Drawable loadFailDrawable) {
        boolean onlineImg = RegexFormatUtil.isUrl(imgUri);
        String onlineUri = imgUri;
        if (LocalTextUtil.isNotEmpty(imgUri)) {
            onlineUri = imgUri;
            if (!onlineImg) {
                onlineUri = imgUri;
                if (!imgUri.startsWith("file://")) {
                    onlineUri = "file://" + imgUri;
                }
            }
        }
        DisplayImageOptions realOpts = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY).showImageOnLoading(loadingDrawable).cacheInMemory(true).showImageOnFail(loadFailDrawable)
                .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
                .preProcessor(new BitmapProcessor() {
                    public Bitmap process(Bitmap bitmap) {
                        return Imager.this.processBitmap(bitmap, 0);
                    }
                }).build();
        ImageLoader.getInstance().displayImage(onlineUri, imageView, realOpts);
    }

    /**
     * Loads without an ImageView and delivers the result to listenerAdapter. As in displayImage,
     * cacheInMemory sets both caches, and no preprocessor is installed.
     */
    public void loadImage(String imgUri, int errorResId, boolean cacheInMemory,
                          ImageLoadingListenerAdapter listenerAdapter) {
        boolean onlineImg = RegexFormatUtil.isUrl(imgUri);
        String onlineUri = imgUri;
        if (LocalTextUtil.isNotEmpty(imgUri)) {
            onlineUri = imgUri;
            if (!onlineImg) {
                onlineUri = imgUri;
                if (!imgUri.startsWith("file://")) {
                    onlineUri = "file://" + imgUri;
                }
            }
        }
        DisplayImageOptions onceOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(errorResId)
                .imageScaleType(ImageScaleType.EXACTLY).cacheInMemory(cacheInMemory).cacheOnDisk(cacheInMemory)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        ImageLoader.getInstance().loadImage(onlineUri, onceOptions, listenerAdapter);
    }

    /**
     * Adapts ImgLoadListener to the adapter-based loadImage; callbacks report the caller's url
     * rather than the normalised imageUri, and a completed load with a null bitmap counts as a
     * failure.
     */
    public void loadImage(final String url, int errorResId,
                          boolean cacheInMemory, final ImgLoadListener listener) {
        loadImage(url, errorResId, cacheInMemory, new ImageLoadingListenerAdapter() {
            public void onLoadingCancelled(String imageUri, View view) {
                listener.onFailed(url);
            }

            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (loadedImage == null) {
                    listener.onFailed(url);
                } else {
                    listener.onSuccess(url, loadedImage);
                }
            }

            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                listener.onFailed(url);
            }

            public void onLoadingStarted(String imageUri, View view) {
                listener.onFailed(url);
            }
        });
    }

    /**
     * Same as the five-argument displayImage with minDimen 0; it needs its own name because
     * (ImageView, String, int, int) is already taken by the overload that takes errorResId and
     * minDimen.
     */
    public void displayImage2(ImageView imageView, String imgUri, int loadingResId, int errorResId) {
        displayImage(imageView, imgUri, loadingResId, errorResId, 0, true, null);
    }
}
