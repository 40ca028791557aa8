/*
 * Shows a list of answer strings in which at most one row is highlighted. A tap on a row's area
 * records its position, redraws every row so the old highlight goes away, and passes the new
 * answer to the listener. On bind, the chosen row gets white text on yellow and every other row
 * dark text on grey.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.library.utils.value.LocalTextUtil;

public class GuessCarChooseAdapter extends RecyclerViewAdapter<String,
    GuessCarChooseAdapter.GuessCarChooseViewHolder> {
  public FragmentActivity activity;

  public OnItemSelectListener itemSelectListener;

  /**
   * -1 means no row is chosen; only taps change it.
   */
  public int selectedPosition = -1;

  public GuessCarChooseAdapter(FragmentActivity activity, OnItemSelectListener listener) {
    this.activity = activity;
    this.itemSelectListener = listener;
  }

  @Override
  public GuessCarChooseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_guess_car_choose, parent, false);
    return new GuessCarChooseViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(GuessCarChooseViewHolder holder, int position) {
    String item = getItem(position);
    holder.mAnswerTv.setText(item);

    // Both branches set the color and the background, so a recycled row never keeps a stale
    // highlight.
    if (selectedPosition == position) {
      holder.mAnswerTv.setTextColor(activity.getResources().getColor(R.color.color_white));
      holder.mSelectArea.setBackgroundResource(R.drawable.solid_yellow500_corners_6dp_shape);
    } else {
      holder.mAnswerTv.setTextColor(activity.getResources().getColor(R.color.color_grey900));
      holder.mSelectArea.setBackgroundResource(R.drawable.solid_grey400_corners_6dp_shape);
    }
  }

  /**
   * Non-static, so a tap can read and change the adapter's selectedPosition and call
   * notifyDataSetChanged.
   */
  public class GuessCarChooseViewHolder extends RecyclerView.ViewHolder implements
      View.OnClickListener {
    @BindView(R.id.answerTv)
    public TextView mAnswerTv;

    @BindView(R.id.selectArea)
    public FrameLayout mSelectArea;

    public GuessCarChooseViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      mSelectArea.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      int position = getAdapterPosition();
      // Tapping the row that is already highlighted does nothing and does not notify the listener.
      if (selectedPosition == position) {
        return;
      }
      selectedPosition = position;
      notifyDataSetChanged();

      String answer = getItem(position);
      // An empty answer still moves the highlight, but it is not reported.
      if (LocalTextUtil.isEmpty(answer)) {
        return;
      }

      if (itemSelectListener != null) {
        itemSelectListener.onItemSelected(position, answer);
      }
    }
  }

  public interface OnItemSelectListener {
    void onItemSelected(int position, String item);
  }
}
