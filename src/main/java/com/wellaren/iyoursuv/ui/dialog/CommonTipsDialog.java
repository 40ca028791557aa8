/*
 * Builds a fixed-text explanation dialog about car purchase costs, with the content chosen by an
 * integer type given at construction. The constructor inflates the layout, fills in the title and
 * text for that type, and wraps the view in one NiftyDialogBuilder. showDialog and dismissDialog
 * only show or hide that builder, and the acknowledge button calls dismissDialog.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class CommonTipsDialog implements View.OnClickListener {
    /**
     * These are the dialog kinds the constructor accepts. TYPE_TWO is the only one that swaps the
     * plain text for the extra layout.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_TOTAL_PRICE = 5;

    private Context mContext;
    private int mDialogType;

    private NiftyDialogBuilder mDialogBuilder;

    public CommonTipsDialog(Context context, int type) {
        mContext = context;
        mDialogType = type;
        initView();
    }

    private void initView() {
        View fileView = View.inflate(mContext,
                R.layout.common_tips_dialog, null);
        TextView titleTv = (TextView) fileView.findViewById(R.id.dialog_title_tv);
        TextView contentTv = (TextView) fileView.findViewById(R.id.content_tv);
        LinearLayout contentExtraLayout = (LinearLayout) fileView.findViewById(R.id.content_extra_layout);
        TextView knowTv = (TextView) fileView.findViewById(R.id.have_know_tv);
        // The two areas exclude each other: TYPE_TWO shows the extra layout and hides the text
        // view, and every other type does the reverse. A type outside 1–5 keeps the text view
        // visible but sets no title or text, so the layout's own values show.
        contentExtraLayout.setVisibility(mDialogType == TYPE_TWO ? View.VISIBLE : View.GONE);
        contentTv.setVisibility(mDialogType != TYPE_TWO ? View.VISIBLE : View.GONE);

        if (mDialogType == TYPE_ONE) {
            titleTv.setText("购置税说明");
            // Following the displayed formula, a price of 117000 gives 117000/1.17 = 100000, and
            // 10% of that is 10000.
            contentTv.setText("购置税=\n购车款/(1+17%)×购置税率(10%)\n1.6L及以下排量享购置税减25%政策");
        } else if (mDialogType == TYPE_TWO) {
            titleTv.setText("车船税说明");
        } else if (mDialogType == TYPE_THREE) {
            titleTv.setText("上牌费说明");
            contentTv.setText("各地不一\n一般4S店代办按1000元标准收");
        } else if (mDialogType == TYPE_FOUR) {
            titleTv.setText("交强险说明");
            contentTv.setText("家用六座以下，950元\n家用六座及以上，1100元");
        } else if (mDialogType == TYPE_TOTAL_PRICE) {
            titleTv.setText("全包价包括");
            contentTv.setText("裸车价格、购置税、上牌费、商业保险、车船税、交强险");
        }

        knowTv.setOnClickListener(this);
        mDialogBuilder = NiftyDialogBuilder.createDefault(mContext);
        mDialogBuilder.hideOptionalPanels();
        // Title and message are cleared and the optional panels hidden, so only the inflated
        // custom view is shown.
        mDialogBuilder.setTitleText((CharSequence) null).setTransparentBackground().setMessageText((CharSequence) null).setCustomView(fileView);
    }

    @Override
    public void onClick(View v) {
        // The enter and exit trace calls bracket the whole handler, so they stay paired on every
        // path, including ids other than the acknowledge button.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.have_know_tv:
                dismissDialog();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void showDialog() {
        if (mDialogBuilder != null) {
            mDialogBuilder.show();
        }
    }

    public void dismissDialog() {
        if (mDialogBuilder != null) {
            mDialogBuilder.dismiss();
        }
    }
}
