/*
 * Builds, in init, a vertical panel holding a GridView of the DisplayRules emojis above a text
 * delete key. The cells index DisplayRules.values() directly by position. The listener is kept in
 * a field and read at tap time, so both the grid and the delete key report to whichever listener
 * the latest init set. init clears earlier content, so it can be called again to rebuild the panel
 * with other sizes.
 */
package cn.cyvovan.ycyhlive.uikit.mychat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.uikit.emoji.DisplayRules;
import cn.cyvovan.ycyhlive.uikit.emoji.Emojicon;
import cn.cyvovan.ycyhlive.uikit.emoji.OnEmojiClickListener;

/**
 * The emoji panel under the chat input: a grid of the {@link DisplayRules} emojis and a delete
 * key.
 */
public class ChatEmojiconMenu extends LinearLayout {

    private static final int DEFAULT_COLUMNS = 7;

    /**
     * Read at each tap rather than captured, so both handlers use the latest listener; null makes
     * taps do nothing.
     */
    private OnEmojiClickListener listener;

    public ChatEmojiconMenu(Context context) {
        this(context, null);
    }

    public ChatEmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Builds the panel; columns 0 means the default of 7, rows 0 lets the grid take all rows. */
    public void init(int columns, int rows, OnEmojiClickListener emojiClickListener) {
        this.listener = emojiClickListener;
        // Clearing first lets init run again without stacking a second grid and delete key.
        removeAllViews();
        final DisplayRules[] rules = DisplayRules.values();
        GridView grid = new GridView(getContext());
        // A columns value of 0 or less falls back to 7; getCount below applies the same fallback.
        grid.setNumColumns(columns > 0 ? columns : DEFAULT_COLUMNS);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // Example: 10 rules, rows 1, columns 0 gives min(10, 1 * 7) = 7 cells, while rows
                // 0 shows all 10. The min keeps the count within rules.length, which getView and
                // the click handler rely on when indexing rules.
                return rows > 0 ? Math.min(rules.length, rows * (columns > 0 ? columns : DEFAULT_COLUMNS)) : rules.length;
            }

            @Override
            public Object getItem(int position) {
                return rules[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is reused only when it is an ImageView, as every cell here is.
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                int size = (int) (32 * getResources().getDisplayMetrics().density);
                // GridView children need AbsListView layout params; 32 dp square is 96 px at
                // density 3.
                image.setLayoutParams(new AbsListLayoutParams(size));
                image.setImageResource(rules[position].getResId());
                return image;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // A new Emojicon per tap carries the drawable id and the text form, e.g.
                    // "[微笑]" for the first cell.
                    listener.onEmojiClick(new Emojicon(rules[position].getResId(), rules[position].getEmojiStr()));
                }
            }
        });
        // Height 0 with weight 1 gives the grid all the height left after the delete key is
        // measured.
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        TextView delete = new TextView(getContext());
        delete.setText("删除");
        delete.setGravity(Gravity.CENTER);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(v);
                }
            }
        });
        addView(delete, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Fixes width and height of a cell to the same size.
     */
    private static class AbsListLayoutParams extends android.widget.AbsListView.LayoutParams {
        AbsListLayoutParams(int size) {
            super(size, size);
        }
    }
}
