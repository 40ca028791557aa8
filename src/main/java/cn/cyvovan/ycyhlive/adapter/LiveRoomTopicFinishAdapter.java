/*
 * Lists finished live topics showing title, start time and view count, and gives each row a delete
 * action and a share action. Delete asks for confirmation, then calls the delete API. A result of
 * "1" removes the item from the adapter; any other result shows the server message as a toast.
 * Share builds a ShareContentEntity pointing at the topic's replay page and posts it on the
 * default EventBus. Whichever subscriber receives that event performs the sharing.
 */
package cn.cyvovan.ycyhlive.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.baseui.dialog.DialogHelp;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.bean.ShareContentEntity;
import cn.cyvovan.ycyhlive.bean.TopicLiveEntity;
import cn.cyvovan.ycyhlive.config.YCYHConfig;
import cn.cyvovan.ycyhlive.http.YCYHAPI;
import cn.cyvovan.ycyhlive.http.callback.JsonGenericsSerializator;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.ToastUtils;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.zhy.http.okhttp.callback.GenericsCallback;

import org.greenrobot.eventbus.EventBus;

public class LiveRoomTopicFinishAdapter extends ListBaseAdapter<TopicLiveEntity> {
	Context context;
	/**
	 * Public, and read only when sharing: its logo is the share icon when a topic's banner is the
	 * empty string, so it must be non-null for such topics.
	 */
	public LiveingRoomEntity liveingRoom;

	public LiveRoomTopicFinishAdapter(Context context,LiveingRoomEntity liveingRoom) {
		super(context); 
		this.context = context;
		this.liveingRoom = liveingRoom;
	}

	@Override
	protected View getRealView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView != null && convertView.getTag() != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = mInflater.inflate(ResFinder.getLayoutId("wz_view_liveroon_topicfinish_item"), parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		final TopicLiveEntity topic = getItemData(position);
		holder.title.setText(topic.getTitle());
		holder.startTime.setText(topic.getStarttime());
		holder.viewsAndComments.setText("观看" + topic.getViewcts());
		// Both listeners are replaced on every bind, so each captures the topic and position the
		// row currently shows.
		holder.deleteLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) { 
				NBSEventTraceEngine.onClickEventEnter(v, this);
				DialogHelp.createConfirmDialog(context, "您确定要删除这条历史直播记录？", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The request sends the topic's own user id and topic id. The
								// response is parsed into a TopicLiveEntity, whose result and
								// message fields decide the outcome.
								YCYHAPI.deleteTopic(context, topic.getUserId(), topic.getId(), new GenericsCallback<TopicLiveEntity>(new JsonGenericsSerializator(context)) {

									@Override
									public void onResponse(TopicLiveEntity response, int id) {
										onDeleteResult(response, id);
									}

									void onDeleteResult(TopicLiveEntity result, int id) {
										if ("1".equals(result.getResult())) {
											// The item is looked up again by the position captured
											// at bind time, when the response arrives, and then
											// removed from the adapter's data.
											removeItem(getItemData(position));
											ToastUtils.showToast(context, "删除成功"); 
										}else
										{
											ToastUtils.showToast(context,result.getMsg());
										}
									}

								});
							}
						}).show();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		holder.shareLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				ShareContentEntity shareContent = new ShareContentEntity();
				shareContent.setShareType(2);
				shareContent.setShareContext(context);
				shareContent.setShareTitle(topic.getTitle());
				shareContent.setShareContent(topic.getRemark()); 
				//直播回顾
				shareContent.setShareUrl(YCYHConfig.baseUrl + "/live/tvchat-"+topic.getId());
				// Only the empty string triggers the room-logo fallback. A null banner does not
				// match the comparison and is passed through as the icon URL unchanged.
				shareContent.setShareIconUrl("".equals(topic.getTopicBanner()) ? liveingRoom.getLogoImg() : topic.getTopicBanner());
				// Nothing here waits for or checks whether a subscriber handled the event.
				EventBus.getDefault().post(shareContent); 
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		return convertView;
	}

	static class ViewHolder {
		TextView title, startTime, viewsAndComments;
		LinearLayout deleteLayout, shareLayout;

		ViewHolder(View itemView) {
			title = (TextView) itemView.findViewById(ResFinder.getId("wz_topicfinish_tv_title"));
			startTime = (TextView) itemView.findViewById(ResFinder.getId("wz_topicfinish_tv_starttime"));
			viewsAndComments = (TextView) itemView.findViewById(ResFinder.getId("wz_topicfinish_tv_views_and_comments"));
			deleteLayout = (LinearLayout) itemView.findViewById(ResFinder.getId("wz_topicfinish_ll_delete"));
			shareLayout = (LinearLayout) itemView.findViewById(ResFinder.getId("wz_topicfinish_ll_share"));

		}

	}

}
