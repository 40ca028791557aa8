/*
 * Lets the user page through a list of share texts, show the current one in a scrolling TextView
 * and copy it to the clipboard. setShareData loads the list and resets the position, but does not
 * refresh the view. If it runs before onViewCreated, the first text shows at once; otherwise the
 * text appears only after the next step. Forward and change move to the next text and back moves
 * to the previous one, both wrapping around. Copy skips empty text and shows a toast on success.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.WebShareMakeMoneyBean;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

public class WelfareShareLinkDialog extends BaseDialogFragment {
    public static final String TAG = WelfareShareLinkDialog.class.getSimpleName();

    @BindView(R.id.url_desc_tv)
    public TextView mUrlDescTv;
    /**
     * Keeps its previous contents when setShareData gets null or an empty list.
     */
    public List<String> shareTexts = new ArrayList<>();
    public int currentIndex;
    /**
     * The modulus used for wrapping. It is forced to at least 1, so the step methods never divide
     * by zero when the list is empty.
     */
    public int shareTextCount;

    @Override
    public float getHorizontalMargin() {
        return getResources().getDimension(R.dimen.dimen_37dp);
    }

    @Override
    public int getLayoutRes2() {
        return R.layout.welfare_share_link_dialog;
    }

    public final String getCurrentShareText() {
        // Returns null when the index is out of range, as with an empty list; setText then shows
        // empty text.
        if (currentIndex >= 0 && currentIndex < shareTexts.size()) {
            return shareTexts.get(currentIndex);
        }
        return null;
    }

    public void setShareData(WebShareMakeMoneyBean webShareMakeMoneyBean) {
        if (null != webShareMakeMoneyBean && IYourSuvUtil.isListNotEmpty(webShareMakeMoneyBean.getShareTextList())) {
            shareTexts.clear();
            shareTexts.addAll(webShareMakeMoneyBean.getShareTextList());
        }
        // The position resets even when the list is kept, so a new data set starts at the first
        // text.
        currentIndex = 0;
        shareTextCount = shareTexts.size();
        if (shareTextCount <= 0) {
            shareTextCount = 1;
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackwardClicked() {
        // From index 0, the index is first raised to the count so the subtraction lands on the
        // last item. Example with 3 texts: 0 becomes 3, then (3-1)%3 = 2; from 2 the result is 1.
        if (currentIndex <= 0) {
            currentIndex = shareTextCount;
        }
        currentIndex = (currentIndex - 1) % shareTextCount;
        mUrlDescTv.setText(getCurrentShareText());
    }

    @OnClick(R.id.iv_change)
    public void onChangeClicked() {
        onForwardClicked();
    }

    @OnClick(R.id.copy_tv)
    public void onCopyClicked() {
        String text = getCurrentShareText();
        // When the list is empty or the current text is empty, nothing is copied and no toast
        // shows.
        if (LocalTextUtil.isEmpty(text)) {
            return;
        }
        IYourSuvUtil.copyToClipboard(activity, text);
        showToastRes(R.string.copy_success);
    }

    @OnClick(R.id.iv_forward)
    public void onForwardClicked() {
        // Example with 3 texts: 2 goes to (2+1)%3 = 0. With an empty list the count is 1, so the
        // index stays at 0 and the view shows nothing.
        currentIndex = (currentIndex + 1) % shareTextCount;
        mUrlDescTv.setText(getCurrentShareText());
    }

    @OnClick(R.id.close_iv)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUrlDescTv.setText(getCurrentShareText());
        // This lets a long share text scroll inside the TextView.
        mUrlDescTv.setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
