/*
 * Turns a list of color models, each with nested colors, into flat list rows shown under pinned
 * headers. setColorData flattens the input into items: a leading all-colors row, then for each
 * model a header row (type 0) followed by its color rows (type 1). Each header row is also stored
 * in sections for SectionIndexer lookups. getView inflates or reuses a holder per type and binds a
 * header or a color row. A positive colorModelId hides the rows of other models. The chosen color
 * is kept in selectedColorId; a click or selectDefaultColor updates it, refreshes the list, then
 * reports through ICallBack.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarPicLibCondBean;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.library.view.MultipleColorsView;
import com.wellaren.toolslib.utils.ColorUtil;

import java.util.List;

public class CarPicLibColorCondAdapter extends
        IYourSuvBaseAdapter<CarPicLibColorCondAdapter.CarPicLibCondSelBeanItem> implements
        PinnedSectionListView.PinnedSectionListAdapter, SectionIndexer {

    private ICallBack callBack;
    /**
     * One slot per input model, indexed by that model's place in the list given to setColorData,
     * holding the model's header row.
     */
    private CarPicLibCondSelBeanItem[] sections;
    /**
     * Zero or below shows every model; a positive value hides the headers and colors of other
     * models, while the all-colors row stays visible.
     */
    private int colorModelId;
    /**
     * -100 is the colorId given to the synthetic all-colors row, so that row starts out marked as
     * selected.
     */
    private int selectedColorId = -100;
    private Context context;

    public CarPicLibColorCondAdapter(Context context, ICallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    /**
     * Without a callback this returns before touching selectedColorId, so the selection stays as
     * it was. The id is stored and the list refreshed before the callback runs, so the listener
     * already sees the new state.
     */
    private void applyDefaultSelection(@NonNull CarPicLibCondBean selectedModel) {
        if (callBack == null) {
            return;
        }
        selectedColorId = selectedModel.getColorId();
        notifyDataSetChanged();
        callBack.onDefaultColorSelected(selectedModel);
    }

    /**
     * Only changes which rows are visible on the next bind; items and sections are not rebuilt.
     */
    public void setColorModelId(int modelId) {
        this.colorModelId = modelId;
        notifyDataSetChanged();
    }

    public void setColorData(List<CarPicLibCondBean> carPicLibColorModels) {
        rebuildItems(carPicLibColorModels);
        notifyDataSetChanged();
    }

    /**
     * Picks the first row whose colorId is -100, which rebuildItems puts at position 0 whenever it
     * got a non-null list. Does nothing while items is empty.
     */
    public void selectDefaultColor() {
        CarPicLibCondBean targetModel = null;
        for (CarPicLibCondSelBeanItem item : getItems()) {
            if (item == null || item.getBean() == null) {
                continue;
            }
            if (item.getBean().getColorId() == -100) {
                targetModel = item.getBean();
                break;
            }
        }
        if (targetModel != null) {
            applyDefaultSelection(targetModel);
        }
    }

    /* ListViewAdapter Multi-type Start*/
    @Override
    public int getViewTypeCount() {
        // Type 0 is a model header and type 1 a color row, the all-colors row included; getView
        // branches on exactly these two values.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }
    /* ListViewAdapter Multi-type End*/

    /* SectionIndexer Start*/
    @Override
    public int getPositionForSection(int i) {
        // Example: models A with two colors and B with one give rows all(0), A header(1), A
        // colors(2, 3), B header(4), B color(5). Section 1 maps to row 4, and an index of 5 clamps
        // to 1 and also gives 4.
        if (sections == null || sections.length == 0) {
            return 0;
        }
        // Indexes past the end are clamped to the last section. An empty sections array returns
        // the first row above.
        if (i >= sections.length) {
            i = sections.length - 1;
        }
        // A section slot is null when the model at that index was null, and then the first row is
        // used.
        return sections[i] == null ? 0 : sections[i].getPosition();
    }

    @Override
    public int getSectionForPosition(int i) {
        // Past-the-end positions clamp to the last row. In the example, positions 5 and 9 both
        // give section 1. The all-colors row gives 0 because its section index is never set.
        if (i >= getCount()) {
            i = getCount() - 1;
        }
        return getItem(i).getSectionIndex();
    }

    @Override
    public CarPicLibCondSelBeanItem[] getSections() {
        return sections;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only header rows are reported as pinnable.
        return viewType == 0;
    }
    /* SectionIndexer End*/

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The list hands back a convertView only from a row of the same view type, so the tag cast
        // below matches the holder created for that type.
        final int type = getItemViewType(position);
        ViewHolder viewHolder = null;
        StickyVH stickyVH = null;
        if (convertView == null) {
            if (type == 0) {
                convertView = View.inflate(context, R.layout.common_list_adapter_section, null);
                stickyVH = new StickyVH(convertView);
                convertView.setTag(stickyVH);
            } else if (type == 1){
                convertView = View.inflate(context, R.layout.car_pic_lib_cond_sel_adapter, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
        } else {
            if (type == 0) {
                stickyVH = (StickyVH)convertView.getTag();
            } else if (type == 1){
                viewHolder = (ViewHolder) convertView.getTag();
            }
        }
        CarPicLibCondSelBeanItem car = getItem(position);
        // A null item or bean returns the view without binding, so a reused view keeps whatever it
        // showed last.
        if (car == null) {
            return convertView;
        }
        final CarPicLibCondBean bean = car.getBean();
        if (bean == null) {
            return convertView;
        }
        if (type == 0) {
            // Headers of other models are hidden rather than removed, so positions and sections
            // stay the same under a filter.
            if (colorModelId > 0 && colorModelId != bean.getColorModelId()) {
                stickyVH.mPrefixTv.setVisibility(View.GONE);
            } else {
                stickyVH.mPrefixTv.setVisibility(View.VISIBLE);
                // The minimum height comes from a dimension resource and is applied again on every
                // bind.
                int height = context.getResources().getDimensionPixelSize(R.dimen.dimen_40dp);
                stickyVH.mPrefixTv.setMinHeight(height);
                stickyVH.mPrefixTv.setText(bean.getColorModelName());
            }
        } else if (type == 1){
            bindColorHolder(viewHolder, bean);
        }
        return convertView;
    }

    private void rebuildItems(List<CarPicLibCondBean> bigModelBeans) {
        // Always cleared first, so a null list leaves no rows.
        items.clear();
        if(bigModelBeans == null) {
            return;
        }
        // The synthetic all-colors row uses colorId -100, the same value that selectedColorId
        // starts with and that selectDefaultColor searches for.
        CarPicLibCondBean allBean = new CarPicLibCondBean();
        allBean.setColorId(-100);
        allBean.setColorName("全部颜色");
        CarPicLibCondSelBeanItem allItem = new CarPicLibCondSelBeanItem(allBean, 1);
        allItem.setPosition(0);
        items.add(allItem);

        int size = bigModelBeans.size() ;
        // Slots are allocated for every input model, null ones included, so a header's
        // sectionIndex equals its model's index in the input list.
        allocateSections(size);
        for (int i = 0 ; i < size ; i ++) {
            CarPicLibCondBean bigModel = bigModelBeans.get(i);
            if (bigModel == null) {
                continue;
            }
            CarPicLibCondSelBeanItem bigItem = new CarPicLibCondSelBeanItem(bigModel, 0);
            bigItem.setSectionIndex(i);
            // The row index this item takes once added; getPositionForSection returns it.
            bigItem.setPosition(items.size());
            setSection(bigItem, bigItem.getSectionIndex());
            items.add(bigItem);

            List<CarPicLibCondBean> colorBeans = bigModel.getColors();
            if (colorBeans == null) {
                continue;
            }
            for (CarPicLibCondBean bean : colorBeans) {
                if (bean == null) {
                    continue;
                }
                // Gives each color bean its parent's colorModelId, which bindColorHolder compares
                // against the filter.
                bean.setColorModelId(bigModel.getColorModelId());
                CarPicLibCondSelBeanItem colorItem = new CarPicLibCondSelBeanItem(bean, 1);
                // Color rows share their header's section index.
                colorItem.setSectionIndex(bigItem.getSectionIndex());
                colorItem.setPosition(items.size());
                items.add(colorItem);
            }
        }
    }

    private void bindColorHolder(ViewHolder holder, @NonNull final CarPicLibCondBean color) {
        // The all-colors row ignores the model filter. Any other color of a different model
        // collapses its clickable layout and skips the rest of the binding.
        if (color.getColorId() != -100 &&
                colorModelId > 0 && colorModelId != color.getColorModelId()) {
            holder.mClickedLayout.setVisibility(View.GONE);
            return;
        }
        boolean isSeled = false;
        holder.mClickedLayout.setVisibility(View.VISIBLE);
        holder.mColorsView.setVisibility(View.GONE);
        holder.mSeledImg.setVisibility(View.GONE);
        holder.mYearSeledView.setVisibility(View.GONE);
        holder.mColorsView.setVisibility(View.VISIBLE);
        // Matched by colorId alone, so any row whose id equals selectedColorId shows the check
        // image.
        isSeled = (color.getColorId() == selectedColorId);
        holder.mSeledImg.setVisibility(isSeled ? View.VISIBLE : View.GONE);
        holder.mItemContentTv.setText(color.getColorName());
        // The all-colors row shows a fixed image instead of color swatches.
        if (color.getColorId() == -100) {
            holder.mColorsView.setExtraBackgroundResource(R.mipmap.icon_cars_color_all);
        } else {
            // colorValue holds one or more comma-separated colors. With "a,b", a is passed as
            // sm_color_value and b as lg_color_value to setColors; a single entry goes to
            // setColor; entries past the second are ignored.
            String[] color_value = color.getColorValue().split(",");
            if (color_value.length == 1) {
                String sm_color_value = color_value[0];
                holder.mColorsView.setColor(ColorUtil.parseColor(sm_color_value));
            } else if (color_value.length > 1) {
                String sm_color_value = color_value[0];
                String lg_color_value = color_value[1];
                holder.mColorsView.setColors(ColorUtil.parseColor(sm_color_value), ColorUtil.parseColor(lg_color_value));
            }
        }
        // The listener is set again on every bind because views are reused, and it captures the
        // bean of this bind.
        holder.mClickedLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        applyUserSelection(color);
                    }
                }
        );
        // Gives the text view the selected state, so its state-dependent drawables and colors
        // follow the selection.
        holder.mItemContentTv.setSelected(isSeled);
    }

    /**
     * Same steps as applyDefaultSelection but reports through onColorSelected; without a callback
     * a click changes nothing.
     */
    private void applyUserSelection(@NonNull CarPicLibCondBean selectedModel) {
        if (callBack == null) {
            return;
        }
        selectedColorId = selectedModel.getColorId();
        notifyDataSetChanged();
        callBack.onColorSelected(selectedModel);
    }

    private void setSection(CarPicLibCondSelBeanItem item, int index) {
        // index must be below the size passed to allocateSections, which rebuildItems ensures by
        // using the input loop index.
        sections[index] = item;
    }

    private void allocateSections(int size) {
        sections = new CarPicLibCondSelBeanItem[size];
    }


    /**
     * Wraps a bean with its row type (0 header, 1 color), its section index and its row position
     * in items. Both ints stay 0 when never set.
     */
    public static class CarPicLibCondSelBeanItem {
        private CarPicLibCondBean bean;
        private int sectionIndex;
        private int viewType;
        private int position;

        public CarPicLibCondSelBeanItem(CarPicLibCondBean bean, int viewType) {
            this.bean = bean;
            this.viewType = viewType;
        }

        public CarPicLibCondBean getBean() {
            return bean;
        }
        public void setSectionIndex(int index) {
            this.sectionIndex = index;
        }
        public int getSectionIndex() {
            return sectionIndex;
        }
        public int getViewType() {
            return viewType;
        }
        public void setPosition(int position) {
            this.position = position;
        }
        public int getPosition() {
            return position;
        }
    }

    /**
     * Holds the views of a color row; ButterKnife.bind fills each annotated field from the view
     * with that id.
     */
    static class ViewHolder {
        @BindView(R.id.item_col_img)
        ImageView mSeledImg;
        @BindView(R.id.item_content_tv)
        TextView mItemContentTv;
        @BindView(R.id.year_sel_side)
        View mYearSeledView;
        @BindView(R.id.clicked_layout)
        LinearLayout mClickedLayout;
        @BindView(R.id.colors_view)
        MultipleColorsView mColorsView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the text view of a model header row.
     */
    static class StickyVH {
        @BindView(R.id.adapter_section_tv)
        TextView mPrefixTv;

        public StickyVH(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onDefaultColorSelected follows selectDefaultColor and onColorSelected follows a row click.
     * Both run after the adapter has stored the new id and refreshed.
     */
    public interface ICallBack {
        public void onDefaultColorSelected(CarPicLibCondBean condBean);
        public void onColorSelected(CarPicLibCondBean condBean);
    }
}
