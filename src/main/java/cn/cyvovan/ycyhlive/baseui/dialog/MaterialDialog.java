/*
 * An AppCompatDialog built with theme id 0 that logs onCreate. setTitle writes non-empty titles
 * into its own titleView field.
 */
package cn.cyvovan.ycyhlive.baseui.dialog;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

public class MaterialDialog extends AppCompatDialog {
    private TextView titleView;

    protected MaterialDialog(Context context) {
        super(context, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("MaterialDialog","onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null or empty title is ignored and any earlier title text stays.
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
    }
}
