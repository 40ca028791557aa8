/*
 * builder() inflates view_actionsheet and creates the Dialog. addSheetItem only records items in
 * sheetItemList. show() turns each recorded item into a TextView row in lLayout_content and then
 * opens the dialog. Each row's click handler closes the same dialog that the cancel row closes.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom action sheet: an optional title, one row per added item and a cancel row. Call
 * builder() first; the setters return the sheet so calls can be chained. A tap on an item closes
 * the sheet and reports the item's 1-based position.
 */
public class ActionSheetDialog {
    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_cancel;
    /**
     * Receives one generated row per sheet item, in the order the items were added.
     */
    private LinearLayout lLayout_content;
    private boolean showTitle = false;
    /**
     * Stays null until the first addSheetItem; setSheetItems treats null and empty alike.
     */
    private List<SheetItem> sheetItemList;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the dialog and the views that the setters and show() use, and widens the root view
     * to the screen width in pixels.
     */
    public ActionSheetDialog builder() {
        View view = View.inflate(context, R.layout.view_actionsheet, null);
        view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);

        lLayout_content = (LinearLayout) view.findViewById(R.id.lLayout_content);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Gravity LEFT|BOTTOM with x and y at 0 pins the sheet to the bottom-left corner with
            // no offset; with the minimum width set above, it spans the screen.
            dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = 0;
            dialogWindow.setAttributes(lp);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        // Recorded so that setSheetItems can apply the title visibility again when the rows are
        // built.
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param strItem item text
     * @param color   item text colour; null uses ThemeColor
     * @param listener called with the item's 1-based position
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color,
                                          OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    private void setSheetItems() {
        // With no items it returns before touching the title, so the title's visibility stays as
        // setTitle or the layout left it.
        if (sheetItemList == null || sheetItemList.size() <= 0) {
            return;
        }
        txt_title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        int size = sheetItemList.size();
        // i starts at 1, so index is the 1-based position given to the listener, while the list is
        // read at i - 1; with three items, the second row reports 2.
        for (int i = 1; i <= size; i++) {
            final int index = i;
            SheetItem sheetItem = sheetItemList.get(i - 1);
            final OnSheetItemClickListener listener = sheetItem.itemClickListener;

            TextView textView = new TextView(context);
            textView.setText(sheetItem.name);
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            // ThemeColor is used when no colour was given; the enum's string is parsed by
            // Color.parseColor.
            SheetItemColor color = sheetItem.color == null ? SheetItemColor.ThemeColor : sheetItem.color;
            textView.setTextColor(Color.parseColor(color.getName()));

            float scale = context.getResources().getDisplayMetrics().density;
            // 45 dp converted to pixels with rounding: density 2.0 gives 90.5, which the cast
            // turns into 90; density 1.5 gives 68.
            int height = (int) (45 * scale + 0.5f);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height));

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the sheet closes; with a null listener, the tap
                    // still closes it.
                    if (listener != null) {
                        listener.onClick(index);
                    }
                    dialog.dismiss();
                }
            });
            lLayout_content.addView(textView);
        }
    }

    public void show() {
        // Rows are built only here, so the items added so far appear when show() runs.
        setSheetItems();
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        SheetItemColor color;

        public SheetItem(String name, SheetItemColor color,
                         OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    public enum SheetItemColor {
        ThemeColor("#333333"), ImportColor("#F03232"), SelectedColor("#FF8400");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
