/*
 * Binds a list of live-room comment entities to ListView rows, caching each row's child views in a
 * ViewHolder stored as the view tag. getView chooses a treatment from the entity type. Type 0 rows
 * hide the avatar and render the comment as HTML. Type 1 rows show a Glide-loaded round avatar and
 * render the comment through GifTextView span text. Type 2 rows show the avatar with fixed
 * placeholder text. The list is stored by reference, so callers change it and then notify the
 * adapter. Every row reports itself disabled.
 */
package cn.cyvovan.ycyhlive.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.bean.LiveCommentEntity;
import cn.cyvovan.ycyhlive.uikit.imageview.CircleTransform;
import cn.cyvovan.ycyhlive.utils.GifTextView;
import cn.cyvovan.ycyhlive.utils.InputHelper;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class LiveCommentsAdapter extends BaseAdapter {
	private Context context ; 
	private LayoutInflater inflater;
	private List<LiveCommentEntity> entities ; 
	/**
	 * Compared against each type 1 entity's user id to decide whether to append the " (主播)" label;
	 * equals is called on this field, so it must be non-null when type 1 rows are bound.
	 */
	private String currentUserId;  
	private Handler handler = new Handler();
	/**
	 * @param currentUserId 当前用户id
	 */
	public LiveCommentsAdapter(Context context ,List<LiveCommentEntity> entities, String currentUserId) {
		this.context= context; 
		this.entities = entities ; 
		this.inflater = LayoutInflater.from(context);
		this.currentUserId = currentUserId; 
	}

	public int getCount() {
		return entities.size();
	}

	/**
	 * Returns the boxed position as the item, so getItem(3) yields Integer 3; the entity itself is
	 * only reachable through the list passed to the constructor.
	 */
	public Object getItem(int position) {
		return position; 
	}

	public long getItemId(int position) {
		return position;
	}
	
	
	public View getView(int position, View convertView, ViewGroup parent) {
		// 获取listview中指定位置上的布局样式
		getItemViewType(position);
		ViewHolder item = null;
		// Child views are looked up only for a freshly inflated row; a recycled row reuses the
		// holder from its tag, which relies on every recycled view having come from this same
		// layout.
		if (convertView == null) {
			convertView = inflater.inflate(ResFinder.getLayoutId("wz_item_livecomments"), parent, false);
			item = new ViewHolder();
			item.name = (TextView) convertView.findViewById(ResFinder.getId("wz_livecomments_tvName"));
			item.comment = (GifTextView) convertView.findViewById(ResFinder.getId("wz_livecomments_tvComment"));
			item.logo  = (ImageView) convertView.findViewById(ResFinder.getId("wz_livecomments_iv_logo"));
			convertView.setTag(item);
		} else {
			item = (ViewHolder) convertView.getTag();
		}
		LiveCommentEntity entity = entities.get(position);
		// Each of the three handled types sets the avatar visibility, name, text and both colours,
		// because a recycled row may still show another type's values. Any other type leaves the
		// recycled content untouched.
		switch (entity.getType()) {
		case 0:
			item.logo.setVisibility(View.GONE);
			item.name.setText(entity.getName());
			// The comment is parsed as HTML, so markup in the text becomes styled spans instead of
			// literal tags.
			item.comment.setText(Html.fromHtml(entity.getComment()));  
			item.name.setTextColor(context.getResources() .getColor(ResFinder.getColorId("wz_green_09bb07")));
			item.comment.setTextColor(context.getResources() .getColor(ResFinder.getColorId("wz_text_important")));
			break;
		case 1:
		{
			item.logo.setVisibility(View.VISIBLE);
			item.name.setText(entity.getName());
			item.comment.setSpanText(entity.getComment());  
			item.name.setTextColor(context.getResources() .getColor(ResFinder.getColorId("wz_text_emphasize")));
			// Appended after setText as its own span, with size argument 15, so the label keeps
			// its red colour while the name stays in the emphasize colour.
			if(currentUserId.equals(entity.getUserId())){
				//主播发的
				item.name.append(InputHelper.buildColoredSpannable(context, context .getResources(), 15, ResFinder.getColorId("wz_red"), " (主播)"));
			}
			item.comment .setTextColor(context.getResources().getColor(ResFinder.getColorId("wz_text_important"))); 
			// The same circle drawable serves as placeholder and error image. All variants are
			// cached on disk, and dontAnimate skips the crossfade when a recycled row gets a new
			// avatar.
			Glide .with(context) 
			.load(entity.getLogoUrl()) 
			.placeholder(ResFinder.getDrawableId("wz_default_circle")) 
			.diskCacheStrategy(DiskCacheStrategy.ALL) 
			.error(ResFinder.getDrawableId("wz_default_circle"))
			.dontAnimate()
			.transform(new CircleTransform(context))
			.into(item.logo); // imageView 为显示的imageview
			break; 
		}
		case 2:
		{
			item.logo.setVisibility(View.VISIBLE);
			item.name.setText(entity.getName());
			item.comment.setSpanText("[图片]");  
			item.name.setTextColor(context.getResources() .getColor(ResFinder.getColorId("wz_text_emphasize")));  
			item.comment .setTextColor(context.getResources().getColor(ResFinder.getColorId("wz_text_important")));  
			Glide .with(context) 
			.load(entity.getLogoUrl()) 
			.placeholder(ResFinder.getDrawableId("wz_default_circle")) 
			.diskCacheStrategy(DiskCacheStrategy.ALL) 
			.error(ResFinder.getDrawableId("wz_default_circle"))
			.dontAnimate()
			.transform(new CircleTransform(context))
			.into(item.logo); // imageView 为显示的imageview
			break; 
		}   
		default:
			break;
		}
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		return 4;
	}

	/**
	 * Maps type 0 to 0 and type 1 to 1. A position past the end, a null entity, any other type
	 * (including 2) and any thrown exception all yield -1.
	 */
	public int getItemViewType(final int position) {
		try {
			if (position >= entities.size()) {
				return -1;
			}
			LiveCommentEntity chat = entities.get(position);
			if (chat != null) {
				switch (chat.getType()) {
				case 0:
					return 0;
				case 1:
					return 1;
				}
			}
		} catch (Exception e) {

		}
		return -1;
	}
	
	
	static class ViewHolder {
		GifTextView comment ; 
		TextView name;
		ImageView logo;
	}
	/**
	 * Together with isEnabled returning false, this marks every row disabled, so the list does not
	 * treat rows as clickable or selectable.
	 */
	public boolean areAllItemsEnabled() {
		return false;
	}

	public boolean isEnabled(int pos) {
		return false;
	} 

}
