/*
 * Shipping-address form: the buyer types a name, phone and street address and picks province, city
 * and district from three linked wheels in a panel that slides up from the bottom. On creation the
 * province/city/district tree is parsed from an XML asset into a province name array and
 * name-keyed maps, then the wheels are filled in cascade. Each wheel change goes through
 * onChanged, which rebuilds the wheels below it and updates the current names and zip code held in
 * shared fields. The confirm button writes the chosen names into the summary text; the title-bar
 * button validates every field and returns the values to the caller with result code 1.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.library.view.addressselector.OnWheelChangedListener;
import com.wellaren.library.view.addressselector.WheelView;
import com.wellaren.library.view.addressselector.adapters.ArrayWheelAdapter;
import com.wellaren.library.view.addressselector.model.CityModel;
import com.wellaren.library.view.addressselector.model.DistrictModel;
import com.wellaren.library.view.addressselector.model.ProvinceModel;
import com.wellaren.library.view.addressselector.service.XmlParserHandler;
import com.wellaren.library.view.toast.ObroNoToast;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * 收货地址页面
 */
public class MeShopAddressActivity extends SimpleActivity implements OnWheelChangedListener {
    /**
     * Plain explicit intent with no extras; the caller must start it for a result to receive the
     * buyer extras set in saveAddressData.
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, MeShopAddressActivity.class);
        return callingIntent;
    }

    @BindView(R.id.area_select_rl)
    RelativeLayout mAreaSelLayout;
    @BindView(R.id.address_selected_tv)
    TextView mAddressSelTv;
    @BindView(R.id.name_et)
    EditText mBuyerNameEt;
    @BindView(R.id.phone_et)
    EditText mBuyerPhoneEt;
    @BindView(R.id.address_detail_et)
    EditText mBuyerDetailAddressEt;
    @BindView(R.id.title_name_tv)
    TextView mTitleName;
    @BindView(R.id.title_right_text_btn)
    TextView mRightTextBtn;

    /** 省市区选择界面 */
    @BindView(R.id.addresses_select_ll)
    LinearLayout mAddressSelLayout;
    /** 省 */
    @BindView(R.id.id_address_province)
    WheelView mViewProvince;
    /** 市 */
    @BindView(R.id.id_address_city)
    WheelView mViewCity;
    /** 区 */
    @BindView(R.id.id_address_district)
    WheelView mViewDistrict;
    @BindView(R.id.btn_address_confirm)
    Button mBtnConfirm;

    /** 滑入动画 */
    Animation mAddressSlideInAnim;
    /** 滑出动画 */
    Animation mAddressSlideIOutAnim;

    /** 所有省 */
    protected String[] mProvinceDatas;
    /** key - 省 value - 市s */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<>();
    /** key - 市 values - 区s */
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<>();
    /** key - 区 values - 邮编 */
    protected Map<String, String> mZipcodeDatasMap = new HashMap<>();
    /** 当前省的名称 */
    protected String mCurrentProviceName;
    /** 当前市的名称 */
    protected String mCurrentCityName;
    /** 当前区的名称 */
    protected String mCurrentDistrictName = "";
    /** 当前区的邮政编码 */
    protected String mCurrentZipCode = "";

    /**
     * Created in initView and used only by saveAddressData to show one validation message at a
     * time.
     */
    private ObroNoToast mObroNoToast;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_shop_address);
        initView();
        setUpListener();
        // Runs after the listeners are attached, so the wheels are wired before they are filled.
        setUpData();
    }

    private void initView() {
        mTitleName.setText(getResources().getString(R.string.me_shop_address));
        mRightTextBtn.setText(getResources().getString(R.string.complete));
        mObroNoToast = new ObroNoToast(this);
    }

    private void setUpData() {
        // Must come first: updateCities and updateAreas index into mProvinceDatas and the name
        // maps that this parse fills.
        initProvinceDatas();
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceDatas));
        // 设置可见条目数量
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);
        // Fills the city wheel from the first province, then cascades into the district wheel.
        updateCities();
        updateAreas();
    }

    private void setUpListener() {
        // 添加change事件
        mViewProvince.addChangingListener(this);
        // 添加change事件
        mViewCity.addChangingListener(this);
        // 添加change事件
        mViewDistrict.addChangingListener(this);
    }


    @OnClick(R.id.title_back_iv)
    protected void goBack() {
        finish();
    }


    @OnClick(R.id.area_select_rl)
    protected void goAreaSelActivity() {
        // Hides the soft keyboard opened by the text fields before the wheel panel slides in;
        // peekDecorView returns null when the window has no decor view yet, hence the check.
        InputMethodManager manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = getWindow().peekDecorView();
        if(focusedView != null) {
            manager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }

        // Loaded once and reused, so the shared listener can tell slide-in from slide-out by
        // comparing against these exact instances.
        if(mAddressSlideInAnim == null) {
            mAddressSlideInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_up);
            mAddressSlideInAnim.setAnimationListener(mAddressSlideAnimListener);
        }
        mAddressSelLayout.startAnimation(mAddressSlideInAnim);
    }

    @OnClick(R.id.btn_address_confirm)
    protected void showSelectedResult() {
        if(mAddressSlideIOutAnim == null) {
            mAddressSlideIOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_down);
            mAddressSlideIOutAnim.setAnimationListener(mAddressSlideAnimListener);
        }
        mAddressSelLayout.startAnimation(mAddressSlideIOutAnim);
        // Joins the current names with single spaces, for example province "A", city "B", district
        // "C" gives "A B C".
        String address = mCurrentProviceName + " " + mCurrentCityName + " " + mCurrentDistrictName;
        // saveAddressData treats the text "点击选择" as no region chosen, so setting any other text
        // here is what lets that check pass.
        mAddressSelTv.setText(address);
    }

    @OnClick(R.id.title_right_text_btn)
    protected void saveAddressData() {
        // Checks run in a fixed order and stop at the first failure: name, empty phone, phone
        // format, region, detail address, total length.
        String name = mBuyerNameEt.getText().toString().trim();
        if(LocalTextUtil.isEmpty(name)) {
            mObroNoToast.show("收货人姓名不能为空");
            return;
        }
        String phone = mBuyerPhoneEt.getText().toString().trim();
        if(LocalTextUtil.isEmpty(phone)) {
            mObroNoToast.show("联系电话不能为空");
            return;
        }
        // Empty is tested first so a blank phone gets its own message instead of the format one.
        if(!RegexFormatUtil.isPhoneNumber(phone)) {
            mObroNoToast.show("联系电话格式有误");
            return;
        }
        String selectedAddress = mAddressSelTv.getText().toString().trim();
        if("点击选择".equals(selectedAddress)) {
            mObroNoToast.show("请选择省市县");
            return;
        }
        String detailAddress = mBuyerDetailAddressEt.getText().toString().trim();
        if(LocalTextUtil.isEmpty(detailAddress)) {
            mObroNoToast.show("请输入具体地址");
            return;
        }
        // Region text and detail are joined with no separator and a trailing space, for example "A
        // B C" plus "Road 1" gives "A B CRoad 1 ".
        String allAddress = selectedAddress + detailAddress + " ";
        // Counts bytes in the platform default charset, UTF-8 on Android, where a Chinese
        // character takes three bytes: 53 such characters plus the trailing space give 160 bytes
        // and pass, while 54 give 163 and are rejected.
        if(allAddress.getBytes().length > 160) {
            mObroNoToast.show("地址输入过长");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("buyer_name", name);
        intent.putExtra("buyer_phone", phone);
        intent.putExtra("buyer_address", allAddress);
        // Result code is 1, not RESULT_OK (which is -1), so the caller must compare against 1.
        setResult(1, intent);
        finish();
    }


    /**
     * One listener for both animations: the panel becomes visible when the slide-in starts and is
     * hidden only after the slide-out ends, so it stays on screen while either animation runs.
     */
    private Animation.AnimationListener mAddressSlideAnimListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
            if(animation.equals(mAddressSlideIOutAnim)) {
                mAddressSelLayout.setVisibility(View.GONE);
            }
        }
        @Override
        public void onAnimationRepeat(Animation animation) {
        }
        @Override
        public void onAnimationStart(Animation animation) {
            if(animation.equals(mAddressSlideInAnim)) {
                mAddressSelLayout.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * 解析省市区的XML数据
     */

    protected void initProvinceDatas() {
        AssetManager asset = getAssets();
        try {
            InputStream input = asset.open("province_data.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // 解析xml
            SAXParser parser = spf.newSAXParser();
            XmlParserHandler handler = new XmlParserHandler();
            parser.parse(input, handler);
            input.close();
            // 获取解析出来的数据
            List<ProvinceModel> provinceList = handler.getDataList();
            // 初始化默认选中的省、市、区
            if (provinceList != null && !provinceList.isEmpty()) {
                mCurrentProviceName = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList != null && !cityList.isEmpty()) {
                    mCurrentCityName = cityList.get(0).getName();
                    List<DistrictModel> districtList = cityList.get(0).getDistrictList();
                    mCurrentDistrictName = districtList.get(0).getName();
                    mCurrentZipCode = districtList.get(0).getZipcode();
                }
            }
            mProvinceDatas = new String[provinceList.size()];
            // The maps are keyed by name only, so a city name repeated under two provinces keeps
            // the district list of the later one, and a repeated district name keeps the later zip
            // code.
            for (int i = 0; i < provinceList.size(); i++) {
                // 遍历所有省的数据
                mProvinceDatas[i] = provinceList.get(i).getName();
                List<CityModel> cityList = provinceList.get(i).getCityList();
                String[] cityNames = new String[cityList.size()];
                for (int j = 0; j < cityList.size(); j++) {
                    // 遍历省下面的所有市的数据
                    cityNames[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j).getDistrictList();
                    String[] distrinctNameArray = new String[districtList.size()];
                    DistrictModel[] distrinctArray = new DistrictModel[districtList.size()];
                    for (int k = 0; k < districtList.size(); k++) {
                        // 遍历市下面所有区/县的数据
                        DistrictModel districtModel = new DistrictModel(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        // 区/县对于的邮编，保存到mZipcodeDatasMap
                        mZipcodeDatasMap.put(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        distrinctArray[k] = districtModel;
                        distrinctNameArray[k] = districtModel.getName();
                    }
                    // 市-区/县的数据，保存到mDistrictDatasMap
                    mDistrictDatasMap.put(cityNames[j], distrinctNameArray);
                }
                // 省-市的数据，保存到mCitisDatasMap
                mCitisDatasMap.put(provinceList.get(i).getName(), cityNames);
            }
        } catch (Throwable e) {
            // Any failure is only logged; the maps keep whatever entries were added before it.
            e.printStackTrace();
        }

    }

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    private void updateAreas() {
        // Maps the city wheel index through the current province's city array, so
        // mCurrentProviceName must already be set, as updateCities does before calling here.
        int currentIndex = mViewCity.getCurrentItem();
        mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[currentIndex];
        String[] areas = mDistrictDatasMap.get(mCurrentCityName);

        if (areas == null) {
            // A single blank entry keeps the district wheel from being given an empty adapter.
            areas = new String[]{""};
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
        // Every city change resets the district to index 0, and the name and zip are then read for
        // that first district.
        mViewDistrict.setCurrentItem(0);
        currentIndex = mViewDistrict.getCurrentItem();
        mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityName)[currentIndex];
        // Zip lookup by district name; a name missing from the map gives null.
        mCurrentZipCode = mZipcodeDatasMap.get(mCurrentDistrictName);
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        // Maps the province wheel index to a name, then resets the city wheel to item 0 and
        // cascades through updateAreas.
        int currentIndex = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[currentIndex];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        if (cities == null) {
            cities = new String[]{""};
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        mViewCity.setCurrentItem(0);
        updateAreas();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        // Dispatches by wheel identity: a province change rebuilds both lower wheels, a city
        // change rebuilds only the district wheel, and a district change only updates the current
        // name and zip code.
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        } else if (wheel == mViewDistrict) {
            // Uses newValue directly as the index into the current city's district array.
            mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityName)[newValue];
            mCurrentZipCode = mZipcodeDatasMap.get(mCurrentDistrictName);
        }
    }
}
