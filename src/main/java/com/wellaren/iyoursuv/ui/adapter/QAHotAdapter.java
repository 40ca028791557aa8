/*
 * Backs a list of hot questions, each a HotQuesBean with nickname, car type, content, favourite
 * and comment counts, and time. getView reuses rows through a ViewHolder and fills them in from
 * the bean. It marks the favour view selected when the question's id appears in a favourite list
 * stored as JSON in the discover preferences. setList swaps in the caller's list without
 * redrawing, while addList, updateList, addFavor and addComment change the list in place and
 * redraw. Tapping the avatar opens that user's detail page.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.model.bean.FavorBean;
import com.wellaren.iyoursuv.model.bean.HotQuesBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.library.image.Imager;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.imageview.pkmmte.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class QAHotAdapter extends BaseAdapter {
    Context mContext;
    private List<HotQuesBean> mClist = new ArrayList<HotQuesBean>();
    private IPreferences mPreference;

    static class ViewHolder {
		@BindView(R.id.userIcon)
		CircularImageView userIcon;
		@BindView(R.id.userName)
		TextView userName;
		@BindView(R.id.userCar)
		TextView userCar;
		@BindView(R.id.content)
		TextView content;
		@BindView(R.id.favor)
		TextView favor;
		@BindView(R.id.comment)
		TextView comment;
		@BindView(R.id.time)
		TextView time;
		
		ViewHolder(View view) {
            ButterKnife.bind(this , view);
        }
    }


    public QAHotAdapter(Context context) {
        super();
        this.mContext = context;
        this.mPreference = PreferencesImpl.getInstance();
    }
    
    /**
     * Reads the JSON string under share_preferences_discover_favor and parses it into FavorBean
     * objects; an empty string gives null rather than an empty list. getView calls this again for
     * every row it binds.
     */
    private List<FavorBean> getXmlFavorBeans() {
        List<FavorBean> result = null;
        String favorJson = mPreference.getDiscoverPreference().getString(
                "share_preferences_discover_favor", "");
        if (LocalTextUtil.isNotEmpty(favorJson)) {
            List<FavorBean> favorBeanList = JsonUtil.jsonToObjectList(
                    favorJson, FavorBean.class);
            result = favorBeanList;
        } else {
            result = null;
        }
        return result;
    }
    
    /**
     * An inner class; each click builds a new Navigator to open the detail page for the stored
     * userId.
     */
    class UserIconClickListener implements View.OnClickListener{
		final QAHotAdapter adapter;
		String userId;

		public UserIconClickListener(QAHotAdapter adapter,String userId){
			this.adapter = adapter;
			this.userId = userId;
		}
		@Override
		public void onClick(View v) {
			new Navigator().goUserDetail(adapter.mContext, userId);
		}
	}

	/**
	 * Keeps the caller's list itself, not a copy, and does not call notifyDataSetChanged; a null
	 * list gives a count of 0.
	 */
	public void setList(List<HotQuesBean> clist){
		this.mClist = clist;
	}


    @Override
    public int getCount() {
        return (mClist == null ? 0 : mClist.size());
    }

    @Override
    public Object getItem(int position) {
        return mClist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hotqa, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
        }else{
			holder = (ViewHolder) convertView.getTag();
		}
        HotQuesBean hot = (HotQuesBean)getItem(position);
		
        if(hot != null)
        {
            holder.userName.setText(hot.getNickname());
            if(LocalTextUtil.isNotEmpty(hot.getCarType())) {
                holder.userCar.setText(hot.getCarType());
            } else {
                // An empty car type falls back to the R.string.undetermine_car text.
                holder.userCar.setText(mContext.getResources().getString(R.string.undetermine_car));
            }
            holder.content.setText(hot.getContent());
            // Prepending "" turns the counts into strings, so setText gets text to show.
            holder.favor.setText("" + hot.getFavourites());
            holder.comment.setText("" + hot.getComments());
            holder.time.setText(hot.getCreatetime());
            
            // Cleared first because the view may be reused from a row that was selected.
            holder.favor.setSelected(false);
            
            // show QA favor starts
            List<FavorBean> favorList = this.getXmlFavorBeans();
            if (null != favorList) {
                // There is no break: the loop scans the whole list, and once an id matches, the
                // view stays selected.
                for(FavorBean favor : favorList){
                    if(hot.getId().intValue() == favor.getId()) {
                        holder.favor.setSelected(true);
                    }
                }
            }
            // show QA favor ends
            
            Imager.getInstance().displayImage(holder.userIcon, hot.getIcon(), R.drawable.main_tab_me_default);
            holder.userIcon.setOnClickListener(new UserIconClickListener(this, hot.getUid()));
        }
        
        return convertView;
    }


    public void addList(List<HotQuesBean> hotets){
    	if(null != hotets)
        {
    		this.mClist.addAll(hotets);
    		this.notifyDataSetChanged();
        }
    }
    
    public void updateList(List<HotQuesBean> hotets){
        if(null != hotets)
        {
            this.mClist.clear();
            this.mClist.addAll(hotets);
            this.notifyDataSetChanged();
        }
    }
    
    /**
     * Adds one to the item's favourite count in memory and redraws; an index outside the list
     * throws IndexOutOfBoundsException.
     */
    public void addFavor(int favorPosition) {
    	HotQuesBean item = this.mClist.get(favorPosition);
    	item.setFavourites(item.getFavourites() + 1);
    	this.notifyDataSetChanged();
    }
    
    /**
     * Adds addedCommentCount to the stored count, so 3 comments plus 2 gives 5, then redraws.
     */
    public void addComment(int commentPosition, int addedCommentCount) {
        HotQuesBean item = this.mClist.get(commentPosition);
        item.setComments(item.getComments() + addedCommentCount);
        this.notifyDataSetChanged();
    }
    
    /**
     * Checks the list directly instead of BaseAdapter's default, which tests getCount.
     */
    public boolean isEmpty(){
    	return this.mClist.isEmpty();
    }

}
