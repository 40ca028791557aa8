/*
 * Shows a full-width popup pinned to the bottom of the screen. It holds an eight-column grid of
 * one-character labels and passes a tapped label to an OnShortProvinceClickLisener before closing.
 * The constructor creates the list, then initViews builds the view, adapter and window, then
 * loadProvinces fills the list. loadProvinces depends on the adapter already existing. The
 * listener field is read at tap time, so setListener may be called before or after show.
 */
package com.wellaren.iyoursuv.ui.customview.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.MoveCarProvinceKeyboardItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class MoveCarProvinceKeyboardPopupManager {
    public Context context;

    public View contentView;
    public PopupWindow popupWindow;

    public RecyclerView recyclerView;
    public MoveCarProvinceKeyboardItemAdapter adapter;

    public List<String> provinces;

    public OnShortProvinceClickLisener listener;

    public MoveCarProvinceKeyboardPopupManager(Context context){
        // The list must exist before loadProvinces appends to it, and initViews must run first
        // because loadProvinces hands the list to the adapter created there.
        provinces = new ArrayList<>();
        this.context = context;
        initViews();
        loadProvinces();
    }

    public void setListener(OnShortProvinceClickLisener listener) {
        this.listener = listener;
    }

    public void show(){
        if (popupWindow != null) {
            // The activity's decor view serves only as the token for finding the window;
            // Gravity.BOTTOM with zero offsets pins the popup to the bottom edge.
            View parent = context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : contentView;
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Adds 34 labels; with 8 columns they fill four full rows and leave 2 in a fifth row. Entries
     * are appended rather than replaced, so each call adds another 34.
     */
    public final void loadProvinces(){
        provinces.add("京");
        provinces.add("沪");
        provinces.add("浙");
        provinces.add("苏");
        provinces.add("粤");
        provinces.add("鲁");
        provinces.add("晋");
        provinces.add("冀");
        provinces.add("豫");
        provinces.add("川");
        provinces.add("渝");
        provinces.add("辽");
        provinces.add("吉");
        provinces.add("黑");
        provinces.add("皖");
        provinces.add("鄂");
        provinces.add("湘");
        provinces.add("赣");
        provinces.add("闽");
        provinces.add("陕");
        provinces.add("甘");
        provinces.add("宁");
        provinces.add("蒙");
        provinces.add("津");
        provinces.add("贵");
        provinces.add("云");
        provinces.add("桂");
        provinces.add("琼");
        provinces.add("青");
        provinces.add("新");
        provinces.add("藏");
        provinces.add("台");
        provinces.add("港");
        provinces.add("澳");

        adapter.replaceItems(provinces);
    }

    public final void initViews(){
        // A null root means the inflated view has no parent layout params; the PopupWindow sizes
        // it instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.move_car_province_keyboard_pop_layout, null);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        // 8 is the span count, the number of labels per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 8));

        adapter = new MoveCarProvinceKeyboardItemAdapter(context);
        adapter.setItemClickListener(new MoveCarProvinceKeyboardItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String province) {
                // Without a listener a tap only closes the popup.
                if (listener != null) {
                    listener.onProvinceClick(province);
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // MATCH_PARENT spans the window's width, while WRAP_CONTENT lets the grid's rows decide
        // the height.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // An empty background drawable paired with setOutsideTouchable(true) lets a tap outside
        // the grid close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
    }

    /**
     * Receives the label text exactly as it appears in the grid cell that was tapped.
     */
    public interface OnShortProvinceClickLisener{
        void onProvinceClick(String province);
    }
}
