/*
 * Shows a user's collected car models as list rows, with an edit mode in which rows can be picked
 * for bulk actions. getView inflates or reuses a row and shifts its content to show the selector
 * when the inherited editMode is set. It then fills in the image, name and price and marks the
 * selector from the inherited selectedIds. In edit mode each row frame gets a ChoseItemClick,
 * which adds or removes the row's id through the base adapter, redraws the list and posts a
 * CollectEvent saying whether every item is now chosen. onCollectStateChanged resets the selection
 * to all items or to none.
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
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import org.greenrobot.eventbus.EventBus;

public class MeCollectModelAdapter extends CollectBaseAdapter<CarModelBean> {

    public Context context;

    public MeCollectModelAdapter(Context context) {
        this.context = context;
    }

    /**
     * The field names must match those the binding class assigns, because ButterKnife.bind fills
     * them through that class.
     */
    public class ViewHolder {
        @BindView(R.id.car_img)
        public ImageView mCarImg;
        @BindView(R.id.car_model_name_tv)
        public TextView mCarModelNameTv;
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
        // A new row is inflated and its holder is stored as the tag. A recycled row gets its
        // holder back from the tag, so every convertView passed in must have come from this
        // method.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.me_collect_series_model_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 进入编辑模式
        if (editMode) {
            // The content slides right by the 40dp dimension to make room for the selector. The
            // else branch resets the offset, because a recycled row may still carry it.
            viewHolder.mContentLayout.setTranslationX(context.getResources().getDimension(R.dimen.dimen_40dp));
            viewHolder.mSelectImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mContentLayout.setTranslationX(0);
            viewHolder.mSelectImg.setVisibility(View.GONE);
        }

        CarModelBean bean = getItem(position);
        if (bean != null) {
            // The suffix asks PicPathUtil for a sized variant of the image path instead of the
            // plain one.
            String picPath = PicPathUtil.getSizedPicPath(bean.getImage(), "-4x3_200x150");
            GlideUtil.getInstance().loadSmallImage(getGlide(), picPath, viewHolder.mCarImg);
            viewHolder.mCarModelNameTv.setText(bean.getName());
            // An empty price shows a fixed placeholder string. Otherwise the price is inserted
            // into an HTML format string and rendered with Html.fromHtml.
            if (LocalTextUtil.isEmpty((CharSequence) bean.getPrice())) {
                viewHolder.mPriceTagTv.setText(R.string.have_no_price_now);
            } else {
                String priceTag = context.getResources()
                        .getString(R.string.guide_price_html, bean.getPrice());
                viewHolder.mPriceTagTv.setText(Html.fromHtml(priceTag));
            }

            // Visibility was set just above from editMode, so this branch follows the edit mode.
            // Outside edit mode the frame is made non-clickable, while any listener from an
            // earlier binding stays attached.
            if (viewHolder.mSelectImg.getVisibility() == View.VISIBLE) {
                viewHolder.mFrameLayout.setOnClickListener(
                        new ChoseItemClick(viewHolder.mSelectImg, bean.getId()));
            } else {
                viewHolder.mFrameLayout.setClickable(false);
            }

            // The int id is boxed as a Long for the lookup, so it compares equal to stored Long
            // ids.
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
        // When isCollectMode is true, the id of every non-null item goes into the selection.
        // Otherwise the selection stays empty, and in both cases the list redraws.
        selectedIds.clear();
        if (isCollectMode) {
            for (CarModelBean item : items) {
                if (item != null) {
                    selectedIds.add((long) item.getId());
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A new instance is built at each bind and captures the row's selector image and item id. The
     * current selected state is read from the image when the click happens.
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

            // The all-selected status is posted after every toggle, whether it added or removed an
            // id.
            notifyCollectChanged(MeCollectModelAdapter.this);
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
     * A static route to postCollectEvent, called by the click listener with the enclosing adapter.
     */
    public static void notifyCollectChanged(MeCollectModelAdapter adapter) {
        adapter.postCollectEvent();
    }
}
