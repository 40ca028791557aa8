/*
 * A four-column grid of local video files is filled from ShortVideoEditMgr. A tap on a cell
 * records its position in the adapter. The confirm button then returns the selected file's path as
 * the "url" extra with RESULT_OK. Leaving through the back button finishes the screen without
 * setting a result.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.VideoFileInfoBean;
import com.wellaren.iyoursuv.ui.adapter.VideoChooseAdapter;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.iyoursuv.utils.shortvideo.ShortVideoEditMgr;

/**
 * Picks one local video from the album. The chosen file's path goes back to the caller as the
 * "url" extra.
 */
public class VideoChooseActivity extends SimpleActivity {

    /**
     * Besides showing the list, the adapter holds the current selection that onConfirmClicked
     * reads.
     */
    public VideoChooseAdapter adapter;
    public RecyclerView mRecyclerView;

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.video_choose_activity);
        ((TextView) findViewById(R.id.title_name_tv)).setText("选择视频");
        findViewById(R.id.title_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView confirmTv = findViewById(R.id.video_choose_confirm_tv);
        confirmTv.setText("确定");
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClicked();
            }
        });
        mRecyclerView = findViewById(R.id.video_choose_recycler_view);
        // Four videos per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new VideoChooseAdapter();
        // The adapter gets the activity's Glide requests before it is attached, so its cells can
        // load thumbnails from the first bind.
        adapter.setGlideRequests(getGlideRequests());
        mRecyclerView.setAdapter(adapter);
        // A tap on a cell marks that video as the chosen one.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Each cell gets its click listener when it is attached, not when the adapter
                // binds it, so recycled cells are covered too.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is looked up at tap time. A cell that is being removed or
                        // laid out can report NO_POSITION, and such a tap is ignored.
                        int position = mRecyclerView.getChildAdapterPosition(v);
                        if (position != RecyclerView.NO_POSITION) {
                            adapter.setSelectedPosition(position);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // A detached cell keeps no listener until it is attached again.
                view.setOnClickListener(null);
            }
        });
        // The file list is read at setup and handed to the adapter in one replace.
        adapter.replaceItems(ShortVideoEditMgr.getInstance(this).listVideoFiles());
    }

    public void onConfirmClicked() {
        // A negative selectedPosition means no cell has been tapped yet, so the user gets a toast
        // and the screen stays open.
        if (adapter.selectedPosition < 0) {
            showToast("请选择视频");
            return;
        }
        VideoFileInfoBean selected = adapter.getSelectedItem();
        Intent data = new Intent();
        // The caller reads the chosen file path from the "url" extra.
        data.putExtra("url", selected.getFilePath());
        setResult(RESULT_OK, data);
        finish();
    }
}
