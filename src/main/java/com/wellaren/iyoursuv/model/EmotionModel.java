/*
 * Decides whether to reuse the stored emoji config or fetch a new one, downloads each set's images
 * on an IO thread, and builds a text-to-file map. getEmotionConfig reads the stored config from
 * preferences. When online with a config URL, it reuses that config only if the
 * "emotion_force_update" flag is empty and the URL matches; otherwise it fetches, saves and clears
 * the flag. Offline, it falls back to the stored copy. Any set that fails to download sets the
 * flag again, so the next call refetches.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.EmotionBean;
import com.wellaren.iyoursuv.model.bean.EmotionConfigBean;
import com.wellaren.iyoursuv.model.bean.EmotionSetBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.model.preference.PreferencesManager;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the emoji config and keeps emoji image files under FilePathUtil.emotionDir. It fills
 * static state shared by every instance.
 */
public class EmotionModel {

    @Inject
    public ResNetService mResNetService;

    /**
     * Fetched on first use by inflateAllUserPM; getEmotionConfig and the static getter read the
     * same store directly.
     */
    public PreferencesManager mAllUserPM;

    /**
     * Keyed by emoji text, with values relative to the emoji directory; this class only adds or
     * overwrites entries and never removes them.
     */
    public final static HashMap<String, String> sEmotionMap = new HashMap<String, String>();
    /**
     * Replaced on each config load, and filled from the stored config by getEmotionSetBeanList
     * when empty.
     */
    public static List<EmotionSetBean> sEmotionSetBeanList;
    public Context mContext;


    public EmotionModel(Context context) {
        mContext = context;
    }

    private PreferencesManager inflateAllUserPM() {
        if (mAllUserPM == null) {
            mAllUserPM = PreferencesImpl.getInstance().getAllUserCommonPreference();
        }
        return mAllUserPM;
    }

    public void getEmotionConfig(final String configUrl) {
        PreferencesManager scdPM = PreferencesImpl.getInstance().getAllUserCommonPreference();

        String emotionConfigJson = scdPM.getString("emotion_config", "");
        EmotionConfigBean cacheEmotionBean = JsonUtil.jsonToObject(emotionConfigJson, EmotionConfigBean.class);
        boolean hasNet = NetworkUtil.isConnected(mContext);
        if (hasNet && !LocalTextUtil.isEmpty(configUrl)) {
            // A missing flag defaults to "force_update", so the first run with a network always
            // fetches; only a successful fetch stores an empty flag.
            String forceUpdate = inflateAllUserPM().getString("emotion_force_update", "force_update");
            //强制更新标记为空且老表情配置文件存在，并且老表情配置文件路径和请求路径相同
            if (LocalTextUtil.isEmpty(forceUpdate)
                    && (cacheEmotionBean != null && configUrl.equals(cacheEmotionBean.getEmotionConfigUrl()))) {
                // Cached sets are still checked for missing folders, so a deleted set directory is
                // downloaded again without refetching the config.
                sEmotionSetBeanList = cacheEmotionBean.getEmotionSetBeanList();
                downloadEmotionIfNeeded(sEmotionSetBeanList);
                setUpEmotionMap(sEmotionSetBeanList);
                return;
            }

            // onError and onCompleted do nothing, so a failed fetch leaves sEmotionSetBeanList and
            // the map as they were.
            mResNetService.getEmotionConfig(configUrl, new Subscriber<ResponseBody>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    try {
                        // If reading or parsing the body throws, the later steps are skipped, and
                        // the stored config and flag stay unchanged.
                        sEmotionSetBeanList = JsonUtil.jsonToObjectList(responseBody.string(), EmotionSetBean.class);
                        EmotionConfigBean emotionConfigBean = new EmotionConfigBean();
                        emotionConfigBean.setEmotionConfigUrl(configUrl);
                        emotionConfigBean.setEmotionSetBeanList(sEmotionSetBeanList);
                        inflateAllUserPM().putString("emotion_config", JsonUtil.objectToJson(emotionConfigBean));
                        // The flag is cleared before the downloads finish; a failed set sets it
                        // back later from its download callback.
                        inflateAllUserPM().putString("emotion_force_update", "");
                        // Unlike the cached path, every set is downloaded again here, whether or
                        // not its folder exists.
                        downloadEmotion(sEmotionSetBeanList);
                        setUpEmotionMap(sEmotionSetBeanList);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            });
        } else if (cacheEmotionBean != null) {
            sEmotionSetBeanList = cacheEmotionBean.getEmotionSetBeanList();
            downloadEmotionIfNeeded(sEmotionSetBeanList);
            setUpEmotionMap(sEmotionSetBeanList);
        }
    }

    /**
     * Falls back to the stored config when the list is null or empty, so it works before
     * getEmotionConfig has run; it can still return null.
     */
    public static List<EmotionSetBean> getEmotionSetBeanList() {
        if (IYourSuvUtil.isListEmpty(sEmotionSetBeanList)) {
            PreferencesManager scdPM = PreferencesImpl.getInstance().getAllUserCommonPreference();
            String emotionConfigJson = scdPM.getString("emotion_config", "");
            EmotionConfigBean cacheEmotionBean = JsonUtil.jsonToObject(emotionConfigJson, EmotionConfigBean.class);
            if (cacheEmotionBean != null) {
                sEmotionSetBeanList = cacheEmotionBean.getEmotionSetBeanList();
            }
        }
        return sEmotionSetBeanList;
    }

    //某个表情文件夹不存在时重新下载该表情集
    private void downloadEmotionIfNeeded(List<EmotionSetBean> emotionSetBeenList) {
        if (IYourSuvUtil.isListEmpty(emotionSetBeenList)) {
            return;
        }
        for (EmotionSetBean emotionSetBean : emotionSetBeenList) {
            if (emotionSetBean == null) {
                continue;
            }
            // Only the folder's existence is tested, not whether every image inside it is present.
            String dirPath = FilePathUtil.emotionDir + emotionSetBean.getName() + "/";
            File dir = new File(dirPath);
            if (dir.exists()) {
                String message = emotionSetBean.getName() + "文件夹已存在";
            } else {
                String message = emotionSetBean.getName() + "重新下载";
                downloadEmotionBySet(emotionSetBean);
            }
        }
    }

    //下载所有表情集到各自目录
    private void downloadEmotion(List<EmotionSetBean> emotionSetBeenList) {
        if (IYourSuvUtil.isListEmpty(emotionSetBeenList)) {
            return;
        }
        for (EmotionSetBean emotionSetBean : emotionSetBeenList) {
            if (emotionSetBean == null) {
                continue;
            }
            downloadEmotionBySet(emotionSetBean);
        }
    }

    private void downloadEmotionBySet(@NonNull final EmotionSetBean setBean) {
        // A set with no emojis creates no folder and leaves the flag alone.
        if (IYourSuvUtil.isListEmpty(setBean.getEmojis())) {
            return;
        }
        String dirPath = FilePathUtil.emotionDir + setBean.getName() + "/";
        // Set names come from the config, so a name that resolves outside emotionDir, such as
        // "../x", is skipped.
        if (!isWithinDir(FilePathUtil.emotionDir, new File(dirPath))) {
            return;
        }
        FileUtil.createDir(dirPath);

        final String folderPath = dirPath;
        Observable.create(new Observable.OnSubscribe<EmotionSetBean>() {
            @Override
            public void call(Subscriber<? super EmotionSetBean> subscriber) {
                // Stays true only if every emoji with a URL was fetched and copied; skipped
                // entries, such as one whose target lies outside the folder, do not clear it.
                boolean emotionSetFlag = true;
                for (EmotionBean emotionBean : setBean.getEmojis()) {
                    if (emotionBean == null || LocalTextUtil.isEmpty(emotionBean.getUrl())) {
                        continue;
                    }
                    try {
                        final File saveFile = new File(folderPath, emotionBean.getPng());
                        if (!isWithinDir(folderPath, saveFile)) {
                            continue;
                        }
                        // The image is fetched with the application context, and the Future's get
                        // blocks this IO thread until the file is ready or the fetch fails.
                        Future<File> emotionFileFuture = GlideUtil.getInstance().
                                fetchImageFile(mContext.getApplicationContext(), emotionBean.getUrl());
                        final File resourceFile = emotionFileFuture.get();
                        FileUtil.copyFile(resourceFile, saveFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emotionSetFlag = false;
                    }
                }
                // Emitting null instead of the set tells the subscriber that at least one image
                // failed.
                subscriber.onNext(emotionSetFlag ? setBean : null);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<EmotionSetBean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        // Either an error in the stream or a partial download sets the flag,
                        // forcing a refetch on the next getEmotionConfig.
                        inflateAllUserPM().putString("emotion_force_update", "force_update");
                    }

                    @Override
                    public void onNext(EmotionSetBean bean) {
                        if (null == bean) {
                            inflateAllUserPM().putString("emotion_force_update", "force_update");
                        }
                    }
                });
    }

    private static boolean isWithinDir(String basePath, File target) {
        try {
            String base = new File(basePath).getCanonicalPath();
            String path = target.getCanonicalPath();
            // Appending the separator keeps a sibling such as "/emo2" from matching the base
            // "/emo". Canonical paths resolve ".." and links first, and an I/O error counts as
            // outside.
            return path.equals(base) || path.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    //建立表情文字映射
    public static void setUpEmotionMap(List<EmotionSetBean> emotionSetBeenList) {
        if (IYourSuvUtil.isListEmpty(emotionSetBeenList)) {
            return;
        }
        for (EmotionSetBean emotionSetBean : emotionSetBeenList) {
            if (emotionSetBean == null || IYourSuvUtil.isListEmpty(emotionSetBean.getEmojis())) {
                continue;
            }
            for (EmotionBean emojiBean : emotionSetBean.getEmojis()) {
                if (LocalTextUtil.isEmpty(emojiBean.getText())) {
                    continue;
                }
                // Example: text "[smile]" in set "basic" with png "smile.png" maps to
                // "basic/smile.png"; a later set with the same text overwrites it.
                sEmotionMap.put(emojiBean.getText(), emotionSetBean.getName() + "/" + emojiBean.getPng());
            }
        }
    }

}
