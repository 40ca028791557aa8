/*
 * Drives a tabbed, cascading province, city and county picker built from a preloaded province
 * list. Each level has its own data list in allDatas, a SelectAdapter wrapping that same list
 * object and a tab; tabIndex points one past the level the list is editing. A list click records
 * the position, clears every deeper level, then asks the data provider for the children of the
 * chosen id; the provider answers synchronously. A click on the last level, or an empty child
 * list, ends the flow by reporting each level's choice plus the matched province and city beans to
 * the SelectedListener.
 */
package com.wellaren.iyoursuv.ui.customview.address;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.address.CityBean;
import com.wellaren.iyoursuv.model.bean.address.CountyBean;
import com.wellaren.iyoursuv.model.bean.address.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector implements AdapterView.OnItemClickListener {

    private final Context context;
    DataProvider<ISelectAble> dataProvider;    //数据提供者
    private SelectedListener listener;

    /**
     * 各级别的数据列表
     */
    List<List<ISelectAble>> allDatas = new ArrayList<>();
    /**
     * adapters[i] wraps allDatas.get(i) itself, so clear and addAll on that list change the
     * adapter's content and only need notifyDataSetChanged.
     */
    private SelectAdapter adapters[];

    private TextView tabs[];
    private View view;
    private ListView listView;
    private ProgressBar progressBar;
    private View indicator;
    private ImageView closeBtn;
    private LinearLayout ll_tabLayout;

    /**
     * Position chosen on each level; onItemClick resets deeper levels to -1, which
     * callbackInternal reports as null.
     */
    private int selectedIndex[];

    /**
     * Number of levels, equal to count and to the length of allDatas, adapters, tabs and
     * selectedIndex.
     */
    private int selectDeep;

    /**
     * 需要设置的pos位
     */
    private int tabIndex = 0;
    private List<ProvinceBean> mProvinceBeanList;
    private ProvinceBean mSelectedProvince;
    private CityBean mSelectedCity;

    /**
     * The built-in provider answers only levels 0, 1 and 2 and never calls back for a higher
     * level. Because setDataProvider loads provinces synchronously, level 0 is filled before the
     * constructor returns.
     */
    public AddressSelector(Context context, int count, List<ProvinceBean> provinceList) {
        mProvinceBeanList = provinceList;
        this.context = context;
        allDatas = new ArrayList<>(count);
        selectedIndex = new int[count];
        selectDeep = count;
        for (int i = 0; i < count; ++i) {
            allDatas.add(new ArrayList<ISelectAble>());
        }
        initAdapters();
        initViews();
        //初始化级别数据
        setDataProvider(new DataProvider<ISelectAble>() {
            @Override
            public void requestData(int selectPos, int parentId, DataReceiver<ISelectAble> callback) {
                // parentId is the id of the item chosen one level up; it is ignored for level 0.
                if (selectPos == 0) {
                    //显示省信息
                    callback.onDataReceived(getProvince());
                } else if (selectPos == 1) {
                    //显示市信息
                    callback.onDataReceived(getCity(parentId));
                } else if (selectPos == 2) {
                    //显示区县信息
                    callback.onDataReceived(getCounty(parentId));

                }
            }
        });
    }

    /**
     * 构建指示条移动到指定tab的动画
     */
    private AnimatorSet buildIndicatorAnimatorTowards(TextView tab) {

        // Slides the indicator from its current X to the tab's X while the width animator resizes
        // it, both on one interpolator.
        ObjectAnimator positionAnimator = ObjectAnimator.ofFloat(indicator, "X",
                indicator.getX(),
                tab.getX());


        //长度动画
        final ViewGroup.LayoutParams params = indicator.getLayoutParams();
        // The width changes through layout params, so each animation frame sets them again to
        // trigger a new layout.
        ValueAnimator widthAnimator = ValueAnimator.ofInt(params.width, tab.getMeasuredWidth());
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.width = (Integer) animation.getAnimatedValue();
                indicator.setLayoutParams(params);
            }
        });


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.playTogether(positionAnimator, widthAnimator);
        return animatorSet;
    }

    private void callbackInternal() {
        if (listener != null) {
            // Builds one entry per level: the chosen item, or null where the level's index is -1.
            // Example: a city without counties leaves selectedIndex[2] at -1, so the list is
            // [province, city, null].
            ArrayList<ISelectAble> datas = new ArrayList<>(allDatas.size());
            for (int i = 0; i < selectDeep; ++i) {
                datas.add(allDatas.get(i) == null || selectedIndex[i] == -1
                        ? null
                        : allDatas.get(i).get(selectedIndex[i]));
            }
            // mSelectedProvince and mSelectedCity are whatever getCity and getCounty matched last.
            listener.onAddressSelected(datas, mSelectedProvince, mSelectedCity);
        }
    }

    /**
     * 根据省ID获取省里的所有城市
     */
    private ArrayList<ISelectAble> getCity(int provinceId) {
        for (int i = 0; i < mProvinceBeanList.size(); i++) {
            // Linear search by id; the match is kept in mSelectedProvince, which getCounty and
            // callbackInternal rely on, so cities must be loaded before counties.
            if (Integer.valueOf(mProvinceBeanList.get(i).getId()) == provinceId) {
                mSelectedProvince = mProvinceBeanList.get(i);
                break;
            }
        }
        // If no id matched, mSelectedProvince keeps its earlier value.
        final List<CityBean> cityBeanList = mSelectedProvince.getCity();
        final ArrayList<ISelectAble> result = new ArrayList<>(cityBeanList.size());

        for (int i = 0; i < cityBeanList.size(); i++) {
            final int index = i;
            // Each wrapper reads its bean by index on every call instead of copying id and name.
            result.add(new ISelectAble() {
                @Override
                public int getId() {
                    return Integer.valueOf(cityBeanList.get(index).getId());
                }

                @Override
                public String getName() {
                    return cityBeanList.get(index).getFullname();
                }

                @Override
                public Object getArg() {
                    return null;
                }
            });
        }
        return result;
    }

    private ArrayList<ISelectAble> getCounty(int cityId) {
        // Searches only the cities of mSelectedProvince and keeps the match in mSelectedCity for
        // the final callback.
        for (int i = 0; i < mSelectedProvince.getCity().size(); i++) {
            if (Integer.valueOf(mSelectedProvince.getCity().get(i).getId()) == cityId) {
                mSelectedCity = mSelectedProvince.getCity().get(i);
                break;
            }
        }
        final List<CountyBean> countyBeanList = mSelectedCity.getCounty();
        //如果没有县级别
        if(countyBeanList== null || countyBeanList.size()==0){
            // An empty result makes getNextData treat the city as the last level and report the
            // selection.
            return new ArrayList<ISelectAble>();
        }
        final ArrayList<ISelectAble> result = new ArrayList<>(countyBeanList.size());

        for (int i = 0; i < countyBeanList.size(); i++) {
            final int index = i;
            result.add(new ISelectAble() {
                @Override
                public int getId() {
                    return Integer.valueOf(countyBeanList.get(index).getId());
                }

                @Override
                public String getName() {
                    return countyBeanList.get(index).getFullname();
                }

                @Override
                public Object getArg() {
                    return null;
                }
            });
        }
        return result;
    }

    /**
     * 根据tabIndex获取下一层数据
     */
    private void getNextData(int parentId) {
        if (dataProvider == null) {
            return;
        }
        // Hidden again by updateProgressVisibility once the list's current adapter has items.
        progressBar.setVisibility(View.VISIBLE); //显示加载圈
        //定义一个dataReceiver，dataProvider获取数据后会调用dataReceiver.onDataReceived(datas);
        dataProvider.requestData(tabIndex, parentId, new DataProvider.DataReceiver<ISelectAble>() {
            @Override
            public void onDataReceived(List<ISelectAble> datas) {
                //下一级选项不为空
                if (datas.size() > 0) {
                    //返回成功，储存数据给对应的list
                    allDatas.get(tabIndex).clear();
                    allDatas.get(tabIndex).addAll(datas);
                    //通知相应的Adapter刷新数据
                    adapters[tabIndex].notifyDataSetChanged();
                    // Switches the list to the level just filled.
                    listView.setAdapter(adapters[tabIndex]);
                } else {    //返回的list长度为0，说明点击的是最后一项
                    //回调显示结果
                    callbackInternal();
                }
                //根据tabIndex更新tab显示
                updateTabsVisibility(tabIndex);
                updateProgressVisibility();
                //指示条移动
                updateIndicator(tabIndex);
                //tabIndex移到下一级，最大为selectDeep
                if (datas.size() > 0) {
                    // tabIndex moves forward only on non-empty data and never past selectDeep.
                    // Example with three levels: provinces load at 0 and tabIndex becomes 1; a
                    // province click loads cities and it becomes 2; an empty county list leaves it
                    // at 2.
                    tabIndex = (tabIndex + 1 >= selectDeep ? selectDeep : tabIndex + 1);
                }
            }
        });
    }

    /**
     * 获取省信息
     */
    private ArrayList<ISelectAble> getProvince() {
        final ArrayList<ISelectAble> result = new ArrayList<>(mProvinceBeanList.size());

        for (int i = 0; i < mProvinceBeanList.size(); i++) {
            final int index = i;
            result.add(new ISelectAble() {
                @Override
                public int getId() {
                    return Integer.valueOf(mProvinceBeanList.get(index).getId());
                }

                @Override
                public String getName() {
                    return mProvinceBeanList.get(index).getFullname();
                }

                @Override
                public Object getArg() {
                    return null;
                }
            });
        }
        return result;
    }

    private void initAdapters() {
        // Sized from allDatas, which the constructor already filled with selectDeep empty lists,
        // so both loops cover the same levels.
        adapters = new SelectAdapter[allDatas.size()];
        for (int i = 0; i < selectDeep; ++i) {
            adapters[i] = new SelectAdapter(allDatas.get(i));
        }
    }

    private void initViews() {
        // Inflated without a parent; the caller gets it through getView and must attach it.
        view = LayoutInflater.from(context).inflate(R.layout.address_selector, null);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        listView = (ListView) view.findViewById(R.id.listView);
        indicator = view.findViewById(R.id.indicator);
        ll_tabLayout = (LinearLayout) view.findViewById(R.id.layout_tab);
        closeBtn = (ImageView) view.findViewById(R.id.btn_close);
        tabs = new TextView[allDatas.size()];
        //各级tab动态添加
        for (int i = 0; i < allDatas.size(); i++) {
            // Inflated with attachToRoot false and then added by hand, so the tab keeps the layout
            // params of ll_tabLayout.
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_text_view, ll_tabLayout, false);
            ll_tabLayout.addView(textView);
            final int finalI = i;

            //点击tab切换到对应级别的列表
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //锁定当前tab位置( 确定正在编辑第几级的地址，好根据选中的那个tab显示出对应的adapter数据)
                    tabIndex = finalI + 1;
                    //当前选择框设置为点击tab对应的adapter，显示对应的数据
                    listView.setAdapter(adapters[finalI]);
                    //判断点击的tab是否选择过，选择过则本级列表定位到该项
                    //-1代表用户从未选择过
                    if (selectedIndex[finalI] != -1) {
                        // Scrolls the list to the item chosen earlier on this level.
                        listView.setSelection(selectedIndex[finalI]);
                    }
                    //更新tab显示，本级不可点击
                    updateTabsVisibility(tabIndex - 1);
                    updateIndicator(tabIndex-1);
                }
            });
            tabs[i] = textView;
        }
        listView.setOnItemClickListener(this);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The indicator starts on the first tab.
        updateIndicator(tabIndex);
    }

    /**
     * 更新指示条动画
     */
    private void updateIndicator(final int tabIndex){
        // Posting defers the animation to a later pass on the UI thread, since it reads the tab's
        // X and measured width, which are not known while views are still being built.
        view.post(new Runnable() {
            @Override
            public void run() {
                buildIndicatorAnimatorTowards(tabs[tabIndex]).start();
            }
        });
    }

    /**
     * 检查有没有显示圈，当adapter有数据后取消显示圈
     */
    private void updateProgressVisibility() {
        // Uses the adapter the list currently shows. After an empty result no adapter is swapped
        // in, so the previous level's non-empty list keeps the spinner hidden.
        int count = listView.getAdapter().getCount();
        progressBar.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 每一级别的地址指示是否可见
     * 如果清空了，就不可见,只有点击了选择框，才可见
     */
    private void updateTabsVisibility(int clearAfter) {
        //分别检查每一级
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = tabs[i];
            //判断对应级别的list是否为空
            tab.setVisibility(allDatas.get(i).size() != 0 ? View.VISIBLE : View.GONE);
            //设置每级地址是否可点击
            tab.setEnabled(clearAfter != i); //如果当前点击条=clearAfter的tab，说明用户正在编辑某一级的地址，那么这级就不可提交or点击
        }
    }

    public SelectedListener getOnAddressSelectedListener() {
        return listener;
    }

    public View getView() {
        return view;
    }

    /**
     * 每个列表的项被点击时触发
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes allDatas.get(tabIndex - 1), the list the adapter shows for this level.
        selectedIndex[tabIndex - 1] = position;   //储存当前正在编辑的地址的对应的位数
        ISelectAble selectAble = allDatas.get(tabIndex - 1).get(position);
        tabs[tabIndex - 1].setText(selectAble.getName());

        // Choosing on one level makes every deeper choice invalid, so deeper tabs, lists and
        // indexes are reset before new children load.
        for (int i = tabIndex; i < allDatas.size(); ++i) {
            tabs[i].setText("请选择");
            allDatas.get(i).clear();
            adapters[i].setSelectedIndex(-1);
            adapters[i].notifyDataSetChanged();
            selectedIndex[i] = -1;
        }

        // The adapter marks the chosen row with a check mark and a disabled text style.
        adapters[tabIndex - 1].setSelectedIndex(position);
        adapters[tabIndex - 1].notifyDataSetChanged();

        // tabIndex equals selectDeep only after the last level was filled, so this click completes
        // the address.
        if (tabIndex == selectDeep) {
            //此时填写结束
            callbackInternal();
        } else {
            //根据tabIndex更新tab显示
            updateTabsVisibility(tabIndex - 1);
            //指示条移动
            updateIndicator(tabIndex);
            // The chosen item's id becomes the parentId for the next level's request.
            getNextData(selectAble.getId());
        }

    }

    /**
     * 设置数据提供者
     *
     * @param provider 数据提供者
     */
    public void setDataProvider(DataProvider<ISelectAble> provider) {
        // getNextData requests level tabIndex right away, so a provider set later reloads
        // whichever level tabIndex points at.
        this.dataProvider = provider;
        //这里直接请求第一个tab
        getNextData(0);
    }

    public void setSelectedListener(SelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Same value as the -1 meaning "nothing chosen" in selectedIndex and in SelectAdapter.
     */
    public static final int INDEX_INVALID = -1;

}
