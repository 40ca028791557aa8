/*
 * Shows a prize and collects the recipient's name, phone and postal address for claiming it. The
 * hosting screen passes in an AwardApplyView through setApplyView. onViewCreated then fills the
 * prize header from that view, and a text watcher on the address field tells the host whether the
 * form may be submitted. Tapping the region field loads province data once through the presenter,
 * caches it and opens a three-level picker whose result sets province, city and county. isAgreed
 * validates the inputs, and getApplyForm packs them into an AwardApplyFormBean.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.AwardNatureApplyComponent;
import com.wellaren.iyoursuv.dagger.DaggerAwardNatureApplyComponent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.model.bean.address.CityBean;
import com.wellaren.iyoursuv.model.bean.address.ProvinceBean;
import com.wellaren.iyoursuv.network.request.AwardApplyFormBean;
import com.wellaren.iyoursuv.network.result.refit.RefitAwardInfoResult;
import com.wellaren.iyoursuv.presenter.AwardNatureApplyPresenter;
import com.wellaren.iyoursuv.ui.customview.address.widget.three.AddressSelector;
import com.wellaren.iyoursuv.ui.customview.address.widget.three.ISelectAble;
import com.wellaren.iyoursuv.ui.customview.address.widget.three.SelectAddressDialog;
import com.wellaren.iyoursuv.ui.customview.address.widget.three.SelectedListener;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.AwardApplyView;
import com.wellaren.iyoursuv.ui.view.AwardNatureApplyView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

public class AwardNatureApplyFragment extends
        ObroNoFragment<AwardNatureApplyView, AwardNatureApplyPresenter>
        implements AwardNatureApplyView {

    /**
     * Host callback. It must be set before onViewCreated, because bindAwardInfo and the
     * loading-dialog calls use it without a null check.
     */
    public AwardApplyView applyView;
    public static AwardNatureApplyFragment newInstance() {
        AwardNatureApplyFragment fragment = new AwardNatureApplyFragment();
        return fragment;
    }

    // 服务器地址数据
    public List<ProvinceBean> provinces;
    /**
     * Set together by a picker selection and null until the user picks a region; county also stays
     * null when the last level is empty.
     */
    public ProvinceBean province;
    public CityBean city;
    public String county;
    /**
     * Null until initViews builds it, and createPresenter reads it, so the presenter can only be
     * created after injection.
     */
    public AwardNatureApplyComponent component;

    @BindView(R.id.award_img)
    public ImageView mAwardImg;
    @BindView(R.id.award_title)
    public TextView mAwardTitle;
    @BindView(R.id.action_name_tv)
    public TextView mActionNameTv;
    @BindView(R.id.award_brief_tv)
    public TextView mAwardBriefTv;
    @BindView(R.id.award_brief_layout)
    public RelativeLayout mAwardBriefLayout;

    @BindView(R.id.user_name_et)
    public EditText mUserNameEt;
    @BindView(R.id.phone_et)
    public EditText mPhoneEt;
    @BindView(R.id.address_et)
    public EditText mAddressEt;
    @BindView(R.id.address_selector)
    public TextView mAddressSelector;
    @BindView(R.id.remark_edit)
    public EditText mRemarkEdit;

    @Override
    public void initViews() {
        component = DaggerAwardNatureApplyComponent.newBuilder()
                    .applicationComponent(getAppComponent()).build();
        component.inject(this);
    }

    /**
     * 绑定奖品信息
     */
    public final void bindAwardInfo() {
        // Type 1 takes the name, remark and image from getAward, plus the host's own remark. Type
        // 2 takes them from the refit info result and leaves the brief text untouched. Any other
        // type sets no header fields but still installs the watcher below.
        if (applyView.getApplyType() == 1) {
            mAwardTitle.setText(applyView.getAward().getName());
            mAwardBriefTv.setText(applyView.getAward().getRemark());
            mActionNameTv.setText(applyView.getRemark());
            // The stored image path goes through PicPathUtil with a fixed size suffix before Glide
            // loads it.
            GlideUtil.getInstance().loadSmallImage(getGlideRequests(),
                    PicPathUtil.getImageUrl(applyView.getAward().getImage(), "-4x3_200x150"),
                    mAwardImg);

        } else if (applyView.getApplyType() == 2) {
            RefitAwardInfoResult result = applyView.getRefitAwardInfo();
            mAwardTitle.setText(result.getRewardName());
            mActionNameTv.setText(result.getActivityName());
            GlideUtil.getInstance().loadSmallImage(getGlideRequests(),
                    PicPathUtil.getImageUrl(result.getImgUrl(), "-4x3_200x150"),
                    mAwardImg);
        }

        mAddressEt.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty detail address, even one of only spaces, marks the form as agreed;
                // isAgreed later trims the text and rejects whitespace.
                applyView.setAgreed(s.toString().length() > 0 ? true : false);
            }
        });
    }

    @Override
    public int getLayoutRes3() {
        return R.layout.award_nature_apply_fragment;
    }

    @OnClick(R.id.address_selector)
    public void onAddressClick() {
        // The first tap shows a loading dialog and asks the presenter for address data. Once
        // showProvinces has cached a list, later taps open the picker at once without a request.
        if(provinces == null) {
            applyView.showLoadingDialog();
            getPresenter().loadAddressData();
        } else{
            showProvinces(provinces);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Exceptions from binding, such as a null applyView or award, are printed and
            // swallowed, so the view still appears with its header left unfilled.
            bindAwardInfo();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showProgress() {
        // Hides the loading dialog and shows a toast saying the address data could not be fetched.
        applyView.hideLoadingDialog();

        showToast("获取地址数据失败，请稍后重试");
    }

    @Override
    public AwardApplyFormBean getApplyForm() {
        AwardApplyFormBean form = new AwardApplyFormBean();
        form.setPhone(mPhoneEt.getText().toString());
        form.setReceiver(mUserNameEt.getText().toString());
        // Spaces are stripped from the picker text before the detail address is appended. For
        // example, "Guangdong - Shenzhen - Nanshan" plus "No. 1 Road" gives
        // "Guangdong-Shenzhen-NanshanNo.1 Road" with only the picker part compacted.
        String addressString = mAddressSelector.getText().toString().replaceAll(" ", "");
        form.setAddress(addressString+mAddressEt.getText().toString());
        // province and city must already hold a picker selection; with none, getFullname is called
        // on null and throws.
        form.setProvince(province.getFullname());
        form.setCity(city.getFullname());
        form.setCounty(county);
        return form;
    }

    @Override
    public boolean isAgreed() {

        // Only a lower bound on length is checked: a 10-character entry is rejected, while 11 or
        // more characters of any kind pass.
        if(mPhoneEt.getText().toString().length() < 11){
            showToast("请填写完整电话号码");
            return false;
        }

        // city stands in as the sign that a region was picked; county may still be null at this
        // point.
        if(city == null){
            showToast("请选择地区");
            return false;
        }

        if(mAddressEt.getText().toString().trim().isEmpty()){
            showToast("请填写详细地址");
            return false;
        }

        return true;
    }



    @Override
    public String getAddressDetail() {
        // Returns the trimmed text of the remark field.
        return mRemarkEdit.getText().toString().trim();
    }

    @Override
    public void showProvinces(List<ProvinceBean> provinces) {
        // Stores the list so later taps reuse it; a new selector and dialog are built on every
        // call.
        applyView.hideLoadingDialog();

        this.provinces = provinces;
        final AddressSelector selector = new AddressSelector(getActivity(),
                3, this.provinces);
        final SelectAddressDialog dialog = new SelectAddressDialog(getActivity());
        dialog.init(getActivity(), selector);
        selector.setSelectedListener(new SelectedListener() {
            @Override
            public void onSelected(ArrayList<ISelectAble> selectAbles, ProvinceBean provinceBean, CityBean cityBean) {
                // Replaces the whole previous selection and resets county, so a new pick never
                // keeps the county from an earlier one.
                province = provinceBean;
                city = cityBean;
                county = null;
                StringBuilder builder = new StringBuilder();
                // Null levels are skipped, and each non-null level after the first is preceded by
                // " - ". For example, [Guangdong, Shenzhen, Nanshan] gives "Guangdong - Shenzhen -
                // Nanshan" with county Nanshan.
                for (int i = 0; i < selectAbles.size(); i++) {
                    // The last level, if present, becomes the county; when it is null the county
                    // stays empty.
                    if(i == selectAbles.size()-1 && selectAbles.get(i) != null){
                        county = selectAbles.get(i).getName();
                    }
                    if(selectAbles.get(i) != null){
                        if(i != 0){
                            builder.append(" - ");
                        }
                        builder.append(selectAbles.get(i).getName());
                    }
                }
                mAddressSelector.setText(builder.toString());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @NonNull
    @Override
    public AwardNatureApplyPresenter createPresenter() {
        return component.getPresenter();
    }



    public void setApplyView(AwardApplyView applyView) {
        this.applyView = applyView;
    }
}
