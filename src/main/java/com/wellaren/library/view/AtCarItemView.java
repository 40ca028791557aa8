/*
 * Inflates a row that holds a name label and a delete icon, and stores an AtCarInfo value that the
 * caller attaches. A container registered through setDeleteBtnListener receives this row when the
 * icon is tapped, so it can read the attached info or remove the row. The label text is set
 * separately through setText and is not taken from the info.
 */
package com.wellaren.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.library.R;

public class AtCarItemView extends LinearLayout {

    /**
     * Callback that receives the row whose delete icon was tapped.
     */
    public interface AtCarItemContainer {
        public void onDeleteBtnClick(AtCarItemView atCarItemView);
    }

    public static class AtCarInfo {
        private int carId;
        private int carType;
        private String carName;

        public AtCarInfo(int carId, int carType, String carName) {
            this.carId = carId;
            this.carType = carType;
            this.carName = carName;
        }

        public int getCarId() {
            return carId;
        }

        public int getCarType() {
            return carType;
        }

        public String getCarName() {
            return carName;
        }
    }

    private TextView carNameView;
    private ImageView deleteButton;

    private LinearLayout itemLayout;

    private AtCarInfo atCarInfo;


    public AtCarItemView(Context context) {
        this(context, null);
    }

    public AtCarItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors call this one, so the child views exist before any setter can
     * run.
     */
    public AtCarItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with true attaches the inflated layout as a child of this LinearLayout, and
        // the findViewById calls below depend on that.
        inflater.inflate(R.layout.at_car_item_layout, this, true);

        itemLayout = (LinearLayout) findViewById(R.id.at_car_item);

        carNameView = (TextView) findViewById(R.id.car_name_tv);
        deleteButton = (ImageView) findViewById(R.id.delete_btn);
    }


    public void setAtCarInfo(AtCarInfo atCarInfo) {
        this.atCarInfo = atCarInfo;
    }

    public AtCarInfo getAtCarInfo() {
        return atCarInfo;
    }

    /**
     * Must be called only after construction, because deleteButton is assigned in initViews; a new
     * call replaces the earlier listener.
     */
    public void setDeleteBtnListener(final AtCarItemContainer container) {
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit trace calls wrap the container callback, so the callback runs
                // between them.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                container.onDeleteBtnClick(AtCarItemView.this);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void setText(String s) {
        carNameView.setText(s);
    }

}
