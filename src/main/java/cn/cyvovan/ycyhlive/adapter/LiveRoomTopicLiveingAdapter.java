/*
 * Binds each TopicLiveEntity of one live room's topic list to a row with banner, title, start
 * time, view count and a status icon, and sets up three action areas whose behavior depends on the
 * topic status. Rows with status 1 or 2 get a finish action, which asks for confirmation and then
 * calls YCYHAPI.endTopicLive, and a continue action that opens the topic details page. Every other
 * status gets an edit action that opens the create-topic page and a start action that opens the
 * details page. Sharing and a successful end call each post an event on the default EventBus
 * instead of acting directly. The LiveingRoomEntity given at construction is shared by all rows
 * and passed into every page bundle.
 */
package cn.cyvovan.ycyhlive.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.UIHelper;
import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.baseui.dialog.DialogHelp;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.bean.ShareContentEntity;
import cn.cyvovan.ycyhlive.bean.TopicLiveEntity;
import cn.cyvovan.ycyhlive.bean.event.AnyEventType;
import cn.cyvovan.ycyhlive.config.YCYHConfig;
import cn.cyvovan.ycyhlive.http.YCYHAPI;
import cn.cyvovan.ycyhlive.http.callback.JsonGenericsSerializator;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.zhy.http.okhttp.callback.GenericsCallback;

import org.greenrobot.eventbus.EventBus;

public class LiveRoomTopicLiveingAdapter extends ListBaseAdapter<TopicLiveEntity> {
    /**
     * Kept for Glide loads, the confirm dialog, API calls and page launches made from inside the
     * row listeners.
     */
    Context context;
    /**
     * Room shared by every row; it goes into each page bundle and supplies the share icon when a
     * topic has an empty banner.
     */
    LiveingRoomEntity liveingRoomEntity;

    public LiveRoomTopicLiveingAdapter(Context context, LiveingRoomEntity liveingRoomEntity) {
        super(context);
        this.context = context;
        this.liveingRoomEntity = liveingRoomEntity;
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a tag is inflated again, so the cast in the else branch only
        // runs on views this adapter tagged with a ViewHolder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = mInflater.inflate(ResFinder.getLayout("wz_view_liveroom_topicliveing_item"), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listeners created below capture the entity bound to this row.
        final TopicLiveEntity topicLiveEntity = getItemData(position);
        holder.title.setText(topicLiveEntity.getTitle());
        holder.startTime.setText(topicLiveEntity.getStarttime());
        holder.views.setText(topicLiveEntity.getViewcts() + "人");
        // Start and edit texts and icons are reset to their defaults on every bind, before the
        // status check, so a recycled row that last showed a live or paused topic does not keep
        // its finish and continue labels.
        holder.startLiveText.setText("开始直播");
        holder.startLiveIcon.setBackgroundResource(ResFinder.getMipmap("ic_live_start"));
        holder.editLiveText.setText("编辑话题");
        holder.editLiveIcon.setBackgroundResource(ResFinder.getMipmap("ic_live_edit"));

        // liveStatus(直播状态 -1:未开始,1:直播中，0结束,2:暂停)
        switch (topicLiveEntity.getStatus()) {
            case -1:
                holder.stateIcon.setImageResource(ResFinder.getDrawable("wz_livetopic_unplayed"));
                break;
            case 0:
                holder.stateIcon.setImageResource(ResFinder.getDrawable("wz_livetopic_ended"));
                break;
            case 1:
                holder.stateIcon.setImageResource(ResFinder.getDrawable("wz_livetopic_live"));
                break;
            case 2:
                holder.stateIcon.setImageResource(ResFinder.getDrawable("wz_livetopic_paused"));
                break;
        }
        // Statuses 1 and 2 share the same controls: the start area becomes finish-live and the
        // edit area becomes continue-live, overriding the defaults just set.
        if (topicLiveEntity.getStatus() == 1 || topicLiveEntity.getStatus() == 2) {
            holder.startLiveText.setText("结束直播");
            holder.startLiveIcon.setBackgroundResource(ResFinder.getMipmap("ic_live_finish"));
            holder.editLiveText.setText("继续直播");
            holder.editLiveIcon.setBackgroundResource(ResFinder.getMipmap("ic_live_continue"));
        }
        // The square default image is used both while the banner loads and when loading fails, and
        // the image is shown without animation.
        Glide.with(context).load(topicLiveEntity.getTopicBanner())
                .placeholder(ResFinder.getDrawable("wz_default_square"))
                .error(ResFinder.getDrawable("wz_default_square"))
                .dontAnimate()
                .into(holder.banner);
        // All listeners are replaced on every bind, so a recycled row always acts on the topic it
        // now shows and never on one bound to it earlier.
        if (topicLiveEntity.getStatus() == 1 || topicLiveEntity.getStatus() == 2) {
            holder.editTopicLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Continuing a live or paused topic opens the details page with the topic, the
                    // room and the share icon id under "right_img".
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("topicLiveEntity", topicLiveEntity);
                    bundle.putSerializable("liveingRoomEntity", liveingRoomEntity);
                    bundle.putInt("right_img",ResFinder.getMipmap("ic_live_share"));
                    UIHelper.startCommonPage(context, UIHelper.CommonFragmentPage.TOPICDETIALSFRAGMENT, bundle);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            holder.startLiveLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The end request is sent only from the dialog's confirm callback, so closing
                    // the dialog any other way sends nothing.
                    DialogHelp.createConfirmDialog(context, "您确定要结束直播？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Sends the topic owner's user id and the topic id; the JSON reply is
                            // turned into a TopicLiveEntity by JsonGenericsSerializator before
                            // onResponse runs.
                            YCYHAPI.endTopicLive(context, topicLiveEntity.getUserId(), topicLiveEntity.getId(), new GenericsCallback<TopicLiveEntity>(new JsonGenericsSerializator(context)) {
                                @Override
                                public void onResponse(TopicLiveEntity response, int id) {
                                    handleResult(response, id);
                                }

                                public void handleResult(TopicLiveEntity o, int id) {
                                    // A result of "1" counts as success, and any other value,
                                    // including null, shows the server's message as a toast;
                                    // putting the literal first keeps a null result from throwing.
                                    if ("1".equals(o.getResult())) {
                                        // The row's own status is not changed here; the adapter
                                        // only posts an AnyEventType with code 4352 for
                                        // subscribers of the default EventBus.
                                        EventBus.getDefault().post(new AnyEventType<TopicLiveEntity>(4352));
                                    } else {
                                        ToastUtils.showToast(context, o.getMsg());
                                    }
                                }
                            });
                        }
                    }).show();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

        } else {

            // Topics that are not live or paused, such as unstarted or ended ones, edit through
            // the first create-topic step, and this bundle carries no "right_img".
            holder.editTopicLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("topicLiveEntity", topicLiveEntity);
                    bundle.putSerializable("liveingRoomEntity", liveingRoomEntity);
                    UIHelper.startCommonPage(context, UIHelper.CommonFragmentPage.CREATETOPICSTEPONEFRAGMENT, bundle);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            // Starting opens the same details page and bundle as the continue action above.
            holder.startLiveLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("topicLiveEntity", topicLiveEntity);
                    bundle.putSerializable("liveingRoomEntity", liveingRoomEntity);
                    bundle.putInt("right_img",ResFinder.getMipmap("ic_live_share"));
                    UIHelper.startCommonPage(context, UIHelper.CommonFragmentPage.TOPICDETIALSFRAGMENT, bundle);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

        // The share area is bound the same way for every status.
        holder.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                ShareContentEntity shareContentEntity = new ShareContentEntity();
                shareContentEntity.setShareType(2);
                shareContentEntity.setShareContext(context);
                shareContentEntity.setShareTitle(topicLiveEntity.getTitle());
                shareContentEntity.setShareContent(topicLiveEntity.getRemark());
                // The link is the configured base URL plus "/live/tvchat-" and the topic id; for
                // example, id 57 gives baseUrl + "/live/tvchat-57".
                shareContentEntity.setShareUrl(YCYHConfig.baseUrl + "/live/tvchat-" + topicLiveEntity.getId());
                // Only an empty banner string falls back to the room logo; a null banner is not
                // equal to "" and is passed through unchanged.
                shareContentEntity.setShareIconUrl("".equals(topicLiveEntity.getTopicBanner()) ? liveingRoomEntity.getLogoImg() : topicLiveEntity.getTopicBanner());
                // The adapter does no sharing itself; it hands the filled ShareContentEntity to
                // whichever EventBus subscriber handles it.
                EventBus.getDefault().post(shareContentEntity);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Caches the row's views, looked up once per inflated view by ResFinder id names, so later
     * binds skip findViewById.
     */
    static class ViewHolder {
        ImageView banner;
        ImageView stateIcon;
        TextView title;
        TextView startTime;
        TextView views;
        LinearLayout editTopicLayout;
        ImageView editLiveIcon;
        TextView editLiveText;
        LinearLayout startLiveLayout;
        ImageView startLiveIcon;
        TextView startLiveText;
        LinearLayout shareLayout;

        ViewHolder(View view) {
            banner = (ImageView) view.findViewById(ResFinder.getId("wz_liveroomtopicliveingadapter_iv_banner"));
            stateIcon = (ImageView) view.findViewById(ResFinder.getId("wz_liveroomtopicliveingadapter_ivstate"));
            title = (TextView) view.findViewById(ResFinder.getId("wz_liveroomtopicliveingadapter_tv_title"));
            startTime = (TextView) view.findViewById(ResFinder.getId("wz_liveroomtopicliveingadapter_tv_starttime"));
            views = (TextView) view.findViewById(ResFinder.getId("wz_liveroomtopicliveingadapter_tv_views"));
            editTopicLayout = (LinearLayout) view.findViewById(ResFinder.getId("wz_liveroomtopicliveingadapter_ll_edit_topic"));
            editLiveIcon = (ImageView) view.findViewById(ResFinder.getId("wz_liveroomtopicliveingadapter_iv_edit_live"));
            editLiveText = (TextView) view.findViewById(ResFinder.getId("wz_liveroomtopicliveingadapter_tv_edit_live"));
            startLiveLayout = (LinearLayout) view.findViewById(ResFinder.getId("wz_liveroomtopicliveingadapter_ll_start_live"));
            startLiveIcon = (ImageView) view.findViewById(ResFinder.getId("wz_liveroomtopicliveingadapter_iv_start_live"));
            startLiveText = (TextView) view.findViewById(ResFinder.getId("wz_liveroomtopicliveingadapter_tv_start_live"));
            shareLayout = (LinearLayout) view.findViewById(ResFinder.getId("wz_liveroomtopicliveingadapter_ll_share"));
        }
    }
}
