/*
 * Keeps the two thumbs of a float RangeSeekBar apart and within bounds, rounds the selected values
 * to whole steps, and writes a price label into a TextView. Each change clamps the thumbs first
 * and then reads the selected values back from the bar, so the label matches the clamped range. A
 * CarCondSelEvent carrying selectorType and both steps is posted on EventBus only for
 * BAR_CHANGE_WHEN_ACTION_UP changes.
 */
package com.wellaren.iyoursuv.listener;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.ui.customview.seekbar.RangeSeekBar;

import org.greenrobot.eventbus.EventBus;

public class PriceSelectorChangeListener implements RangeSeekBar.OnRangeSeekBarChangeListener<Float> {

  public Context context;
  public TextView priceTextView;
  /**
   * Copied into posted events as the condition type; a value of 1 also picks the custom label over
   * the total label when the range spans everything.
   */
  public int selectorType;

  public PriceSelectorChangeListener(Context context, TextView priceTextView, int selectorType) {
    this.context = context;
    this.priceTextView = priceTextView;
    this.selectorType = selectorType;
  }

  public void showSelectedRange(float minValue, float maxValue) {
    int minStep = toStep(minValue);
    int maxStep = toStep(maxValue);
    showPriceRange(minStep, maxStep);
  }

  @Override
  public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Float beginCount, Float endCount, int actionType) {
    clampRange((RangeSeekBar) bar, beginCount, endCount);

    int minStep = toStep(((RangeSeekBar<Float>) bar).getSelectedMinValue());
    int maxStep = toStep(((RangeSeekBar<Float>) bar).getSelectedMaxValue());
    if (actionType == RangeSeekBar.BAR_CHANGE_WHEN_ACTION_UP) {
      //松开的时候
      postCarCondEvent(minStep, maxStep);
    }
    showPriceRange(minStep, maxStep);
  }

  /**
   * Exactly .5 rounds down and anything above it rounds up: 3.5 gives 3 and 3.6 gives 4.
   */
  public final int toStep(float c) {
    int old = (int) Math.floor(c);
    if (c - old > 0.5) {
      return (int) Math.ceil(c);
    }
    return old;
  }

  public final void clampRange(RangeSeekBar<Float> bar, Float beginCount, Float endCount) {
    // 限制右边价格滑块距离左边不能小于 5 格
    if (Math.abs(endCount - beginCount) < 5) {
      // 根据当前拖动的是哪个
      if (bar.whichThumbPressed() == 1 && beginCount >= 0) {
        // For example, dragging thumb 1 to 12 while the max is at 14 pushes the max to 17;
        // dragging thumb 2 instead pulls the min to the end value minus 5.
        bar.setSelectedMaxValue(beginCount + 5f);
      } else if (bar.whichThumbPressed() == 2 && endCount <= 50f) {
        bar.setSelectedMinValue(endCount - 5f);
      } else {
        if (beginCount >= 5) {
          bar.setSelectedMaxValue(beginCount + 5f);
        }
      }
    }
    // 限制右边滑块值最小为 5
    if (endCount < 5.f) {
      bar.setSelectedMaxValue(5.f);
    }
    // 限制左边滑块值最大为 50
    if (beginCount > 50.f) {
      bar.setSelectedMinValue(50.f);
    }
  }

  public void showPriceRange(int minStep, int maxStep) {
    // The checks run in order. A min of 50 or more formats price_html_four with 50. A max above 50
    // with a min of 0 or less shows the whole-range text. A max above 50 alone formats the min.
    // Otherwise both bounds appear, so 5 and 20 give "5 - 20".
    if (minStep >= 50) {
      String html = context.getResources().getString(R.string.price_html_four, "50");
      priceTextView.setText(Html.fromHtml(html));
    } else if (maxStep > 50 && minStep <= 0) {
      if (selectorType == 1) {
        priceTextView.setText(R.string.custom);
      } else {
        priceTextView.setText(R.string.total);
      }
    } else if (maxStep > 50) {
      String html =
              context.getResources().getString(R.string.price_html_four, String.valueOf(minStep));
      priceTextView.setText(Html.fromHtml(html));
    } else {
      String html = context.getResources().getString(R.string.price_html_five, minStep + " - " + maxStep);
      priceTextView.setText(Html.fromHtml(html));
    }
  }

  public final void postCarCondEvent(int minStep, int maxStep) {
    ObroNoEvent.CarCondSelEvent event = new ObroNoEvent.CarCondSelEvent();
    event.setCondType(selectorType);
    event.setMinValue(minStep);
    event.setMaxValue(maxStep);
    EventBus.getDefault().post(event);
  }
}
