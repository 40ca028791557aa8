/*
 * Shows a confirm dialog holding the phone part of a dealer key and, on confirm, sends that number
 * and the dealer id through CarNetService, then toasts the result. The constructor builds the
 * dialog once, and the same instance can be reused. show(dealerKey) stores the key and fills the
 * phone text before showing. The confirm handler later reads that stored key again, so show must
 * run before any confirm click. Each call to show replaces the key that the next report uses.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.request.DealerPhoneErrorRequest;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.toast.CommonToast;

/**
 * Asks whether a dealer's phone number is wrong and, on confirm, reports the dealer id and the
 * old number. The dealer is given as the key "phone#id" that CarDealerUtil.buildDealerKey makes.
 */
public class DealerPhoneErrorDialog {

    public Context context;
    /**
     * Assigned in buildDialog after the button listeners exist; those listeners only read it when
     * clicked, by which point it is set.
     */
    public NiftyDialogBuilder dialogBuilder;
    public TextView mPhoneTv;
    /**
     * Written only by show; read by getOldPhone and reportPhoneError when the confirm button is
     * clicked.
     */
    public String dealerKey;

    public DealerPhoneErrorDialog(Context context) {
        this.context = context;
        buildDialog();
    }

    public final void buildDialog() {
        View view = View.inflate(context, R.layout.dealer_phone_error_dialog, null);
        mPhoneTv = (TextView) view.findViewById(R.id.phone_tv);
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request is sent; the reply's toast is tied to the
                // context, not to this dialog.
                dialogBuilder.dismiss();
                reportPhoneError();
            }
        });

        // The custom view holds the whole content, so the builder's own title and message are
        // cleared and its extra panels hidden.
        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText((CharSequence) null);
        dialogBuilder.setMessageText((CharSequence) null);
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setCustomView(view);
    }

    public void show(String dealerKey) {
        this.dealerKey = dealerKey;
        // The text comes from the key just stored, so a reused dialog never shows the previous
        // dealer's number.
        mPhoneTv.setText(getOldPhone());
        dialogBuilder.show();
    }

    public final String getOldPhone() {
        // A null or empty key gives an empty phone both here and in the report.
        if (LocalTextUtil.isEmpty(dealerKey)) {
            return "";
        }
        // The text before the first '#' is taken, or the whole key if there is none:
        // "0551-1234#42" gives "0551-1234", and "0551-1234" stays "0551-1234".
        return dealerKey.substring(0, dealerKey.indexOf('#') < 0 ? dealerKey.length() : dealerKey.indexOf('#'));
    }

    /**
     * The id after '#' is sent as the dealer id; a key without a number id sends none.
     */
    public final void reportPhoneError() {
        DealerPhoneErrorRequest request = new DealerPhoneErrorRequest();
        request.setOldPhone(getOldPhone());
        if (dealerKey != null && dealerKey.indexOf('#') >= 0) {
            try {
                // For "0551-1234#42" the text after '#' is "42", so 42 is sent. For "0551-1234#"
                // or "0551-1234#abc" parsing throws, and the catch leaves the id unset.
                request.setCarDealerId(Integer.valueOf(dealerKey.substring(dealerKey.indexOf('#') + 1)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Created before subscribing so that both callbacks share one toast.
        final CommonToast toast = new CommonToast(context);
        new CarNetService(context).addDealerPhoneError(request).subscribe(new ResponseSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                // onNext shows the success message and onFailed below shows the failure message;
                // nothing else reacts to the reply.
                toast.show("提交成功");
            }

            @Override
            public void onFailed(Throwable e) {
                toast.show("提交失败");
            }
        });
    }
}
