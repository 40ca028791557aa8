/*
 * Shows one list row per car model, with a title above a three-column grid of that model's
 * pictures and videos. getView reuses recycled row views through the holder kept in each view's
 * tag. bindItemView sets the title and hands the model's images to that row's own grid adapter. A
 * tap in any grid becomes an index over the images of all rows together, which is passed with the
 * row position to the listener set through setClicksListener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarPicLibBean;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.utils.ext.CarUtil;

public class CarPicLibAdapter extends IYourSuvBaseAdapter<CarPicLibBean> {

    /**
     * Built once per inflated row, it sets up a three-column grid with its own adapter, so later
     * binds only replace that adapter's data.
     */
    public static class ViewHolder {
        @BindView(R.id.car_name_tv)
        public TextView titleTv;
        @BindView(R.id.car_pic_rv)
        public RecyclerView picRV;

        public CarPicLibGridAdapter gridAdapter;

        public ViewHolder(View view, FragmentActivity activity) {
            ButterKnife.bind(this, view);

            int spacing = activity.getResources().getDimensionPixelSize(R.dimen.dimen_3dp);
            picRV.addItemDecoration(new GridSpaceItemDecoration(3, spacing));
            picRV.setLayoutManager(new GridLayoutManager(activity, 3));
            gridAdapter = new CarPicLibGridAdapter(activity);
            picRV.setAdapter(gridAdapter);
        }
    }

    public interface OnClicksListener {
        void onImageClick(int index, int pos);
    }

    public FragmentActivity activity;

    public OnClicksListener clicksListener;

    public CarPicLibAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        ViewHolder viewHolder;
        // A null convertView means a fresh row is inflated and its holder stored in the tag;
        // otherwise the tag holds the holder made when that view was first inflated.
        if (null == itemView) {
            itemView = LayoutInflater.from(activity).inflate(R.layout.car_pic_lib_adapter, parent, false);
            viewHolder = new ViewHolder(itemView, activity);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindItemView(viewHolder, getItem(position), position);
        return itemView;
    }

    public final void bindItemView(ViewHolder viewHolder, final CarPicLibBean item, final int position) {
        // A null item returns early, so a reused row keeps showing whatever it was last bound to.
        if (null == item) {
            return;
        }
        viewHolder.titleTv.setText(CarUtil.appendStatusSuffix(item.getCarModelName(), item.getSellingState()));
        viewHolder.gridAdapter.replaceItems(item.getModelImages());
        // A new listener replaces the old one on every bind, so it always captures this row's
        // position.
        viewHolder.gridAdapter.setItemClickListener(new Ret1C1pListener<Integer>() {
            @Override
            public void callBack(Integer pos) {
                if (clicksListener == null) {
                    return;
                }
                // index across all items: images of the preceding rows plus the position in this row
                int index = 0;
                // For example, with rows holding 4, 2 and 5 images, tapping grid position 1 in row
                // 2 gives 4 + 2 + 1 = 7.
                for (int i = 0; i < position; i++) {
                    try {
                        index += getItem(i).getModelImages().size();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                index += pos;
                clicksListener.onImageClick(index, position);
            }
        });
    }

    public void setClicksListener(OnClicksListener clicksListener) {
        this.clicksListener = clicksListener;
    }
}
