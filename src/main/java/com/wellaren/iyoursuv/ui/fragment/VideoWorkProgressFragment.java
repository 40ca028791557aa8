/*
 * A dialog showing a title, a 0–100 numeric progress bar and a close button for video work in
 * progress. Progress and the close listener may be set before the view exists; they are stored and
 * applied when onCreateView builds the layout. show and dismiss use transactions that allow state
 * loss, and the back key cannot close the dialog.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.shortvideo.view.NumberProgressBar;

public class VideoWorkProgressFragment extends DialogFragment {

  private static final String KEY_TITLE = "key_title";

  /**
   * Read only in onCreateView; setting it to false hides the close button but keeps its space.
   */
  public boolean showCloseButton = true;
  public ImageView closeView;
  public TextView titleView;
  public NumberProgressBar progressBar;
  public View.OnClickListener closeClickListener;
  /**
   * Holds progress set before the view exists; after that, setProgress writes to the bar directly
   * and this field is no longer updated.
   */
  public int progress;
  public View rootView;

  /**
   * For example, setProgress(40) before show is stored, then applied by onCreateView when the bar
   * is created.
   */
  public void setProgress(int progress) {
    if (progressBar == null) {
      this.progress = progress;
    } else {
      progressBar.setProgress(progress);
    }
  }

  public void setCloseClickListener(View.OnClickListener clickListener) {
    if (closeView == null) {
      // The listener is stored in both branches so onCreateView can attach it if the view is not
      // built yet.
      closeClickListener = clickListener;
    } else {
      closeClickListener = clickListener;
      closeView.setOnClickListener(clickListener);
    }
  }

  public static VideoWorkProgressFragment newInstance(String title) {
    VideoWorkProgressFragment dialogFragment = new VideoWorkProgressFragment();
    Bundle bundle = new Bundle();
    bundle.putString(KEY_TITLE, title);
    dialogFragment.setArguments(bundle);
    return dialogFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(R.style.ConfirmDialogStyle, R.style.DialogFragmentStyle);
  }

  @Override
  public void dismiss() {
    if (getFragmentManager() != null && isAdded()) {
      // Removes the fragment through its own transaction instead of the default dismiss, so it
      // works even after state is saved.
      getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
    if(progressBar!=null){
      // Resets the bar so a reused instance starts from 0 the next time it is shown.
      progressBar.setProgress(0);
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.layout_joiner_progress, null);
    titleView = rootView.findViewById(R.id.content_tv);
    Bundle bundle = getArguments();
    if (bundle != null) {
      String title = bundle.getString(KEY_TITLE);
      if (!TextUtils.isEmpty(title)) {
        titleView.setText(title);
      }
    }
    closeView = rootView.findViewById(R.id.close);
    progressBar = rootView.findViewById(R.id.progress_number);
    // The maximum is fixed at 100, so callers pass percentages.
    progressBar.setMax(100);
    progressBar.setProgress(progress);
    closeView.setOnClickListener(closeClickListener);
    if (showCloseButton) {
      closeView.setVisibility(View.VISIBLE);
    } else {
      closeView.setVisibility(View.INVISIBLE);
    }
    getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consuming the back key means the user can close the dialog only through the close button
        // or code; other keys are handled as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          return true;
        } else {
          return false; // 默认返回 false
        }
      }
    });
    return rootView;
  }

  @Override
  public void show(FragmentManager fm, String tag) {
    try {
      // The failure is only printed; no exception reaches the caller.
      fm.beginTransaction().add(this, tag).commitAllowingStateLoss();
    } catch (Exception e) {
      e.printStackTrace();
      try {
        // Retries by removing and re-adding this fragment in one transaction.
        fm.beginTransaction().remove(this).add(this, tag).commitAllowingStateLoss();
      } catch (Exception ee) {
        ee.printStackTrace();
      }
    }
  }
}
