package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.VideoCompressUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.net.URISyntaxException;

/**
 * Cover choice of the rich post editor: shows the current cover, picks a local picture as the new
 * cover, or drops the cover. The choice goes to the callback as a local file path, or as an empty
 * string when the cover is dropped; uploading it is left to the caller.
 */
public class ChooseCoverDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Matched in onActivityResult, so only picks started by this dialog are handled.
     */
    private static final int REQUEST_FOR_COVER_PIC = 1002;

    public Context context;
    public Callback callback;
    public String coverUrl;

    public interface Callback {
        void onSetCoverConfirm(String coverPath);
    }

    /**
     * The arguments are kept only in fields, so they are lost if the fragment is recreated.
     */
    public static ChooseCoverDialog newInstance(Context context, Callback callback,
                                                GlideRequests glideRequests, String coverUrl) {
        ChooseCoverDialog dialog = new ChooseCoverDialog();
        dialog.context = context;
        dialog.callback = callback;
        dialog.glideRequests = glideRequests;
        dialog.coverUrl = coverUrl;
        return dialog;
    }

    @Override
    public int getLayoutRes2() {
        return R.layout.choose_cover_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView coverImg = (ImageView) view.findViewById(R.id.cover_img);
        // Without a cover the preview stays empty.
        if (LocalTextUtil.isNotEmpty(coverUrl)) {
            GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), coverUrl, coverImg);
        }
        view.findViewById(R.id.choose_album_btn).setOnClickListener(this);
        view.findViewById(R.id.cancel_cover_btn).setOnClickListener(this);
        view.findViewById(R.id.close_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.choose_album_btn) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // The fragment's own startActivityForResult sends the result back to this fragment's
            // onActivityResult.
            startActivityForResult(intent, REQUEST_FOR_COVER_PIC);
        } else if (id == R.id.cancel_cover_btn) {
            if (callback != null) {
                // An empty string tells the caller the cover was dropped.
                callback.onSetCoverConfirm("");
            }
            dismiss();
        } else if (id == R.id.close_btn) {
            dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one with no data ends here, and the dialog stays open.
        if (requestCode != REQUEST_FOR_COVER_PIC || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            // Turns the returned content uri into a file path, using the context passed to
            // newInstance.
            String picPath = VideoCompressUtil.getPath(context, data.getData());
            if (LocalTextUtil.isEmpty(picPath)) {
                // The dialog stays open so another picture can be chosen.
                showToast("图片地址为空~~");
                return;
            }
            if (callback != null) {
                callback.onSetCoverConfirm(picPath);
            }
            dismiss();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }
}
