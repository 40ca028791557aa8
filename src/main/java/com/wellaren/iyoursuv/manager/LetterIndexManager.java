/*
 * Maps index letters to list positions and sizes a LetterIndexView to fit its letters.
 * scrollToLetter looks a letter up in the map set by setLetterPositions and hands the position to
 * the listener. The three height methods build a per-letter height plus end gaps and shadow
 * padding from dimension resources, then write the result into the given layout params.
 */
package com.wellaren.iyoursuv.manager;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.library.view.listview.LetterIndexView;

import java.util.HashMap;
import java.util.List;

/**
 * 字母索引的
 */
public class LetterIndexManager {

  public HashMap<String, Integer> letterPositions;
  public Ret1C1pListener<Integer> positionListener;

  public LetterIndexManager(Ret1C1pListener<Integer> positionListener) {
    this.positionListener = positionListener;
  }

  public void setLetterPositions(HashMap<String, Integer> letterPositions) {
    this.letterPositions = letterPositions;
  }

  public void scrollToLetter(String letter) {
    // Unknown letters, or a map that was never set, are ignored without calling the listener.
    if (letterPositions != null && letterPositions.get(letter) != null) {
      int position = letterPositions.get(letter);
      if (positionListener != null) {
        positionListener.callBack(position);
      }
    }
  }

  public void adjustHeightDefault(Context context, LetterIndexView letterIndex,
      List<String> letters, @NonNull ViewGroup.LayoutParams layoutParams) {
    if (context == null || letterIndex == null || letters == null) {
      return;
    }
    float indexHeight = context.getResources().getDimension(R.dimen.letter_text_size)
        + context.getResources().getDimension(R.dimen.letter_index_vertical_gap);
    // The height is (text size + gap) per letter, plus twice the start/end gap and twice the
    // shadow radius, truncated to int. For example, 26 letters at 12 + 4 px with an 8 px gap and a
    // 2 px shadow give 416 + 16 + 4 = 436.
    layoutParams.height = (int) (indexHeight * letters.size()
        + context.getResources().getDimension(R.dimen.letter_start_end_gap) * 2
        + context.getResources().getDimension(R.dimen.letter_shadow_radius) * 2);
    letterIndex.setLayoutParams(layoutParams);
  }

  public void adjustHeightCompact(Context context, LetterIndexView letterIndex,
      List<String> letters, @NonNull ViewGroup.LayoutParams layoutParams) {
    if (context == null || letterIndex == null || letters == null) {
      return;
    }
    // Same formula as adjustHeightDefault, but with dimen_5dp as the gap between letters.
    float indexHeight = context.getResources().getDimension(R.dimen.letter_text_size)
        + context.getResources().getDimension(R.dimen.dimen_5dp);
    layoutParams.height = (int) (indexHeight * letters.size()
        + context.getResources().getDimension(R.dimen.letter_start_end_gap) * 2
        + context.getResources().getDimension(R.dimen.letter_shadow_radius) * 2);
    letterIndex.setLayoutParams(layoutParams);
  }

  public void fitHeightToView(Context context, LetterIndexView letterIndex,
      List<String> letters, @NonNull ViewGroup.LayoutParams layoutParams) {
    if (context == null || letterIndex == null || letters == null) {
      return;
    }
    float indexHeight = context.getResources().getDimension(R.dimen.letter_text_size)
        + context.getResources().getDimension(R.dimen.letter_index_vertical_gap);
    float ly = indexHeight * letters.size()
        + context.getResources().getDimension(R.dimen.letter_start_end_gap) * 2
        + context.getResources().getDimension(R.dimen.letter_shadow_radius) * 2;

    int letterHeight = letterIndex.getMeasuredHeight();
    // A measured height of 0 or less skips the cap and uses the full computed height; otherwise
    // the height is limited to the measured one.
    if (letterHeight > 0 && ly > letterHeight) {
      layoutParams.height = letterHeight;
    } else {
      layoutParams.height = (int) ly;
    }
    letterIndex.setLayoutParams(layoutParams);
  }

}
