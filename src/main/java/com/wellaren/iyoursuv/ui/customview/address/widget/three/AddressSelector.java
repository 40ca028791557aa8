/*
 * Builds a tabbed, multi-level address picker: a ListView shows one level at a time, and each
 * level has its own tab, item list and SelectAdapter. The constructor sizes the per-level lists,
 * creates the adapters and views, and then installs a default DataProvider, which loads level 0 at
 * once. Level 0 is built from provinces, level 1 from the chosen province's cities and level 2
 * from the chosen city's counties. The shared cursor currentLevel moves forward by one after each
 * load, so when the user taps a row, currentLevel - 1 is the level on screen. A tap clears the
 * deeper levels and requests the next level; the selection goes to SelectedListener when the last
 * level is tapped or when a level comes back empty.
 */
package com.wellaren.iyoursuv.ui.customview.address.widget.three;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.CountyAddressModel;
import com.wellaren.iyoursuv.model.bean.address.CityBean;
import com.wellaren.iyoursuv.model.bean.address.CountyBean;
import com.wellaren.iyoursuv.model.bean.address.ProvinceBean;
import com.wellaren.iyoursuv.ui.customview.address.DataProvider;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择器
 */
public class AddressSelector implements AdapterView.OnItemClickListener {

    public View indicator;

    public LinearLayout tabContainer;
    public View rootView;

    public ProgressBar progressBar;
    public ListView listView;
    public Context context;

    /**
     * The level that the next request loads; once a load succeeds it points one past the level
     * being shown.
     */
    public int currentLevel = 0;
    public List<ProvinceBean> provinces;
    public ProvinceBean selectedProvince;//选择的省份
    public CityBean selectedCity;//选择的城市
    public SelectedListener listener;
    public TextView[] tabViews;
    /**
     * One list per level. Each adapter wraps the same list instance, so clear/addAll on it changes
     * what that adapter shows. The constructor replaces this initial value.
     */
    public List<List<ISelectAble>> levelItems = new ArrayList<>();
    public SelectAdapter[] adapters;
    /**
     * Row picked at each level; onItemClick writes -1 into every deeper level to mark it as having
     * no selection.
     */
    public int[] selectedPositions;
    public ImageView closeButton;
    public Dialog dialog;
    public int levelCount;
    public CountyAddressModel countyModel;
    /**
     * Switches the city source between getCities and getCity, turns on the county lookup through
     * countyModel when level 2 comes back empty, and turns off the tab indicator animation.
     */
    public boolean useCitiesList;
    public DataProvider<ISelectAble> dataProvider;

    public AddressSelector(Context context, int levelCount, List<ProvinceBean> provinceBeanList) {
        this.provinces = provinceBeanList;
        this.context = context;

        // The per-level lists must exist before createAdapters and initViews, because both size
        // their arrays from levelItems.size().
        levelItems = new ArrayList<>(levelCount);
        selectedPositions = new int[levelCount];
        this.levelCount = levelCount;
        for (int i = 0; i < levelCount; i++) {
            levelItems.add(new ArrayList<ISelectAble>());
        }

        createAdapters();
        initViews();

        // Installed last because setDataProvider requests data at once and needs progressBar and
        // listView. The default provider answers only levels 0 to 2 and never calls back for any
        // other level.
        setDataProvider(new DataProvider<ISelectAble>() {
            @Override
            public void requestData(int level, int parentId, DataReceiver<ISelectAble> receiver) {
                if (level == 0) {
                    receiver.onDataReceived(buildProvinceItems());
                } else if (level == 1) {
                    receiver.onDataReceived(buildCityItems(parentId));
                } else if (level == 2) {
                    receiver.onDataReceived(buildCountyItems(parentId));
                }
            }
        });
    }

    public final void createAdapters() {
        // Each adapter receives a level's list by reference rather than a copy, which is why later
        // clear/addAll calls show up without calling setItems.
        adapters = new SelectAdapter[levelItems.size()];
        for (int i = 0; i < levelCount; i++) {
            adapters[i] = new SelectAdapter(levelItems.get(i));
        }
    }

    public View getRootView() {
        return rootView;
    }

    public final void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.address_selector, null);
        progressBar = rootView.findViewById(2131299731);
        listView = rootView.findViewById(2131298578);
        indicator = rootView.findViewById(2131298370);
        tabContainer = rootView.findViewById(2131298534);
        closeButton = rootView.findViewById(2131296687);

        //add tabs
        tabViews = new TextView[levelItems.size()];
        for (int i = 0; i < levelItems.size(); i++) {
            final int tabIndex = i;
            TextView tabView = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_text_view, tabContainer, false);
            tabContainer.addView(tabView);
            // Sets currentLevel to tabIndex + 1 to keep the cursor one past the shown level.
            // Example: tapping tab 1 gives currentLevel 2, so the next row tap records a choice at
            // level 1 and requests level 2.
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentLevel = tabIndex + 1;
                    listView.setAdapter(adapters[tabIndex]);
                    if (selectedPositions[tabIndex] != -1) {
                        listView.setSelection(selectedPositions[tabIndex]);
                    }
                    updateTabStates(currentLevel - 1);
                    animateIndicatorOf(currentLevel - 1);
                }
            });
            tabViews[i] = tabView;
        }
        listView.setOnItemClickListener(this);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // Starts the indicator under tab 0.
        animateIndicatorOf(currentLevel);
    }

    public void setDataProvider(DataProvider<ISelectAble> dataProvider) {//设置数据提供者
        this.dataProvider = dataProvider;
        // Requests currentLevel, with 0 passed as the parent id, so a provider set later reloads
        // whatever level the cursor is on at that moment.
        requestLevelData(0);
    }

    /**
     * Shows the spinner and then asks the provider for currentLevel's items. A non-empty result
     * replaces that level's list, shows its adapter, refreshes the tabs and moves the cursor
     * forward. An empty result ends the selection, except when useCitiesList is set and level 2
     * was requested; then counties are fetched from countyModel.
     */
    public final void requestLevelData(final int parentId) {
        if (dataProvider == null) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        dataProvider.requestData(currentLevel, parentId, new DataProvider.DataReceiver<ISelectAble>() {
            @Override
            public void onDataReceived(List<ISelectAble> items) {
                if (items.size() > 0) {
                    levelItems.get(currentLevel).clear();
                    levelItems.get(currentLevel).addAll(items);

                    adapters[currentLevel].notifyDataSetChanged();
                    listView.setAdapter(adapters[currentLevel]);
                }else {
                    //第三级没数据的时候加载区县
                    if (useCitiesList && currentLevel == 2) {
                        // Example: a city with no counties in the province data triggers this
                        // lookup. Counties that come back are shown as level 2; an empty list
                        // reports the selection just as the branch below does.
                        countyModel.getCountyList(parentId, new GetCountyCallback() {
                            @Override
                            public void onCountiesLoaded(List<CountyBean> counties) {
                                if (IYourSuvUtil.isListEmpty(counties)){
                                    notifySelectedListener();
                                    progressBar.setVisibility(View.GONE);
                                    return;
                                }
                                levelItems.get(currentLevel).clear();
                                levelItems.get(currentLevel).addAll(toCountyItems(counties));
                                adapters[currentLevel].notifyDataSetChanged();
                                listView.setAdapter(adapters[currentLevel]);
                                updateTabStates(currentLevel);
                                updateProgressVisibility();
                                animateIndicatorOf(currentLevel);
                                // Advances the cursor but never past levelCount. Example: with 3
                                // levels, 2 becomes 3, and onItemClick then sees currentLevel ==
                                // levelCount and finishes.
                                currentLevel = currentLevel + 1 >= levelCount ? levelCount : currentLevel + 1;
                            }

                            @Override
                            public void onCountiesError() {
                                progressBar.setVisibility(View.GONE);
                            }
                        });
                        return;
                    }
                    // No deeper data, so the selection is complete and any deeper entries are
                    // reported as null.
                    notifySelectedListener();
                    progressBar.setVisibility(View.GONE);
                    return;
                }
                updateTabStates(currentLevel);
                updateProgressVisibility();
                animateIndicatorOf(currentLevel);
                currentLevel = currentLevel + 1 >= levelCount ? levelCount : currentLevel + 1;
            }
        });
    }

    /**
     * The parameter shadows the field. Tabs for levels with no items are hidden, and the tab of
     * the given level is disabled so the level on screen cannot be reselected.
     */
    public final void updateTabStates(int currentLevel) {
        for (int i = 0; i < tabViews.length; i++) {
            TextView tabView = tabViews[i];
            tabView.setVisibility(levelItems.get(i).size() == 0 ? View.GONE : View.VISIBLE);
            tabView.setEnabled(currentLevel == i ? false : true);
        }
    }

    /**
     * Posted to rootView so it runs after layout, when the tab's X position and measured width are
     * known; skipped entirely when useCitiesList is set.
     */
    public final void animateIndicatorOf(final int i) {
        if (useCitiesList){
            return;
        }
        rootView.post(new Runnable() {
            @Override
            public void run() {
                AnimatorSet animatorSet = createIndicatorAnimation(tabViews[i]);
                animatorSet.start();
            }
        });
    }

    //设置横线的Tab动画
    public final AnimatorSet createIndicatorAnimation(final TextView textView) {
        // Slides the indicator from its current X to the tab's X while its width changes from the
        // current width to the tab's width, both on one interpolator.
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(indicator, "X", indicator.getX(), textView.getX());
        final ViewGroup.LayoutParams params = indicator.getLayoutParams();
        ValueAnimator widthAnimator = ValueAnimator.ofInt(params.width, textView.getMeasuredWidth());
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The width is written into the layout params and reapplied on each frame so the
                // indicator is laid out again.
                params.width = (int) animation.getAnimatedValue();
                indicator.setLayoutParams(params);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.playTogether(xAnimator, widthAnimator);
        return animatorSet;
    }

    /**
     * Builds a list with levelCount entries, using null where a level has no selected row.
     * Example: province and city picked and the county level empty gives [province, city, null],
     * because tapping the city reset level 2's position to -1.
     */
    public final void notifySelectedListener() {
        if (listener != null) {
            ArrayList<ISelectAble> cellArray = new ArrayList<>(levelItems.size());
            for (int i = 0; i < levelCount; i++) {
                cellArray.add(levelItems.get(i) == null || selectedPositions[i] == -1 ? null : levelItems.get(i).get(selectedPositions[i]));
            }
            listener.onSelected(cellArray, selectedProvince,selectedCity);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // currentLevel was already advanced past the level on screen, so currentLevel - 1 is the
        // level of the tapped row.
        selectedPositions[currentLevel - 1] = position;
        ISelectAble selectAble = levelItems.get(currentLevel - 1).get(position);
        tabViews[currentLevel - 1].setText(selectAble.getName());

        // Deeper choices depend on this one, so their lists, labels, highlights and positions are
        // reset.
        for (int i = currentLevel; i < levelItems.size(); i++) {
            // clear below
            tabViews[i].setText("请选择");
            levelItems.get(i).clear();
            adapters[i].setSelectedPosition(-1);
            adapters[i].notifyDataSetChanged();
            selectedPositions[i] = -1;
        }
        adapters[currentLevel - 1].setSelectedPosition(position);
        adapters[currentLevel - 1].notifyDataSetChanged();
        // animate to next
        if (currentLevel == levelCount) {
            notifySelectedListener();
            return;
        }
        updateTabStates(currentLevel - 1);
        animateIndicatorOf(currentLevel);
        // The cursor already points at the next level, so the tapped item's id becomes that
        // level's parent id.
        requestLevelData(selectAble.getId());
    }

    //设置第一个列表
    public final ArrayList<ISelectAble> buildProvinceItems() {
        // Each entry reads provinces by index when it is called, so it reflects that list's
        // contents at the time of the call.
        ArrayList<ISelectAble> cellArray = new ArrayList<>(provinces.size());
        for (int i = 0; i < provinces.size(); i++) {
            final int position = i;
            cellArray.add(new ISelectAble() {
                @Override
                public int getId() {
                    return Integer.valueOf(provinces.get(position).getId());
                }

                @Override
                public String getName() {
                    return provinces.get(position).getFullname();
                }
            });
        }
        return cellArray;
    }

    //设置第二个列表
    public final ArrayList<ISelectAble> buildCityItems(int fid) {
        // Remembers the province whose id matches fid for notifySelectedListener and
        // buildCountyItems; if none matches, the previous selectedProvince is kept.
        for (int i = 0; i < provinces.size(); i++) {
            if (Integer.valueOf(provinces.get(i).getId()).intValue() == fid) {
                selectedProvince = provinces.get(i);
                break;
            }
        }
        List<CityBean> cityList = useCitiesList ? selectedProvince.getCities() : selectedProvince.getCity();
        ArrayList<ISelectAble> cellArray = new ArrayList<>(cityList.size());
        for (int i = 0; i < cityList.size(); i++) {
            final List<CityBean> cities = cityList;
            final int position = i;
            cellArray.add(new ISelectAble() {
                @Override
                public int getId() {
                    return Integer.valueOf(cities.get(position).getId());
                }

                @Override
                public String getName() {
                    return cities.get(position).getFullname();
                }
            });
        }
        return cellArray;
    }

    //设置第三个列表
    public final ArrayList<ISelectAble> buildCountyItems(int fid) {
        // Reads from the same city source as buildCityItems, so that ids match the ones the user
        // just picked from.
        List<CityBean> provinceCity = useCitiesList ? selectedProvince.getCities() : selectedProvince.getCity();

        for (int i = 0; i < provinceCity.size(); i++) {
            if (Integer.valueOf(provinceCity.get(i).getId()).intValue() == fid) {
                selectedCity = provinceCity.get(i);
                break;
            }
        }
        final List<CountyBean> counties = selectedCity.getCounty();
        // An empty result here sends requestLevelData to the county lookup or to completion.
        if (counties == null || counties.size() == 0) {
            return new ArrayList<>();
        }
        ArrayList<ISelectAble> cellArray = new ArrayList<>(counties.size());
        for (int i = 0; i < counties.size(); i++) {
            final int position = i;
            cellArray.add(new ISelectAble() {
                @Override
                public int getId() {
                    return Integer.valueOf(counties.get(position).getId());
                }

                @Override
                public String getName() {
                    return counties.get(position).getFullname();
                }
            });
        }
        return cellArray;
    }

    public final ArrayList<ISelectAble> toCountyItems( final List<CountyBean> countyCellArray) {
        // Wraps the counties returned by countyModel in the same way as buildCountyItems, using
        // each county's id and full name.
        ArrayList<ISelectAble> cellArray = new ArrayList<>(countyCellArray.size());
        for (int i = 0; i < countyCellArray.size(); i++) {
            final int position = i;
            cellArray.add(new ISelectAble() {
                @Override
                public int getId() {
                    return Integer.valueOf(countyCellArray.get(position).getId());
                }

                @Override
                public String getName() {
                    return countyCellArray.get(position).getFullname();
                }
            });
        }
        return cellArray;
    }

    public final void updateProgressVisibility() {
        int count = listView.getAdapter().getCount();
        // The spinner stays visible while the displayed adapter has no rows.
        progressBar.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }

    public void setSelectedListener(SelectedListener listener) {
        // If no listener is set, notifySelectedListener does nothing and the completed selection
        // is lost.
        this.listener = listener;
    }

    /**
     * Callback for countyModel.getCountyList; on error the spinner is hidden and currentLevel
     * stays where it was.
     */
    public interface GetCountyCallback {

        void onCountiesLoaded(List<CountyBean> countyCellArray);

        void onCountiesError();
    }
}
