/*
 * Shows tag filter groups in a pinned-section ListView. Each group becomes a pinned title row
 * (view type 0) and a grid row (view type 1) whose own CarForSaleGridTagAdapter lists that group's
 * tags. The selected price tag and car-rank ids and their names are adapter state shared by every
 * grid row. A tap toggles one or both ids, redraws the tapped grid and sends tagListener the
 * combined selection. setGroups rebuilds items and the sectionItems index, applyFilter sets a
 * selection without firing the listener, and getSelectedTagText maps ids back to tag text.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.ScoreTagBean;
import com.wellaren.iyoursuv.model.bean.ScoreTagGroupBean;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.gridview.SquareGridView;

import java.util.ArrayList;
import java.util.List;

public class CarForSaleTagsAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter, SectionIndexer {

    /**
     * Starts empty, so getCount is 0 before setGroups; buildItems replaces the list rather than
     * clearing it.
     */
    public List<AdapterItemBean> items = new ArrayList<>();
    /**
     * Stays null until buildItems runs with a non-null list; null input resets items but keeps the
     * old index.
     */
    public AdapterItemBean[] sectionItems;

    public Ret1C1pListener<ScoreTagBean> tagListener;

    public Context context;

    /**
     * 0 means no price tag is selected; only values above 0 count as a selection.
     */
    public int priceTagId; // 价格Id
    public int carRankId; // 车型分级ID

    public String priceTagName = ""; // 级价格标签
    public String carRankName = ""; // 车型分级名称

    public CarForSaleTagsAdapter(Context context) {
        this.context = context;
    }

    /**
     * One listener object is set on every grid row. It reads the tapped grid's own adapter from
     * parent, so taps in different groups update the same shared selection.
     */
    public AdapterView.OnItemClickListener tagClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CarForSaleGridTagAdapter adapter = (CarForSaleGridTagAdapter) parent.getAdapter();
            if (adapter == null) {
                return;
            }
            ScoreTagBean tagBean = (ScoreTagBean) adapter.getItem(position);
            if (tagBean == null) {
                return;
            }

            // clicking the selected tag again clears it
            int priceTagId = tagBean.getPriceTagId();
            // A tag with a positive price id toggles the price selection. With 5 selected, tapping
            // the tag with id 5 resets it to 0 and an empty name, while tapping id 7 selects 7 and
            // its tag text.
            if (priceTagId > 0) {
                if (CarForSaleTagsAdapter.this.priceTagId > 0 && CarForSaleTagsAdapter.this.priceTagId == priceTagId) {
                    CarForSaleTagsAdapter.this.priceTagId = 0;
                    CarForSaleTagsAdapter.this.priceTagName = "";
                } else {
                    CarForSaleTagsAdapter.this.priceTagId = priceTagId;
                    CarForSaleTagsAdapter.this.priceTagName = tagBean.getTag();
                }
            }
            int carRankId = tagBean.getCarRankId();
            // Rank is handled apart from price, so one price and one rank can be selected
            // together, and a tag carrying both ids changes both.
            if(carRankId > 0) {
                if (CarForSaleTagsAdapter.this.carRankId > 0 && CarForSaleTagsAdapter.this.carRankId == carRankId) {
                    CarForSaleTagsAdapter.this.carRankId = 0;
                    CarForSaleTagsAdapter.this.carRankName = "";
                } else {
                    CarForSaleTagsAdapter.this.carRankId = carRankId;
                    CarForSaleTagsAdapter.this.carRankName = tagBean.getTag();
                }
            }

            // Only the tapped grid is redrawn here; other grid rows pick up the new ids when
            // getView next binds them.
            adapter.notifyDataSetChanged();
            if (tagListener != null) {
                ScoreTagBean sendBean = new ScoreTagBean();
                sendBean.setPriceTagId(CarForSaleTagsAdapter.this.priceTagId);
                sendBean.setCarRankId(CarForSaleTagsAdapter.this.carRankId);
                // Example: price name "A" and rank name "" give tag "A"; with both names empty,
                // the bean carries "全部条件" and both ids are 0.
                String tag = priceTagName + carRankName;
                if(LocalTextUtil.isEmpty(tag)){
                    sendBean.setTag("全部条件");
                }else {
                    sendBean.setTag(priceTagName + carRankName);
                }

                tagListener.callBack(sendBean);
            }
        }
    };

    /**
     * Scans every tag of every row and keeps tags whose positive price id equals priceTagId or
     * whose positive rank id equals carRankId, joined with "#" in list order. Example: price 3
     * matching tag X and rank 2 matching tag Y give "X#Y"; no match gives "全部条件". Title rows have
     * an empty tag list and are skipped.
     */
    public String getSelectedTagText(int priceTagId, int carRankId) {
        String result = "";
        for (AdapterItemBean itemBean : items) {
            if (itemBean == null) {
                continue;
            }
            List<ScoreTagBean> tagBeans = itemBean.getTagBeans();
            if (IYourSuvUtil.isEmpty(tagBeans)) {
                continue;
            }
            for (ScoreTagBean tagBean : tagBeans) {
                if (tagBean == null) {
                    continue;
                }
                int serverPriceId = tagBean.getPriceTagId();
                int serverCarRankId = tagBean.getCarRankId();
                if ((serverPriceId > 0 && serverPriceId == priceTagId) || (serverCarRankId > 0 && serverCarRankId == carRankId)) {
                    if (LocalTextUtil.isNotEmpty(result)) {
                        result += "#";
                    }
                    result += tagBean.getTag();
                }
            }
        }
        final String ALL_REGION_TEXT = "全部条件";
        return LocalTextUtil.isEmpty(result) ? ALL_REGION_TEXT : result;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Title rows are type 0 here, so those are the rows the list pins.
        return viewType == 0;
    }


    /**
     * Restores a selection without calling tagListener; the names are taken as given and not
     * checked against the ids. notifyDataSetChanged makes each grid row rebind and pass the new
     * ids to updateTags.
     */
    public void applyFilter(int priceTagId, int carRankId, String priceTagName, String carRankName) {
        this.priceTagId = priceTagId;
        this.carRankId = carRankId;
        this.priceTagName = priceTagName;
        this.carRankName = carRankName;
        notifyDataSetChanged();
    }

    @Override
    public int getSectionForPosition(int position) {
        // Positions at or past the end map to the last row. The result is the group's index in the
        // list given to setGroups.
        AdapterItemBean adapterItemBean = getItem(position >= getCount() ? getCount() - 1 : position);
        return adapterItemBean.getGroupIndex();
    }

    @Override
    public int getPositionForSection(int section) {
        // Out-of-range sections are clamped to the last one; an empty or null sectionItems array
        // is not handled. A null slot maps to the next filled section, or to the end of the list.
        if (section >= sectionItems.length) {
            section = sectionItems.length - 1;
        }
        for (int i = section; i < sectionItems.length; ++ i) {
            if (sectionItems[i] != null) {
                return sectionItems[i].getPosition();
            }
        }
        return getCount();
    }

    @Override
    public AdapterItemBean[] getSections() {
        return sectionItems;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AdapterItemBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With two view types, the list recycles each row into a view of the same type, so the
        // holder casts below match the inflated layout.
        int viewType = getItemViewType(position);

        ViewHolder viewHolder = null;
        ViewHolderOne viewHolderOne = null;
        if (convertView == null) {
            if (viewType == 0) {
                convertView = View.inflate(context, R.layout.common_list_adapter_section, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else if (viewType == 1) {
                convertView = View.inflate(context, R.layout.car_score_rank_tags_adapter, null);
                viewHolderOne = new ViewHolderOne(convertView);
                convertView.setTag(viewHolderOne);
            }
        } else {
            if (viewType == 0) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else if (viewType == 1) {
                viewHolderOne = (ViewHolderOne) convertView.getTag();
            }
        }

        AdapterItemBean ruleItemBean = items.get(position);
        if (ruleItemBean == null) {
            return convertView;
        }

        switch (viewType) {
            case 0:
                viewHolder.mNameTv.setText(ruleItemBean.getGroupName());
                break;
            case 1:
                // The shared listener is set again on each bind, and updateTags gets this group's
                // tags together with the currently selected ids.
                viewHolderOne.mTagGridview.setOnItemClickListener(tagClickListener);
                viewHolderOne.tagAdapter.updateTags(ruleItemBean.getTagBeans(), priceTagId, carRankId);
                break;
            default:
                break;
        }
        return convertView;
    }


    /**
     * One row. The String constructor makes a title row (type 0) and the list constructor a grid
     * row (type 1). groupIndex ties both rows to their group, and position is the row's index in
     * items.
     */
    public class AdapterItemBean {

        public String groupName;
        public int groupIndex;
        public int position;

        /**
         * Defaults to an empty list, which a null constructor argument keeps, so neither
         * constructor leaves getTagBeans returning null.
         */
        public List<ScoreTagBean> tagBeans = new ArrayList<>();

        // 0: section title, 1: tag grid
        public int itemType;

        public AdapterItemBean(String groupName) {
            itemType = 0;
            this.groupName = groupName;
        }

        public AdapterItemBean(List<ScoreTagBean> tagBeans) {
            itemType = 1;
            if (tagBeans != null) {
                this.tagBeans = tagBeans;
            }
        }

        public String getGroupName() {
            return groupName == null ? "" : groupName;
        }

        public List<ScoreTagBean> getTagBeans() {
            return tagBeans;
        }

        public int getGroupIndex() {
            return groupIndex;
        }

        public void setGroupIndex(int groupIndex) {
            this.groupIndex = groupIndex;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        public int getItemType() {
            return itemType;
        }
    }

    public void setGroups(List<ScoreTagGroupBean> groups) {
        buildItems(groups);
        notifyDataSetChanged();
    }

    /**
     * This is an inner class so its grid adapter can use the outer context. Each inflated grid row
     * owns one CarForSaleGridTagAdapter, which stays with the view when it is recycled.
     */
    public class ViewHolderOne {
        @BindView(R.id.tag_gridview)
        public SquareGridView mTagGridview;

        /**
         * Field initializers run before the constructor body, so tagAdapter exists when setAdapter
         * is called.
         */
        public CarForSaleGridTagAdapter tagAdapter = new CarForSaleGridTagAdapter(context);

        public ViewHolderOne(View view) {
            ButterKnife.bind(this, view);
            mTagGridview.setAdapter(tagAdapter);
        }
    }

    public class ViewHolder {
        @BindView(R.id.item_name_tv)
        public TextView mNameTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Each non-null group adds two rows. Example: groups [G0, null, G2] give title G0 at 0, its
     * grid at 1, title G2 at 2 and its grid at 3, with sectionItems [G0 title, null, G2 title], so
     * getPositionForSection(1) returns 2.
     */
    public final void buildItems(List<ScoreTagGroupBean> groups) {
        items = new ArrayList<>();
        if (groups == null) {
            return ;
        }

        int len = groups.size();
        allocateSections(len);
        for (int i = 0; i < len; ++ i) {
            ScoreTagGroupBean group = groups.get(i);
            if (group == null) {
                continue;
            }

            // section title
            AdapterItemBean sectionTitle = new AdapterItemBean(group.getGroupName());
            sectionTitle.setGroupIndex(i);
            sectionTitle.setPosition(items.size());
            // A null group leaves its slot null; getPositionForSection then looks past it.
            putSection(sectionTitle, sectionTitle.getGroupIndex());
            items.add(sectionTitle);

            // section datas
            AdapterItemBean item = new AdapterItemBean(group.getScoreTagBeanList());
            item.setGroupIndex(sectionTitle.getGroupIndex());
            item.setPosition(items.size());
            items.add(item);
        }
    }

    public final void allocateSections(int len) {
        sectionItems = new AdapterItemBean[len];
    }

    public final void putSection(AdapterItemBean section, int index) {
        sectionItems[index] = section;
    }

    public void setTagListener(Ret1C1pListener<ScoreTagBean> tagListener) {
        this.tagListener = tagListener;
    }
}
