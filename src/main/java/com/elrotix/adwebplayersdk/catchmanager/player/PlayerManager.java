/*
 * Plays media and keeps an on-disk cache of HLS streams. Remote URLs are played directly, and
 * cached ids are played through a local HttpServer on port 8080 rooted at the app cache directory.
 * Cache bookkeeping is saved through DataTools under three keys: the id list, a state map (0
 * queued, 1 downloading, 2 complete) and an id-to-url map. startCache only queues an id with state
 * 0. A one-second timer starts the first queued id via cacheOne whenever mBcandown is true, and
 * the download callbacks update the state and flip that flag. Player events reach onPlayerEvent
 * through a Handler, while cache events call onEvent from the callback's own thread.
 */
package com.elrotix.adwebplayersdk.catchmanager.player;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.SeekBar;

import com.elrotix.adwebplayersdk.catchmanager.AdWebPlayer;
import com.elrotix.adwebplayersdk.catchmanager.data.DataTools;
import com.elrotix.adwebplayersdk.catchmanager.httpserver.HttpServer;
import com.elrotix.adwebplayersdk.catchmanager.httputils.M3U8utils;
import com.elrotix.adwebplayersdk.catchmanager.httputils.lmxHttpUrlConnection;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public abstract class PlayerManager implements AdWebPlayer {
    public static final String TAG = PlayerManager.class.getSimpleName();
    /**
     * Event codes for onEvent. EVENT_CACHE_PROCESS carries "cacheId:progress", EVENT_CACHE_FAILED
     * carries the error text, and START and SUCCESS carry the cacheId.
     */
    public static  int EVENT_INIT_ERROR = 0x100;
    public static  int EVENT_VIDEO_NOTEXIT = 0x100 + 1;
    public static  int EVENT_CACHE_FAILED = 0x100 + 2;
    public static  int EVENT_CACHE_SUCCESS = 0x100 + 3;
    public static  int EVENT_CACHE_PROCESS = 0x100 + 4;
    public static  int EVENT_CACHE_START = 0x100 + 5;

    /**
     * Current playback engine, replaced by each setPlayView call. play dereferences it without a
     * check, so setPlayView must come first.
     */
    private BasePlayer mPlayer;
    /**
     * Live download connections keyed by cacheId, so pauseCache and remove can reach them. An
     * entry is dropped on success, on failure or on remove.
     */
    private Map<String,lmxHttpUrlConnection> mCacheMap = new HashMap<>();

    private HttpServer mHttpServer = null;

    private List<String> mCacheList = null;
    /**
     * Per-cacheId state: 0 queued, 1 downloading, 2 complete. It drives the timer, play, remove,
     * checkCaching and getCacheListMap.
     */
    private Map<String,Object> mStateMap = null;
    private Map<String,Object> mUrlMap = null;

    private Timer mTimer = new Timer();
    /**
     * True when the timer may start the next queued download. It is cleared when a download starts
     * or reports progress, and set again on success, on failure or when an active download is
     * removed.
     */
    private boolean mBcandown = true;

    private String mPlayUrl;

    private Context mContext;

    /**
     * Prefix for the key that holds a download's size info; for example id "abc" is stored under
     * "infoabc", which getFileInfo reads back.
     */
    private static final String INMAP_PRE = "info";
    private static final String CACHE_KEY = "cachenames";
    private static final String STATE_KEY = "cachestate";
    private static final String URLMAP_KEY = "urlmap";

    /**
     * The server serves this playlist name under the cache root, matching the URL that play builds
     * for a cached id.
     */
    private static final String DEFAULT_FILE_PATH = "index.m3u8";
    private static final int VIDEO_WIDTH = 320;
    private static final int VIDEO_HEIGHT = 240;


    /**
     * Cache root; each cacheId downloads into its own folder videoCachPath/cacheId, which is also
     * what remove deletes.
     */
    private String videoCachPath;


    public PlayerManager(Context context)
    {
        mContext = context;
        // Persisted state must be loaded before checkCaching, which walks mStateMap to resume
        // interrupted downloads.
        mCacheList = DataTools.getList(mContext,CACHE_KEY);
        mStateMap = DataTools.getMap(mContext,STATE_KEY);
        mUrlMap = DataTools.getMap(mContext,URLMAP_KEY);

        checkCaching();



        videoCachPath = getCachePath(context);
        Log.d(TAG,"videoCachPath:" + videoCachPath);


        // Port 8080 must stay in step with the loopback URL hardcoded in play.
        mHttpServer = new HttpServer(mContext,DEFAULT_FILE_PATH,VIDEO_WIDTH,VIDEO_HEIGHT,8080);
        mHttpServer.setRootPath(videoCachPath);


        // A start failure is reported as EVENT_INIT_ERROR, and construction continues, so the
        // timer is still scheduled.
        try {
            mHttpServer.start();
        } catch (IOException e) {
            e.printStackTrace();
            onEvent(EVENT_INIT_ERROR,"server start error");
        }


        // First run is immediate, then once every 1000 ms on the Timer's background thread.
        mTimer.schedule(mTimerTask,0,1000);
    }

    /**
     * Each tick, while the slot is free, picks the first state-0 entry in the map's iteration
     * order, starts it and breaks, so at most one download begins per tick.
     */
    TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            if(mBcandown)
            {
                Iterator it = mStateMap.entrySet().iterator();
                while(it.hasNext())
                {
                    Map.Entry entry = (Map.Entry)it.next();
                    int value = (Integer) entry.getValue();
                    if(value == 0)
                    {
                        String cacheId = (String)entry.getKey();
                        String url = (String)mUrlMap.get(cacheId);
                        cacheOne(url,cacheId,null);
                        // Clearing the flag here, before onBeginDownTs fires, stops the next tick
                        // from starting a second download in the meantime.
                        mBcandown = false;
                        break;
                    }
                }
            }
        }
    };
    /**
     * 播放实例
     * @param holder
     * @param seekBar
     */
    @Override
    public boolean setPlayView(SurfaceView holder, SeekBar seekBar) {
        // Any existing player is stopped and released before a new one is built. A null
        // SurfaceView gives an audio-only MusicPlayer and otherwise a video Player; the method
        // returns true in every case.
        if(mPlayer != null)
        {
            mPlayer.stop();
            mPlayer.releasePlayer();
            mPlayer = null;
        }
        if(mPlayer == null)
        {
            if(holder == null)
            {
                mPlayer = new MusicPlayer(seekBar, new IPlayback.PlayCallBack() {
                    @Override
                    public boolean onPlayerEvent(int event, String eventDesc) {
                        // Player callbacks are packed into a Message (what 0, keys "event" and
                        // "eventdesc") and posted to msgHandler instead of calling onPlayerEvent
                        // on the player's thread.
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putInt("event",event);
                        bundle.putString("eventdesc",eventDesc);
                        message.setData(bundle);
                        message.what = 0;
                        msgHandler.sendMessage(message);
                        return false;
                    }
                });
            }
            else {
                mPlayer = new Player(mContext,holder,seekBar) {
                    @Override
                    public boolean onPlayerEvent(int event, String eventDesc) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putInt("event",event);
                        bundle.putString("eventdesc",eventDesc);
                        message.setData(bundle);
                        message.what = 0;
                        msgHandler.sendMessage(message);
                        return false;
                    }
                };
            }
        }
        return true;
    }

    /**
     * Created with the no-argument Handler constructor, so it binds to the looper of the thread
     * that constructs this manager. Only what 0 is handled.
     */
    Handler msgHandler = new Handler(){
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 0:
                    Bundle bundle = msg.getData();
                    int event = bundle.getInt("event");
                    String eventDesc = bundle.getString("eventdesc");
                    onPlayerEvent(event,eventDesc);
                    break;
            }
        }
    };

    public abstract void onPlayerEvent(int event,String eventDesc);

    @Override
    public void play(final String playUrl)  {
        // Remembered so that startCachePlaying can cache whatever was last played.
        mPlayUrl = playUrl;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(playUrl.startsWith("http"))
                {
                    mPlayer.playUrl(playUrl);
                }
                else
                {
                    if(mCacheList.contains(playUrl))
                    {
                        int state = (Integer)mStateMap.get(playUrl);
                        if(state != 2)
                        {
                            Log.d(TAG,"the video is downloading play later");
                        }
                        else {
                                String url = "http://127.0.0.1:8080/" + playUrl + "/index.m3u8";
                                mPlayer.playUrl(url);
                        }
                    }
                    else
                    {
                        onEvent(EVENT_VIDEO_NOTEXIT,"file not exit");
                    }

                }
            }
        }).start();


    }

    @Override
    public void pause() {
        if(mPlayer != null)
            mPlayer.pause();
    }

    @Override
    public void seekto() {
        if(mPlayer != null)
        {
            mPlayer.seekto();
        }
    }

    @Override
    public void stop() {
        if(mPlayer != null)
        {
            mPlayer.stop();
        }
    }

    @Override
    public int getDuration() {
        if(mPlayer != null)
        {

            // Reads the mediaPlayer field of the current player directly; the method returns -1
            // when no player exists.
            return mPlayer.mediaPlayer.getDuration();
        }
        return -1;
    }
    @Override
    public boolean startCachePlaying(String cacheId,boolean retry) {
        // Queues the URL last passed to play under the given id.
        return startCache(mPlayUrl,cacheId,retry,null);
    }
    @Override
    public boolean startCache( String url, String cacheId, boolean retry, Map<String, Object> info) {

        // An existing id is refused unless retry is set. With retry it is removed and re-added, so
        // it appears once, at the end of the list.
        if(mCacheList.contains(cacheId) && !retry)
        {
            return false;
        }
        else {
            if(mCacheList.contains(cacheId))
            {
                mCacheList.remove(cacheId);
            }

            // If the URL parses as a multi-quality m3u8, the first listed variant is stored; an
            // empty result keeps the original URL.
            ArrayList<String> qualities = getQulity(url);
            String realUlr = url;
            if(qualities.size() > 0)
            {//有清晰度去存默认清晰度
                realUlr = qualities.get(0);
            }

            mCacheList.add(cacheId);
            DataTools.saveList(mContext,CACHE_KEY,mCacheList);
            mUrlMap.put(cacheId,realUlr);
            DataTools.saveMap(mContext,URLMAP_KEY,mUrlMap);

            // State 0 only queues the id; the timer later calls cacheOne with the stored URL. Each
            // collection is saved right after it changes.
            mStateMap.put(cacheId,0);
            DataTools.saveMap(mContext,STATE_KEY,mStateMap);
            return true;
        }


    }
    /**
     * Downloads the playlist at url into videoCachPath/cacheId, and its callbacks keep the
     * persisted collections and mBcandown in step. info is saved under cacheId on success; the
     * timer passes null.
     */
    private void cacheOne(String url, final String cacheId,final Map<String, Object> info)
    {
        lmxHttpUrlConnection lmxHttpUrlConnection = new lmxHttpUrlConnection(url,"utf-8","") {
            @Override
            public void onBeginDownTs(String cacheId,int filesize) {
                // The size is stored under INMAP_PRE + cacheId for getFileInfo, and the state
                // moves to 1.
                Map<String,Object> inmap = new HashMap<>();
                inmap.put("size",filesize);
                Log.d(TAG,"cacheId:" + cacheId + "size:" + filesize);
                DataTools.saveMap(mContext,INMAP_PRE + cacheId,inmap);

                onEvent(EVENT_CACHE_START,cacheId);
                mBcandown = false;
                mStateMap.put(cacheId,1);
                DataTools.saveMap(mContext,STATE_KEY,mStateMap);
            }

            @Override
            public void onSuccess(String cacheId) {
                Log.d(TAG,cacheId);
                // Success marks state 2, drops the connection and frees the slot, so the next tick
                // can start another queued id.
                mStateMap.put(cacheId,2);
                DataTools.saveMap(mContext,STATE_KEY,mStateMap);
                if(info != null)
                {
                    DataTools.saveMap(mContext,cacheId,info);
                }
                mCacheMap.remove(cacheId);
                onEvent(EVENT_CACHE_SUCCESS,cacheId);
                mBcandown = true;
            }

            @Override
            public void onProcess(String cacheId,Double process,List<JSONObject> js) {
                onEvent(EVENT_CACHE_PROCESS,cacheId + ":" + process);
                // The segment JSON list is saved under cacheId on each progress report;
                // checkCaching reads it back to resume with downTsAsync.
                DataTools.saveJsonList(mContext,cacheId,js);
                mBcandown = false;
            }

            @Override
            public void onFailure(String cacheId,String error) {
                Log.e(TAG,error);
                mCacheMap.remove(cacheId);
                onEvent(EVENT_CACHE_FAILED,error);
                mCacheList.remove(cacheId);
                DataTools.saveList(mContext,CACHE_KEY,mCacheList);
                mStateMap.remove(cacheId);
                DataTools.saveMap(mContext,STATE_KEY,mStateMap);
                mUrlMap.remove(cacheId);
                DataTools.saveMap(mContext,URLMAP_KEY,mUrlMap);
                mBcandown = true;
            }
        };
        lmxHttpUrlConnection.doGetM3U8(videoCachPath + "/" + cacheId,cacheId);
        mCacheMap.put(cacheId,lmxHttpUrlConnection);
    }

    public abstract boolean onEvent(int event, String eventDesc);


    @Override
    public boolean remove(String cacheId) {
        // Tracked ids are dropped from the list and both maps and saved. An id that was never
        // tracked skips this block but still has its folder deleted.
        if(mCacheList.contains(cacheId))
        {
            mCacheList.remove(cacheId);
            DataTools.saveList(mContext,CACHE_KEY,mCacheList);
            int state = (Integer)mStateMap.get(cacheId);
            // Removing an active download reopens the slot for the timer; the connection itself is
            // paused and dropped from mCacheMap.
            if(state == 1)
            {//如果这个是在下载的话直接置true
                lmxHttpUrlConnection conn = mCacheMap.remove(cacheId);
                if(conn != null)
                {
                    conn.pauseDown(true);
                }
                mBcandown = true;
            }
            mStateMap.remove(cacheId);
            DataTools.saveMap(mContext,STATE_KEY,mStateMap);
            mUrlMap.remove(cacheId);
            DataTools.saveMap(mContext,URLMAP_KEY,mUrlMap);
        }
        // The result is only the folder deletion's result; it is false when the folder does not
        // exist, even if bookkeeping was removed.
        return DeleteFolder(videoCachPath + "/" + cacheId);
    }

    @Override
    public boolean pauseCache(boolean pause,String cacheId) {
        // Forwards to the live connection if one exists. The method returns true even when no
        // download is running for cacheId.
        lmxHttpUrlConnection lmxHttpUrlConnection = mCacheMap.get(cacheId);
        if(lmxHttpUrlConnection != null)
        {
            lmxHttpUrlConnection.pauseDown(pause);
        }

        return true;
    }
    @Override
    public ArrayList<String> getQulity(String url) {
        // Parses the URL as an m3u8 and lists its quality variants. startCache uses index 0 as the
        // default quality.
        ArrayList<String> qualities = M3U8utils.analyzeM3U8(url);
        Log.d(TAG,qualities.toString());
        return qualities;
    }

    @Override
    public List<String> getCaleLIist() {
        // Reloads from storage only if the field is null. The live list itself is returned, so a
        // caller's changes alter the manager's state.
        if(mCacheList == null)
        {
            mCacheList = DataTools.getList(mContext,CACHE_KEY);
        }
        return mCacheList;
    }

    @Override
    public List<String> getCachingList() {
        // Same list and same lazy reload as getCaleLIist.
        if(mCacheList == null)
        {
            mCacheList = DataTools.getList(mContext,CACHE_KEY);
        }
        return mCacheList;
    }

    @Override
    public List<Map<String, Object>> getCacheListMap() {
        // Builds one map per state entry holding cacheId and state. filesize is added only for
        // state 2, taken from the "size" stored by onBeginDownTs; for example {cacheId:"abc",
        // state:2, filesize:N}.
        List<Map<String, Object>> ret = new ArrayList<>();
        Set<Map.Entry<String,Object>> sets = mStateMap.entrySet();
        Iterator<Map.Entry<String,Object>> it = sets.iterator();

        while (it.hasNext())
        {
            Map.Entry<String,Object> entry = it.next();
            Map<String,Object> items = new HashMap<>();
            String cacheId = entry.getKey();
            items.put("cacheId", cacheId);
            int value = (Integer)entry.getValue();
            items.put("state",value);
            if(value == 2)
            {
                Map<String,Object> fileInfo = getFileInfo(cacheId);
                items.put("filesize",fileInfo.get("size"));
            }
            ret.add(items);
        }
        return ret;
    }

    /**
     * Holds the info map most recently loaded by getFileInfo. It is returned unchanged when the
     * requested id is not in mCacheList, and is null before any load.
     */
    private Map<String,Object> mapItems;
    @Override
    public Map<String, Object> getFileInfo(String cacheId) {
        if(mCacheList.contains(cacheId))
        {
            mapItems = DataTools.getMap(mContext,INMAP_PRE + cacheId);
        }
        return mapItems;
    }

    private void checkCaching()
    {
        // Runs once from the constructor. Each state-1 entry gets a new connection with no URL
        // that resumes from the saved segment list. buse counts these, and more than one only logs
        // a warning; all of them still run.
        int buse = 0;
        Set<Map.Entry<String,Object>> sets = mStateMap.entrySet();
        Iterator<Map.Entry<String,Object>> it = sets.iterator();
        while (it.hasNext())
        {
            Map.Entry<String,Object> entry = it.next();
            if((Integer)entry.getValue() == 1)
            {
                final String cacheId = entry.getKey();

                List<JSONObject> jsonList = DataTools.getJsonList(mContext,cacheId);
                final lmxHttpUrlConnection lmxHttpUrlConnection = new lmxHttpUrlConnection(null,"utf-8","") {
                    @Override
                    public void onBeginDownTs(String cacheId,int filesize) {
                        Map<String,Object> inmap = new HashMap<>();
                        inmap.put("size",filesize);
                        DataTools.saveMap(mContext,cacheId,inmap);

                        onEvent(EVENT_CACHE_START,cacheId);
                        mBcandown = false;
                        mStateMap.put(cacheId,1);
                        DataTools.saveMap(mContext,STATE_KEY,mStateMap);
                    }

                    @Override
                    public void onSuccess(String cacheId) {
                        Log.d(TAG,cacheId);
                        mBcandown = true;
                        mStateMap.put(cacheId,2);
                        DataTools.saveMap(mContext,STATE_KEY,mStateMap);

                        mCacheMap.remove(cacheId);
                        onEvent(EVENT_CACHE_SUCCESS,cacheId);
                    }

                    @Override
                    public void onProcess(String cacheId,Double process,List<JSONObject> js) {
                        onEvent(EVENT_CACHE_PROCESS,cacheId + ":" + process);
                        DataTools.saveJsonList(mContext,cacheId,js);
                        mBcandown = false;
                    }

                    @Override
                    public void onFailure(String cacheId,String error) {
                        Log.e(TAG,error);
                        mCacheMap.remove(cacheId);
                        onEvent(EVENT_CACHE_FAILED,error);
                        mCacheList.remove(cacheId);
                        DataTools.saveList(mContext,CACHE_KEY,mCacheList);
                        mStateMap.remove(cacheId);
                        DataTools.saveMap(mContext,STATE_KEY,mStateMap);
                        mUrlMap.remove(cacheId);
                        DataTools.saveMap(mContext,URLMAP_KEY,mUrlMap);
                        mBcandown = true;
                    }
                };
                // Resumes the segment downloads from the JSON list saved by onProcess, then
                // registers the connection so pause and remove can reach it.
                lmxHttpUrlConnection.downTsAsync(jsonList,cacheId);
                mCacheMap.put(cacheId,lmxHttpUrlConnection);
                ++buse;
                if(buse > 1)
                {
                    Log.w(TAG,"caching count highing");
                }
            }
        }
    }

    private void updateList()
    {

    }

    public String getCachePath(Context context) {
        File cacheDir;
        // Uses the external cache directory when storage is mounted or not removable, and
        // otherwise the internal cache directory. The path string becomes the server root.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable())
            cacheDir = context.getExternalCacheDir();
        else
            cacheDir = context.getCacheDir();
        return cacheDir.getPath();
    }


    //创建文件夹
    public static void makeRootDirectory(String filePath)
    {
        try
        {
            // mkdirs also creates missing parent folders; any exception is only logged.
            File file = new File(filePath);
            if (!file.exists())
            {
                file.mkdirs();
            }
        }
        catch (Exception e)
        {
            Log.i("error:", e+"");
        }
    }


    //删除文件和文件夹
    /**
     * 删除文件(或则目录)
     * @param filePath 要删除文件的路径(文件或则文件夹)
     * @return true 删除成功
     */
    public boolean DeleteFolder(String filePath) {
        // Returns false for a missing path, and otherwise dispatches to file or directory
        // deletion.
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        } else {
            if (file.isFile()) {
// 为文件时调用删除文件方法
                return deleteFile(filePath);
            } else {
// 为目录时调用删除目录方法
                return deleteDirectory(filePath);
            }
        }
    }

    /**
     * 删除一个文件夹
     * @param dir 要删除文件夹的所在目录
     * @return true 删除成功
     */
    public boolean deleteDirectory(String dir){
// 如果dir不以文件分割符结尾，自动添加文件分割符
        String dirs;
        if(dir.endsWith(File.separator))
            dirs = dir;
        else
            dirs = dir + File.separator;
        File dirFile = new File(dirs);
// 如果dir对应的文件不存在，或者不是一个目录，则退出
        if(!dirFile.exists() || !dirFile.isDirectory()){
            return false;
        }
        boolean flag = true;
// 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Depth-first: subdirectories are emptied through recursion, and the loop stops at the
        // first failed deletion, leaving later entries in place.
        for(int i=0;i<files.length;i++){
// 删除子文件
            if(files[i].isFile()){
                flag = deleteFile(files[i].getAbsolutePath());
// 如果删除失败，则退出循环
                if(!flag){
                    break;
                }
            }
// 删除子目录
            else{
                flag = deleteDirectory(files[i].getAbsolutePath());
// 如果删除失败，则退出循环
                if(!flag){
                    break;
                }
            }
        }
        if(!flag){
            return false;
        }
// 删除当前目录
        if(dirFile.delete()){
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * 删除单个文件
     * @param filePath 被删除文件的文件名
     * @return true 删除成功
     */
    public boolean deleteFile(String filePath){
        // Returns false for a directory or a missing path; otherwise it returns File.delete's
        // result.
        File file = new File(filePath);
        if(file.isFile() && file.exists()){
            return file.delete();
        }

        return false;
    }
}
