/*
 * Fills a list of search suggestions, one row per AssociateWordBean. getView reuses rows through a
 * ViewHolder kept in the row's tag and highlights the current keyword in the suggestion name. For
 * type 1 and 2 items it also shows an action label that carries tracking arguments and opens a
 * navigation screen on click. The caller sets the keyword, search input and search type through
 * setters. buildStatArgs reads the last two each time a row is bound.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AssociateWordBean;
import com.wellaren.iyoursuv.model.bean.IntentExtraBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.HashMap;
import java.util.Map;

public class SearchTipsAdapter extends IYourSuvBaseAdapter<AssociateWordBean>{

    public Context mContext;
    /**
     * Starts empty, so no highlighting happens until setKeyword supplies a non-empty value.
     */
    public String keyword = "";
    public String searchInput;
    public String searchType;

    public SearchTipsAdapter(Context context) {
        mContext = context;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSearchInput(String searchInput) {
        this.searchInput = searchInput;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            // With a null root, the inflated row gets no layout params from a parent during
            // inflation.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.search_tips_adapter,null);
            viewHolder = new ViewHolder(convertView);
            // The holder is stored on the row, so a recycled convertView skips the view lookups
            // below.
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final AssociateWordBean item = getItem(position);
        // A null item returns the row unchanged, still showing content from its previous use.
        if (item == null){
            return convertView;
        }

        final int type = item.getType();
        String name = item.getName();
        // Highlighting needs both a non-empty keyword and a non-null name. The name and keyword
        // are passed to TextUtil.highlightKeyword with color_c1; otherwise the plain name is set.
        if (LocalTextUtil.isNotEmpty(keyword) && name != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder(name);
            int color = mContext.getResources().getColor(R.color.color_c1);
            TextUtil.highlightKeyword(builder, keyword, color);
            viewHolder.mNameTv.setText(builder);
        } else {
            viewHolder.mNameTv.setText(name);
        }

        // Every state is reset first because rows are recycled. A row last used for a brand would
        // otherwise keep its icon, label or selected state when rebound to another type.
        viewHolder.mBrandIconImg.setVisibility(View.GONE);
        viewHolder.mSearchSeeTv.setVisibility(View.GONE);
        viewHolder.mSearchSeeTv.setSelected(false);

        // type 1: brand, type 2: car series
        if (type == 1) {
            viewHolder.mBrandIconImg.setVisibility(View.VISIBLE);
            viewHolder.mSearchSeeTv.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadImage(mContext, item.getIcon(), viewHolder.mBrandIconImg);
            // Only type 1 marks the label selected; type 2 keeps the false state reset above.
            viewHolder.mSearchSeeTv.setSelected(true);
            viewHolder.mSearchSeeTv.setText("品牌车系");
        } else if(type == 2) {
            viewHolder.mSearchSeeTv.setVisibility(View.VISIBLE);
            viewHolder.mSearchSeeTv.setText("查看车系");
        }

        if (type == 1
                || type == 2) {
            // Tracking arguments are attached on each bind, so they reflect the searchType and
            // searchInput current at that moment.
            DataViewTracker.INSTANCE.setViewArgs(viewHolder.mSearchSeeTv, buildStatArgs(type));
            // Each bind replaces the previous listener. Rows of other types keep the label GONE,
            // so no listener left there can be clicked.
            viewHolder.mSearchSeeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // type and item are final locals of this bind, so the click acts on the item
                    // shown when the row was bound.
                    if (type == 1) {
                        // Type 1 opens series selection for the brand with extra id 0 and fresh,
                        // empty tracking args. The else branch, type 2, opens series detail by
                        // name and id with null tracking args.
                        IntentExtraBean bean = new IntentExtraBean();
                        bean.setId(item.getId());
                        bean.setExtraId(0);
                        bean.setName(item.getName());
                        NavigatorUtil.openCarSeriesSel(mContext, bean, new StatArgsBean());
                    } else {
                        NavigatorUtil.openCarSeriesDetail(mContext, item.getName(), item.getId(), (StatArgsBean)null);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Serializes the tracking map to JSON. For example, searchType "a", searchInput "b" and type 2
     * give search_type=a, search_input_key=b and search_function_to=2, stored as an int. Unset
     * fields put null values into the map.
     */
    public final String buildStatArgs(int type) {
        Map<String, Object> statMap = new HashMap<>();
        statMap.put("search_type", searchType);
        statMap.put("search_input_key", searchInput);
        statMap.put("search_function_to", type);
        return JsonUtil.objectToJson(statMap);
    }

    public class ViewHolder {
        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.brand_icon_img)
        public ImageView mBrandIconImg;
        @BindView(R.id.search_see_tv)
        public TextView mSearchSeeTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
