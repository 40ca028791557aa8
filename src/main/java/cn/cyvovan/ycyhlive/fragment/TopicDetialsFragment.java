/*
 * Shows the details of one live topic. initData reads the room and topic from the
 * "BUNDLE_KEY_ARGS" bundle, loads the banner with Glide, fills the text views, and hooks the host
 * CommonActivity's right button to post a ShareContentEntity on EventBus. A remark containing
 * "img" is parsed from HTML on a background thread, with imageGetter downloading each picture, and
 * the result is posted back to the TextView. The edit button's label decides what a click does:
 * "结束直播" asks for confirmation and ends the live, and any other label opens the topic editing
 * page. The start button opens the push settings page only when an RTMP address exists.
 */
package cn.cyvovan.ycyhlive.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.UIHelper;
import cn.cyvovan.ycyhlive.activity.CommonActivity;
import cn.cyvovan.ycyhlive.baseui.dialog.DialogHelp;
import cn.cyvovan.ycyhlive.baseui.fragment.BaseFragment;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.bean.ShareContentEntity;
import cn.cyvovan.ycyhlive.bean.TopicLiveEntity;
import cn.cyvovan.ycyhlive.bean.event.AnyEventType;
import cn.cyvovan.ycyhlive.config.YCYHConfig;
import cn.cyvovan.ycyhlive.http.YCYHAPI;
import cn.cyvovan.ycyhlive.http.callback.JsonGenericsSerializator;
import cn.cyvovan.ycyhlive.utils.CommonUtility;
import cn.cyvovan.ycyhlive.utils.HTMLUtil;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.zhy.http.okhttp.callback.GenericsCallback;

import java.net.URL;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播话题 详情
 */

public class TopicDetialsFragment extends BaseFragment {

	TopicLiveEntity topicEntity;
	LiveingRoomEntity liveRoomEntity;

	LinearLayout bannerLayout;
	ImageView bannerImage;
	TextView startTimeView;
	TextView viewsView;
	TextView rtmpView;
	TextView modeTypeView;
	TextView remarkView;

	TextView editButton;
	TextView startButton;

	@Override
	public int getLayoutId() {
		return ResFinder.getLayout("wz_fragment_topic_detials");
	}

	@Override
	public void initViews() {
		bannerLayout=(LinearLayout)findView(ResFinder.getId("wz_framenttopicdetials_ll_banner"));
		bannerImage=(ImageView)findView(ResFinder.getId("wz_framenttopicdetials_iv_banner"));
		startTimeView=(TextView)findView(ResFinder.getId("wz_framenttopicdetials_tv_starttime"));
		viewsView=(TextView)findView(ResFinder.getId("wz_framenttopicdetials_tv_views"));
		modeTypeView=(TextView)findView(ResFinder.getId("wz_framenttopicdetials_tv_modetype"));
		rtmpView=(TextView)findView(ResFinder.getId("wz_framenttopicdetials_tv_rtmp"));
		remarkView=(TextView)findView(ResFinder.getId("wz_framenttopicdetials_tv_remark"));
		editButton=(TextView)findView(ResFinder.getId("wz_framenttopicdetials_btn_edit"));
		startButton=(TextView)findView(ResFinder.getId("wz_framenttopicdetials_btn_start"));
		editButton.setOnClickListener(this);
		startButton.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// Both entities must be present in the nested bundle; the topic is read without a null
		// check throughout this method.
		Bundle bundle = getArguments().getBundle("BUNDLE_KEY_ARGS");
		liveRoomEntity=(LiveingRoomEntity)bundle.getSerializable("liveingRoomEntity");
		topicEntity=(TopicLiveEntity) bundle.getSerializable("topicLiveEntity");

		CommonUtility.setViewHeightRatio(context,bannerLayout,0.525,0);
		Glide.with(context)
				.load( topicEntity.getTopicBanner())
				.placeholder(ResFinder.getDrawable("wz_default_square"))
				.error(ResFinder.getDrawable("wz_default_square"))
				.dontAnimate()
				.into(bannerImage);
		startTimeView.setText(topicEntity.getStarttime());
		viewsView.setText(topicEntity.getViewcts() + "人次");
		rtmpView.setText(topicEntity.getRtmp());
		// The long-press copy handler is attached only for a non-empty RTMP address, and it
		// returns false so the long press is not consumed.
		if(!"".equals(topicEntity.getRtmp()) && topicEntity.getRtmp() != null){
			rtmpView.setText(topicEntity.getRtmp());
			rtmpView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View view) {
					CommonUtility.copyToClipboard(context,topicEntity.getRtmp());
					return false;
				}
			});
		}
		// Only model types 2 (video live) and 4 (voice live) set a label; any other value leaves
		// the layout's text in place.
		if(topicEntity.getModelType()==2){
			modeTypeView.setText("视频直播");
		}else if(topicEntity.getModelType()==4){
			modeTypeView.setText("语音直播");
		}
		// Status 1 relabels the edit button to "结束直播" (end live), and onClick later branches on
		// that label text, so the label acts as the state.
		if(topicEntity.getStatus()==1){
			editButton.setText("结束直播");
		}
		// The fallback text (this topic has no introduction yet) is used for a null or empty
		// remark, and the field is kept so the background thread below can read it.
		remark = TextUtils.isEmpty(topicEntity.getRemark()) ? "此话题暂时没有简介" : topicEntity.getRemark();
		/*
        包含图片的富文本放到子线程中去读取图片信息，待处理完成后直接post进TextView
         */
		if (remark.contains("img")){
			// imageGetter opens network streams, so parsing runs off the UI thread, and
			// remarkView.post brings the finished text back to the UI thread before it is set.
			new Thread(new Runnable() {
				@Override
				public void run() {
					//注意此处的第二个参数为ImageGetter 。我们在这里获取图片。
					Spanned spanned = Html.fromHtml(remark, imageGetter, null);
					if (remarkView != null && spanned != null){
						remarkView.post(new Runnable() {
							@Override
							public void run() {
								if (remarkView != null && spanned != null){
									remarkView.setText(spanned);
								}
							}
						});
					}
				}
			}).start();
		}else{
			// Without images, the remark is passed through HTMLUtil.formatHtml and parsed at once
			// on the UI thread.
			remarkView.setText(Html.fromHtml(HTMLUtil.formatHtml(remark)));
		}
		((CommonActivity) context).getRightButton().setOnClickListener(new View.OnClickListener() {
			// Share type 2 is sent with the topic title and remark, and the listener that receives
			// the EventBus post does the actual sharing.
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				ShareContentEntity shareContent = new ShareContentEntity();
				shareContent.setShareType(2);
				shareContent.setShareContext(context);
				shareContent.setShareTitle(topicEntity.getTitle());
				shareContent.setShareContent(topicEntity.getRemark());
				shareContent.setShareUrl(YCYHConfig.baseUrl + "/live/tvchat-" + topicEntity.getId());
				// Only an empty banner string falls back to the room logo; a null banner is passed
				// on as is.
				String shareIconUrl = "".equals(topicEntity.getTopicBanner()) ? liveRoomEntity.getLogoImg() : topicEntity.getTopicBanner();
				shareContent.setShareIconUrl(shareIconUrl);
				EventBus.getDefault().post(shareContent);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}
	String remark;

	@Override
	public void onPageSelected(int position) {

	}
	/**
	 * Called from the background thread once for each image source. It downloads the stream, sizes
	 * the drawable to its natural width and height, and returns null on any error or undecodable
	 * data, which leaves that image out.
	 */
	Html.ImageGetter imageGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			Drawable drawable = null;
			URL url;
			try {
				url = new URL(source);
				drawable = Drawable.createFromStream(url.openStream(), "");
			} catch (Exception e) {
				e.printStackTrace();
				return null;// 如果出现异常就返回null
			}
			if (drawable == null) {
				return null;
			}
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			return drawable;
		}
	};

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);

		if(view.getId() == ResFinder.getId("wz_framenttopicdetials_btn_start")){

			// Without an RTMP address, tapping the start button does nothing.
			if(topicEntity.getRtmp() != null && !"".equals(topicEntity.getRtmp())){
				Bundle bundle = new Bundle();
				bundle.putSerializable("topicLiveEntity",topicEntity);
				UIHelper.startCommonPage(context, UIHelper.CommonFragmentPage.EDITPUSHPARAMETERFRAGMENT,bundle);

			}

		}else if(view.getId() == ResFinder.getId("wz_framenttopicdetials_btn_edit")){
			if("结束直播".equals(editButton.getText().toString())){
				DialogHelp.createConfirmDialog(context, "您确定要结束直播？", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// On a result of "1", an AnyEventType with code 4352 is posted and the
						// activity closes; any other result shows the server message as a toast.
						YCYHAPI.endTopicLive(context,topicEntity.getUserId(),topicEntity.getId(), new GenericsCallback(new JsonGenericsSerializator(context)) {
							@Override
							public void onResponse(Object response, int id) {
								TopicLiveEntity topicEntity = (TopicLiveEntity) response;
								if("1".equals(topicEntity.getResult())){
									EventBus.getDefault().post(new AnyEventType<TopicLiveEntity>(4352));
									getActivity().finish();
								}else{
									ToastUtils.showToast(context,topicEntity.getMsg());
								}
							}
						});
					}
				}).show();
			}else{
				// Any label other than "结束直播" opens the first topic creation page with this topic,
				// for editing.
				Bundle bundle = new Bundle();
				bundle.putSerializable("topicLiveEntity",topicEntity);
				UIHelper.startCommonPage(context, UIHelper.CommonFragmentPage.CREATETOPICSTEPONEFRAGMENT,bundle);

			}

		}

		NBSEventTraceEngine.onClickEventExit();
	}
}
