/*
 * Shows the pictures queued for upload as grid cells, plus one add-more cell until the count
 * equals mSize. The pictures, their encoded bytes and the count already encoded are static fields
 * of Bimp, shared by getCount, getView and loading. update runs loading, which encodes new
 * pictures on a worker thread. It then posts message 4 to the handler, which closes the loading
 * dialog and refreshes the grid.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.picpicker.Bimp;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;

public class GridUploadPicsAdapter extends BaseAdapter {
	private LoadingProDialog mLoadingProDialog;
	private Context context;
	private int mSize;

	public boolean isShape() {
		return shape;
	}

	public void setShape(boolean shape) {
		this.shape = shape;
	}

	private boolean shape;

	public GridUploadPicsAdapter(Context context, int size) {
		this.mLoadingProDialog = new LoadingProDialog(context);
		this.context = context;
		this.mSize = size;
		this.sWidth = ScreenUtil.getScreenWidth(context);

	}

	public void update() {
		loading();
	}

	public int getCount() {

		int currentSize = Bimp.drrUpload.size();
		// With mSize 9, three pictures give four cells and nine pictures give nine, with no
		// add-more cell.
		if (currentSize == mSize) {
			return currentSize;
		}

		return Bimp.drrUpload.size() + 1;
	}

	public Object getItem(int position) {

		return null;
	}

	public long getItemId(int position) {

		return 0;
	}

	int sWidth;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = LayoutInflater.from(context).inflate(
				R.layout.picker_item_published_grida, null);
		ImageView imageView = (ImageView) convertView
				.findViewById(R.id.item_grida_image);

		ImageView addMoreImg = (ImageView) convertView
				.findViewById(R.id.add_more_img);
		// The cell at position drrUpload.size() is the add-more cell; every other cell loads the
		// picture at its index over a placeholder background.
		if (position == Bimp.drrUpload.size()) {
			addMoreImg.setVisibility(View.VISIBLE);
		} else {
			addMoreImg.setVisibility(View.GONE);
			imageView.setImageResource(0);
			imageView.setBackgroundResource(R.mipmap.small_image_bg);
			GlideUtil.getInstance().loadBitmap((FragmentActivity) context, Bimp.drrUpload.get(position), imageView, 0, 0);
		}

		return convertView;
	}

	public class ViewHolder {
		public ImageView image;
	}

	/**
	 * Built with no Looper argument, the handler runs on the thread that created the adapter, so
	 * the worker in loading can hand UI work back to it. Message 3 only refreshes; message 4 also
	 * closes the dialog.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 3:
				notifyDataSetChanged();
				break;
			case 4:
				mLoadingProDialog.dismiss();
				notifyDataSetChanged();
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Encodes every picture from Bimp.maxUpload onward on a background thread, adding one byte
	 * array per picture to bsUpload. maxUpload moves on only when encoding succeeds; a picture
	 * that fails to decode or encode is dropped from drrUpload.
	 */
	public void loading() {
		mLoadingProDialog.show();

		new Thread(new Runnable() {
			public void run() {
				// Each pass either raises maxUpload or removes the item at that index, so the gap
				// to the size closes by one. Example: with five pictures and maxUpload 2, items 2,
				// 3 and 4 are encoded. If item 3 fails, it is dropped and the old item 4 is then
				// encoded at index 3.
				while (Bimp.maxUpload != Bimp.drrUpload.size()) {
					try {
						Bitmap bitmap = BitmapUtil.decodeBitmap(Bimp.drrUpload.get(Bimp.maxUpload));
						if (bitmap != null) {
							byte[] bytes = BitmapUtil.bitmapToPngBytes(bitmap, true);
							if (bitmap != null && !bitmap.isRecycled()) {
								// Only the PNG bytes are kept, so the bitmap is recycled as soon
								// as they exist.
								bitmap.recycle();
								bitmap = null;
							}

							Bimp.bsUpload.add(bytes);
							Bimp.maxUpload += 1;
						} else {
							Bimp.drrUpload.remove(Bimp.maxUpload);
						}
					} catch (Exception e) {
						e.printStackTrace();
						Bimp.drrUpload.remove(Bimp.maxUpload);
					}

				}
				Message message = new Message();
				message.what = 4;
				handler.sendMessage(message);
			}
		}).start();
	}
}
