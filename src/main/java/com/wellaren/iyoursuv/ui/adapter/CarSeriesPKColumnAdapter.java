/*
 * Base for a two-column comparison list. setColumnItems keeps both column lists and hands the
 * longer one to setItems, so the row count equals the longer column. getItemAt lets subclasses
 * read either column by row and yields null where that column is shorter.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.listener.common.Ret1C0pListener;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class CarSeriesPKColumnAdapter<T>
        extends IYourSuvBaseAdapter<T> {

    public Ret1C0pListener listener;

    public List<T> leftItems;
    public List<T> rightItems;

    public FragmentActivity activity;
    public int leftIndex;
    public int rightIndex;

    public CarSeriesPKColumnAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setLeftIndex(int leftIndex) {
        this.leftIndex = leftIndex;
    }

    public void setRightIndex(int rightIndex) {
        this.rightIndex = rightIndex;
    }

    public void setColumnItems(List<T> leftItems, List<T> rightItems) {
        this.leftItems = leftItems;
        this.rightItems = rightItems;

        // Example: with a left list of 3 and a right list of 5, the right one is used and there
        // are 5 rows, and getItemAt(4, left) returns null. When both are empty, a single null item
        // still produces one row; only the local variable is replaced, and the leftItems field
        // keeps what was passed.
        if (IYourSuvUtil.isListEmpty(rightItems)) {
            if (IYourSuvUtil.isListEmpty(leftItems)) {
                leftItems = new ArrayList<>();
                leftItems.add(null);
            }
            setItems(leftItems);
        } else {
            if (IYourSuvUtil.isListEmpty(leftItems)) {
                setItems(rightItems);
                return;
            }

            // Ties go to the left column.
            if (leftItems.size() >= rightItems.size()) {
                setItems(leftItems);
            } else {
                setItems(rightItems);
            }
        }
    }

    public T getItemAt(int position, List<T> items) {
        if (IYourSuvUtil.isListEmpty(items)) {
            return null;
        }
        if (position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    public void setListener(Ret1C0pListener listener) {
        this.listener = listener;
    }
}
