/*
 * An Android screen that turns a built-in JSON array of seven short-video records into
 * ShortVideoBean objects and shows them in a two-column staggered grid. When a tile is tapped, the
 * screen opens ShortVideoNewPlayerActivity with that item's details, the full list and the tapped
 * position. Setup runs from onStartupReady, which sets the layout and then calls setupViews.
 * setupViews creates the adapter, attaches the tap listener and the layout manager, and fills the
 * adapter from loadVideoList. A lazily created DvtActivityDelegate receives the onCreate, onPause
 * and onResume calls, so one instance serves the whole lifecycle.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ShortVideoBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.adapter.ShortVideoListAdapter;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.library.listener.OnRVItemClickListener;

import java.io.Serializable;
import java.util.List;

/**
 * Implements IDvtActivity by handing out its delegate through getDvtActivityDelegate.
 */
public class ShortVideoListActivity extends SimpleActivity implements IDvtActivity {

    /**
     * Filled in by ButterKnife view binding. It must already be bound when setupViews runs, or the
     * first call on it throws a NullPointerException.
     */
    @BindView(R.id.content_rv)
    public RecyclerView mVideoRV;
    /**
     * Created in setupViews. The tap listener reads it to find the tapped bean, and openPlayer
     * reads it to pass the whole item list to the player.
     */
    public ShortVideoListAdapter adapter;

    /**
     * Stays null until the first getDvtActivityDelegate call, which onCreate makes before
     * super.onCreate.
     */
    public DvtActivityDelegate delegate;

    @Override
    public void onStartupReady() {
        // The layout has to be in place before setupViews, because setupViews configures the grid
        // view inside it.
        setContentView(R.layout.short_video_activity);
        setupViews();
    }

    // Builds the list from hard-coded sample data.
    public final List<ShortVideoBean> loadVideoList() {
        // Each object in this array becomes one ShortVideoBean, in array order. That order sets
        // the grid order and the positions later sent to the player.
        String json = "[{\n" +
                "\t\t\"avatar\": \"null\",\n" +
                "\t\t\"createTime\": \"2019-03-26 14:09:28\",\n" +
                "\t\t\"fileid\": \"5285890787211309561\",\n" +
                "\t\t\"frontcover\": \"http://YOUR_APP_ID.vod2.myqcloud.com/8b7d5993vodgzpYOUR_APP_ID/80a3caac5285890787211309561/5285890787211309562.jpg\",\n" +
                "\t\t\"hlsPlayUrl\": \"\",\n" +
                "\t\t\"likeCount\": 0,\n" +
                "\t\t\"livePlay\": false,\n" +
                "\t\t\"location\": \"未知\",\n" +
                "\t\t\"nickname\": \"default\",\n" +
                "\t\t\"playurl\": \"https://v.video.example//news/collection/v2/408e3f0215c6bffefaee96dc7f70c44b.mp4\",\n" +
                "\t\t\"review_status\": 1,\n" +
                "\t\t\"startTime\": \"\",\n" +
                "\t\t\"title\": \"TXVideo_20190326_140913.mp4\",\n" +
                "\t\t\"userid\": \"demo_user\",\n" +
                "\t\t\"viewerCount\": 0\n" +
                "\t}, {\n" +
                "\t\t\"avatar\": \"null\",\n" +
                "\t\t\"createTime\": \"2019-03-26 14:08:33\",\n" +
                "\t\t\"fileid\": \"5285890787211356130\",\n" +
                "\t\t\"frontcover\": \"http://YOUR_APP_ID.vod2.myqcloud.com/8b7d5993vodgzpYOUR_APP_ID/80fc8ea65285890787211356130/5285890787211356131.jpg\",\n" +
                "\t\t\"hlsPlayUrl\": \"\",\n" +
                "\t\t\"likeCount\": 0,\n" +
                "\t\t\"livePlay\": false,\n" +
                "\t\t\"location\": \"未知\",\n" +
                "\t\t\"nickname\": \"default\",\n" +
                "\t\t\"playurl\": \"http://YOUR_APP_ID.vod2.myqcloud.com/8b7d5993vodgzpYOUR_APP_ID/80fc8ea65285890787211356130/3i3sMzeQqzgA.mp4\",\n" +
                "\t\t\"review_status\": 1,\n" +
                "\t\t\"startTime\": \"\",\n" +
                "\t\t\"title\": \"TXVideo_20190326_140817.mp4\",\n" +
                "\t\t\"userid\": \"demo_user\",\n" +
                "\t\t\"viewerCount\": 0\n" +
                "\t}, {\n" +
                "\t\t\"avatar\": \"null\",\n" +
                "\t\t\"createTime\": \"2019-03-26 12:00:08\",\n" +
                "\t\t\"fileid\": \"5285890787208303840\",\n" +
                "\t\t\"frontcover\": \"http://YOUR_APP_ID.vod2.myqcloud.com/8b7d5993vodgzpYOUR_APP_ID/af36614c5285890787208303840/5285890787208303841.jpg\",\n" +
                "\t\t\"hlsPlayUrl\": \"\",\n" +
                "\t\t\"likeCount\": 0,\n" +
                "\t\t\"livePlay\": false,\n" +
                "\t\t\"location\": \"未知\",\n" +
                "\t\t\"nickname\": \"default\",\n" +
                "\t\t\"playurl\": \"http://YOUR_APP_ID.vod2.myqcloud.com/8b7d5993vodgzpYOUR_APP_ID/af36614c5285890787208303840/IHoiqgWT9cMA.mp4\",\n" +
                "\t\t\"review_status\": 1,\n" +
                "\t\t\"startTime\": \"\",\n" +
                "\t\t\"title\": \"TXVideo_20190326_115957.mp4\",\n" +
                "\t\t\"userid\": \"demo_user\",\n" +
                "\t\t\"viewerCount\": 0\n" +
                "\t}, {\n" +
                "\t\t\"avatar\": \"null\",\n" +
                "\t\t\"createTime\": \"2019-03-26 11:59:35\",\n" +
                "\t\t\"fileid\": \"5285890787208302487\",\n" +
                "\t\t\"frontcover\": \"http://YOUR_APP_ID.vod2.myqcloud.com/8b7d5993vodgzpYOUR_APP_ID/af35c4725285890787208302487/5285890787208302488.jpg\",\n" +
                "\t\t\"hlsPlayUrl\": \"\",\n" +
                "\t\t\"likeCount\": 0,\n" +
                "\t\t\"livePlay\": false,\n" +
                "\t\t\"location\": \"未知\",\n" +
                "\t\t\"nickname\": \"default\",\n" +
                "\t\t\"playurl\": \"http://YOUR_APP_ID.vod2.myqcloud.com/8b7d5993vodgzpYOUR_APP_ID/af35c4725285890787208302487/70DCEhT3zIMA.mp4\",\n" +
                "\t\t\"review_status\": 1,\n" +
                "\t\t\"startTime\": \"\",\n" +
                "\t\t\"title\": \"TXVideo_20190326_115923.mp4\",\n" +
                "\t\t\"userid\": \"demo_user\",\n" +
                "\t\t\"viewerCount\": 0\n" +
                "\t}, {\n" +
                "\t\t\"avatar\": \"null\",\n" +
                "\t\t\"createTime\": \"2019-03-26 11:58:58\",\n" +
                "\t\t\"fileid\": \"5285890787208301010\",\n" +
                "\t\t\"frontcover\": \"http://YOUR_APP_ID.vod2.myqcloud.com/8b7d5993vodgzpYOUR_APP_ID/af35261f5285890787208301010/5285890787208301011.jpg\",\n" +
                "\t\t\"hlsPlayUrl\": \"\",\n" +
                "\t\t\"likeCount\": 0,\n" +
                "\t\t\"livePlay\": false,\n" +
                "\t\t\"location\": \"未知\",\n" +
                "\t\t\"nickname\": \"default\",\n" +
                "\t\t\"playurl\": \"http://YOUR_APP_ID.vod2.myqcloud.com/8b7d5993vodgzpYOUR_APP_ID/af35261f5285890787208301010/aCIzE9aPWWIA.mp4\",\n" +
                "\t\t\"review_status\": 1,\n" +
                "\t\t\"startTime\": \"\",\n" +
                "\t\t\"title\": \"TXVideo_20190326_115848.mp4\",\n" +
                "\t\t\"userid\": \"demo_user\",\n" +
                "\t\t\"viewerCount\": 0\n" +
                "\t}, {\n" +
                "\t\t\"avatar\": \"null\",\n" +
                "\t\t\"createTime\": \"2019-03-26 11:58:15\",\n" +
                "\t\t\"fileid\": \"5285890787208299286\",\n" +
                "\t\t\"frontcover\": \"http://YOUR_APP_ID.vod2.myqcloud.com/8b7d5993vodgzpYOUR_APP_ID/ad87467e5285890787208299286/5285890787208299287.jpg\",\n" +
                "\t\t\"hlsPlayUrl\": \"\",\n" +
                "\t\t\"likeCount\": 0,\n" +
                "\t\t\"livePlay\": false,\n" +
                "\t\t\"location\": \"未知\",\n" +
                "\t\t\"nickname\": \"default\",\n" +
                "\t\t\"playurl\": \"http://YOUR_APP_ID.vod2.myqcloud.com/8b7d5993vodgzpYOUR_APP_ID/ad87467e5285890787208299286/QjQ8mIa6RNkA.mp4\",\n" +
                "\t\t\"review_status\": 1,\n" +
                "\t\t\"startTime\": \"\",\n" +
                "\t\t\"title\": \"TXVideo_20190326_115804.mp4\",\n" +
                "\t\t\"userid\": \"demo_user\",\n" +
                "\t\t\"viewerCount\": 0\n" +
                "\t}, {\n" +
                "\t\t\"avatar\": \"null\",\n" +
                "\t\t\"createTime\": \"2019-03-26 11:56:40\",\n" +
                "\t\t\"fileid\": \"5285890787208247123\",\n" +
                "\t\t\"frontcover\": \"http://YOUR_APP_ID.vod2.myqcloud.com/8b7d5993vodgzpYOUR_APP_ID/ad2bae2d5285890787208247123/5285890787208247124.jpg\",\n" +
                "\t\t\"hlsPlayUrl\": \"\",\n" +
                "\t\t\"likeCount\": 0,\n" +
                "\t\t\"livePlay\": false,\n" +
                "\t\t\"location\": \"未知\",\n" +
                "\t\t\"nickname\": \"default\",\n" +
                "\t\t\"playurl\": \"http://YOUR_APP_ID.vod2.myqcloud.com/8b7d5993vodgzpYOUR_APP_ID/ad2bae2d5285890787208247123/vBnoHY6E2JMA.mp4\",\n" +
                "\t\t\"review_status\": 1,\n" +
                "\t\t\"startTime\": \"\",\n" +
                "\t\t\"title\": \"TXVideo_20190326_115631.mp4\",\n" +
                "\t\t\"userid\": \"demo_user\",\n" +
                "\t\t\"viewerCount\": 0\n" +
                "\t}]";
        // JsonUtil parses the array against ShortVideoBean and returns a list of the seven beans.
        List<ShortVideoBean> shortVideoBeans =
                JsonUtil.jsonToObjectList(json, ShortVideoBean.class);
        String logText = "小视频数据：" + JsonUtil.objectToJson(shortVideoBeans);
        return shortVideoBeans;
    }

    /**
     * Call this only once: each call adds another item touch listener to the same RecyclerView.
     */
    public final void setupViews() {
        adapter = new ShortVideoListAdapter();
        // Passes the activity's Glide request manager to the adapter before any items are bound.
        adapter.setGlideRequests(getGlideRequests());
        mVideoRV.addOnItemTouchListener(new OnRVItemClickListener(mVideoRV) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Ignores taps for which the listener supplies no view holder.
                if (vh == null) {
                    return;
                }
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout
                // update is pending. The null check below drops a tap that resolves to no bean.
                ShortVideoBean shortVideoBean =
                        adapter.getItem(vh.getAdapterPosition());
                if (shortVideoBean == null) {
                    return;
                }
                // Passes the same adapter position, so the player receives an index into the list
                // that matches this bean.
                openPlayer(shortVideoBean, vh.getAdapterPosition());
            }
        });
        // Two vertical spans make two columns, and each new item goes into the shorter one. If all
        // seven tiles had equal height, items 0, 2, 4 and 6 would land on the left and 1, 3 and 5
        // on the right.
        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mVideoRV.setLayoutManager(layoutManager);
        mVideoRV.setAdapter(adapter);
        // Items are loaded only after the layout manager and adapter are attached, so the grid
        // draws them as soon as the list arrives.
        adapter.replaceItems(loadVideoList());
    }

    public final void openPlayer(ShortVideoBean shortVideoBean, int position) {
        // The player looks up each extra by its string key, so renaming a key here changes what
        // the player reads.
        Intent intent = new Intent(this, ShortVideoNewPlayerActivity.class);
        intent.putExtra("play_url", shortVideoBean.playurl);
        intent.putExtra("pusher_id", shortVideoBean.userid);
        // Uses the user id as the display name when nickname is null. Every sample record has a
        // nickname, so for this data the nickname is always used.
        intent.putExtra("pusher_name", shortVideoBean.nickname == null ? shortVideoBean.userid : shortVideoBean.nickname);
        intent.putExtra("pusher_avatar", shortVideoBean.headpic);
        intent.putExtra("cover_pic", shortVideoBean.frontcover);
        // Turns a null file id into an empty string, so this extra is always a non-null String.
        intent.putExtra("file_id", shortVideoBean.fileid == null ? "" : shortVideoBean.fileid);
        // The cast makes the list go in as a Serializable extra. If the adapter's list type does
        // not implement Serializable, the cast throws a ClassCastException, and the beans must
        // also be serializable for the Intent to be delivered. Together with the position extra
        // below, the player can find the tapped item: tapping the third tile sends position 2, and
        // index 2 of this list holds that same bean.
        intent.putExtra("txlive_info_list",
                (Serializable) adapter.getItems());
        // Sends the bean's createTime string unchanged under the key "timestamp".
        intent.putExtra("timestamp", shortVideoBean.createTime);
        intent.putExtra("txlive_info_position", position);
        startActivity(intent);
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (delegate == null) {
            delegate = new DvtActivityDelegate(this);
        }
        return delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the delegate is initialised before anything the
        // superclass's onCreate starts.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the delegate after the superclass has handled it.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume to the delegate after the superclass has handled it, mirroring
        // onPause.
        getDvtActivityDelegate().onResume();
    }
}
