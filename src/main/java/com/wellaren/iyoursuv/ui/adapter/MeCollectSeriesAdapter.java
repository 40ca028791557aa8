/*
 * Shows a user's collected car series as list rows, with the same edit and selection behaviour as
 * the model list and the same row layout. getView binds a reused or freshly inflated row: it
 * offsets the content and shows the selector when the inherited editMode is on, then fills in the
 * image, series name and price range. Each row's check mark is set from the inherited selectedIds.
 * Clicking a row frame in edit mode toggles its id through the base adapter, redraws the list and
 * posts a CollectEvent reporting whether the whole list is chosen. onCollectStateChanged replaces
 * the selection with every item or with nothing.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import org.greenrobot.eventbus.EventBus;

public class MeCollectSeriesAdapter extends CollectBaseAdapter<CarSeriesSimpleBean> {

    public Context context;

    public MeCollectSeriesAdapter(Context context) {
        this.context = context;
    }

    /**
     * ButterKnife.bind fills these fields through the binding class, so their names and ids must
     * stay in step with it.
     */
    public class ViewHolder {
        @BindView(R.id.car_img)
        public ImageView mCarImg;
        @BindView(R.id.car_series_name_tv)
        public TextView mCarSeriesNameTv;
        @BindView(R.id.price_tag_tv)
        public TextView mPriceTagTv;
        @BindView(R.id.content_layout)
        public LinearLayout mContentLayout;
        @BindView(R.id.select_img)
        public ImageView mSelectImg;
        @BindView(R.id.frame_layout)
        public FrameLayout mFrameLayout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The holder travels with the row as its tag, so recycled rows skip the view lookups. A
        // convertView from anywhere else would fail the cast.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.me_collect_series_model_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 进入编辑模式
        if (editMode) {
            // The 40dp offset opens space for the selector. Resetting to 0 in the other branch
            // undoes an offset left on a recycled row.
            viewHolder.mContentLayout.setTranslationX(context.getResources().getDimension(R.dimen.dimen_40dp));
            viewHolder.mSelectImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mContentLayout.setTranslationX(0);
            viewHolder.mSelectImg.setVisibility(View.GONE);
        }

        CarSeriesSimpleBean bean = getItem(position);
        if (bean != null) {
            // The sized-path suffix requests a smaller variant of the series image.
            String picPath = PicPathUtil.getSizedPicPath(bean.getImage(), "-4x3_200x150");
            GlideUtil.getInstance().loadSmallImage(getGlide(), picPath, viewHolder.mCarImg);
            viewHolder.mCarSeriesNameTv.setText(bean.getSeries());
            // The price range is checked for emptiness before formatting. Otherwise the HTML
            // template would be filled with an empty value.
            if (LocalTextUtil.isEmpty((CharSequence) bean.getPriceRange())) {
                viewHolder.mPriceTagTv.setText(R.string.have_no_price_now);
            } else {
                String priceTag = context.getResources()
                        .getString(R.string.guide_price_html, bean.getPriceRange());
                viewHolder.mPriceTagTv.setText(Html.fromHtml(priceTag));
            }

            // This tests the visibility set a few lines earlier, so it tracks editMode. The
            // non-edit branch only turns off clickability and leaves any earlier listener in
            // place.
            if (viewHolder.mSelectImg.getVisibility() == View.VISIBLE) {
                viewHolder.mFrameLayout.setOnClickListener(
                        new ChoseItemClick(viewHolder.mSelectImg, bean.getId()));
            } else {
                viewHolder.mFrameLayout.setClickable(false);
            }

            // The check mark is redrawn on every bind, because a recycled row may carry the state
            // of another item.
            if (selectedIds.contains((long) bean.getId())) {
                viewHolder.mSelectImg.setSelected(true);
            } else {
                viewHolder.mSelectImg.setSelected(false);
            }
        }

        return convertView;
    }

    @Override
    public void onCollectStateChanged(boolean isCollectMode) {
        // Unlike the model list, this one fills the selection through addSelected for each
        // non-null item instead of writing to selectedIds directly.
        selectedIds.clear();
        if (isCollectMode) {
            for (CarSeriesSimpleBean item : items) {
                if (item != null) {
                    addSelected((long) item.getId());
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Bound to one row's selector and id at bind time. Whether the click adds or removes the id
     * depends on the selector's selected state when it is clicked.
     */
    public class ChoseItemClick implements View.OnClickListener {
        public ImageView selectImg;
        public long itemId;

        public ChoseItemClick(ImageView imageView, int id) {
            this.selectImg = imageView;
            this.itemId = id;
        }

        @Override
        public void onClick(View view) {
            if (!selectImg.isSelected()) {
                addSelected(itemId);
            } else {
                removeSelected(itemId);
            }
            notifyDataSetChanged();

            // Every toggle reports the all-selected status, so a listening screen can keep a
            // select-all control in sync.
            notifyCollectChanged(MeCollectSeriesAdapter.this);
        }
    }

    public final void postCollectEvent() {
        // 判断已选择的item数量是否不小于总个数
        boolean isAllSelected = selectedIds.size() >= items.size();
        ObroNoEvent.CollectEvent event = new ObroNoEvent.CollectEvent();
        event.setType(1);
        event.setAllSelected(isAllSelected);
        EventBus.getDefault().post(event);
    }

    /**
     * Lets the inner listener post the event through the enclosing adapter instance.
     */
    public static void notifyCollectChanged(MeCollectSeriesAdapter adapter) {
        adapter.postCollectEvent();
    }
}
