/*
 * Dialog that lists a car dealer's contacts; tapping a row dials its number. The underlined error
 * text dismisses this dialog and opens a DealerPhoneErrorDialog for the dealer, keyed by
 * CarDealerUtil.buildDealerKey. carDealer must be set before onViewCreated for the list to fill;
 * if it is null, the list stays empty.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.CarDealerContactBean;
import com.wellaren.iyoursuv.ui.adapter.PhoneCallAdapter;
import com.wellaren.iyoursuv.ui.dialog.DealerPhoneErrorDialog;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CarDealerUtil;

public class PhoneCallDialogFragment extends BaseDialogFragment
        implements PhoneCallAdapter.ICallBack {

    @BindView(R.id.reason_rv) public RecyclerView mPhoneRv;
    @BindView(R.id.reason_empty_iv) public TextView mPhoneErrorTv;

    public DealerPhoneErrorDialog phoneErrorDialog;

    public CarDealerBean carDealer;

    @Override
    public int getLayoutRes2() {
        return R.layout.phone_call_call_dialog_fragment;
    }

    @Override
    public float getHorizontalMargin() {
        return getResources().getDimension(R.dimen.dimen_47dp);
    }

    /**
     * The error dialog is created once, with the activity rather than this fragment, and reused
     * after that.
     */
    public final DealerPhoneErrorDialog getPhoneErrorDialog() {
        if (phoneErrorDialog == null) {
            phoneErrorDialog = new DealerPhoneErrorDialog(activity);
        }
        return phoneErrorDialog;
    }

    @Override
    public void onCall(@Nullable CarDealerContactBean phone) {
        // A row without a contact is ignored instead of dialling.
        if (null == phone) {
            return;
        }
        NavigatorUtil.dialPhone(activity, phone.getPhone());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any exception during setup is only printed, so the view can be left part-built, for
        // example with no adapter.
        try {
            SpannableString content = new SpannableString(mPhoneErrorTv.getText().toString());
            // The underline spans the whole label text, from 0 to its length.
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            mPhoneErrorTv.setText(content);

            mPhoneRv.setLayoutManager(new LinearLayoutManager(activity));
            PhoneCallAdapter phoneAdapter = new PhoneCallAdapter();
            mPhoneRv.setAdapter(phoneAdapter);
            phoneAdapter.setCallBack(this);

            if (null != carDealer) {
                phoneAdapter.replaceItems(carDealer.getCarDealerContacts());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.x_iv) public void onViewClicked() {
        dismiss();
    }

    @OnClick(R.id.reason_empty_iv) public void onPhoneErrorClicked() {
        dismiss();

        // The key is built after dismiss, from the carDealer that is still held.
        final String parameter = CarDealerUtil.buildDealerKey(carDealer);

        getPhoneErrorDialog().show(parameter);
    }
}
