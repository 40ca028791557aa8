/*
 * Fills topic rows with a banner, title, start time and a status line built from coloured spans,
 * caching child views in a ViewHolder on each row's tag. The ListBaseAdapter base supplies the
 * inflater, the context and item data through getItemData, and calls getRealView once per row. The
 * topic status picks both the state icon and the wording. Status -1 shows a coming-soon text with
 * no count. Statuses 0 and 2 show a past-participant count with ended or paused icons. Status 1
 * shows the current participant count. Tapping either the introduce icon or the introduce text
 * passes the row's topic to the listener, if one is set.
 */
package cn.cyvovan.ycyhlive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.bean.TopicLiveEntity;
import cn.cyvovan.ycyhlive.uikit.imageview.GlideRoundTransform;
import cn.cyvovan.ycyhlive.utils.InputHelper;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class LiveRoomAdapter extends ListBaseAdapter<TopicLiveEntity> {
	public LiveRoomAdapter(Context context) {
		super(context);
	}

	/**
	 * Read when a click happens, not when the row is bound, so a listener set after rows are shown
	 * still receives later clicks; null means clicks are ignored.
	 */
	onClickIntroduce introduceListener;

	public void setIntroduceListener(onClickIntroduce introduceListener) {
		this.introduceListener = introduceListener;
	}

	@Override
	protected View getRealView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder ;
		// Only a view that carries a tag is reused; an untagged view is discarded and a fresh row
		// is inflated, so a holder is never read from a view that did not store one.
		if (convertView != null && convertView.getTag() != null) {
			// 有直接获得ViewHolder
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = mInflater.inflate(ResFinder.getLayoutId("wz_view_livetopic_item"), parent, false); 
			holder = new ViewHolder(convertView);
			// 设置tag  
			convertView.setTag(holder);   
		}
		final TopicLiveEntity topic = getItemData(position); 
		
		// Every handled status first clears join with setText(""), because append would otherwise
		// add to text left over from a recycled row. An unlisted status leaves both join and the
		// state icon as the recycled row had them.
		switch (topic.getStatus()) {
		case -1:
			holder.join.setText("");
			holder.join.append( InputHelper.buildColoredSpannable(this.mContext, this.mContext.getResources(), 13,  ResFinder.getColorId("wz_text_assist2"), "敬请期待"));
			holder.state.setImageResource(ResFinder.getDrawableId("wz_livetopic_unplayed"));
			break;
		case 0:
			holder.join.setText("");
			holder.join.append( InputHelper.buildColoredSpannable(this.mContext, this.mContext.getResources(), 13,  ResFinder.getColorId("wz_text_assist2"), "已有"));
			// The three spans are concatenated with only the count emphasised. For example,
			// getViewcts() of 120 reads "已有", then "120人" in the emphasis colour, then "参与过".
			holder.join.append( InputHelper.buildColoredSpannable(this.mContext, this.mContext.getResources(), 13,  ResFinder.getColorId("wz_text_emphasize2"), topic.getViewcts()+ "人"));
			holder.join.append( InputHelper.buildColoredSpannable(this.mContext, this.mContext.getResources(), 13,  ResFinder.getColorId("wz_text_assist2"), "参与过"));
			holder.state.setImageResource(ResFinder.getDrawableId("wz_livetopic_ended")); 
			break;
		case 1:
			holder.join.setText("");
			// For live topics the count comes first, so 45 participants reads "45人正在参与", with only
			// "45人" in the emphasis colour.
			holder.state.setImageResource( ResFinder.getDrawableId("wz_livetopic_live"));
			holder.join.append( InputHelper.buildColoredSpannable(this.mContext, this.mContext.getResources(), 13,  ResFinder.getColorId("wz_text_emphasize2"), topic.getViewcts()+ "人"));
			holder.join.append( InputHelper.buildColoredSpannable(this.mContext, this.mContext.getResources(), 13,  ResFinder.getColorId("wz_text_assist2"), "正在参与")); 
			break;
		case 2:
			holder.join.setText("");
			holder.join.append( InputHelper.buildColoredSpannable(this.mContext, this.mContext.getResources(), 13,  ResFinder.getColorId("wz_text_assist2"), "已有"));
			holder.join.append( InputHelper.buildColoredSpannable(this.mContext, this.mContext.getResources(), 13,  ResFinder.getColorId("wz_text_emphasize2"), topic.getViewcts()+ "人"));
			holder.join.append( InputHelper.buildColoredSpannable(this.mContext, this.mContext.getResources(), 13,  ResFinder.getColorId("wz_text_assist2"), "参与过"));  
			holder.state.setImageResource(ResFinder.getDrawableId("wz_livetopic_paused"));
			break;

		default:
			break;
		}
		// The banner is loaded for every status, with the square default image as both placeholder
		// and error image, and 5 passed to GlideRoundTransform for the corners.
		Glide.with(this.mContext).load(topic.getTopicBanner())
				.placeholder(ResFinder.getDrawableId("wz_default_square"))  
				.error(ResFinder.getDrawableId("wz_default_square"))
				.dontAnimate() 
				.transform(new GlideRoundTransform(this.mContext, 5))
				.into(holder.photo);
		holder.name.setText(topic.getTitle()); 
		holder.content.setText(topic.getStarttime());
		// A new listener is attached on each bind, so the click captures the topic at the current
		// position rather than the topic this recycled row showed before.
		holder.introduce.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The enter and exit calls bracket the handler so the tracing engine records the
				// click; any added work belongs between them.
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if (introduceListener != null) {
					introduceListener.onIntroduceClick(topic);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		holder.introduceText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if (introduceListener != null) {
					introduceListener.onIntroduceClick(topic);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		return convertView;
	}

	/**
	 * Receives the topic bound to the row whose introduce icon or introduce text was tapped.
	 */
	public interface onClickIntroduce {
		public void onIntroduceClick(TopicLiveEntity topic);
	}
	static class ViewHolder {
		ImageView photo, state, introduce;
		TextView name, content, join, introduceText;

		/**
		 * Resolves all seven child ids by name through ResFinder, once per inflated row.
		 */
		ViewHolder(View itemView) {
			photo = (ImageView) itemView.findViewById(ResFinder.getId("wz_liveroom_item_ivphoto"));
			state = (ImageView) itemView.findViewById(ResFinder.getId("wz_liveroom_item_ivstate"));
			name = (TextView) itemView.findViewById(ResFinder.getId("wz_liveroom_item_tvname"));
			content = (TextView) itemView.findViewById(ResFinder.getId("wz_liveroom_item_tvcontent"));
			introduce = (ImageView) itemView.findViewById(ResFinder.getId("wz_liveroom_item_ivintroduce"));
			introduceText = (TextView) itemView.findViewById(ResFinder.getId("wz_liveroom_item_tvintroduce"));
			join = (TextView) itemView.findViewById(ResFinder.getId("wz_liveroom_item_join"));

		}

	}

}
