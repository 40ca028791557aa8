/*
 * Shows one notice post that the caller hands over whole as a Serializable extra, together with
 * the zone name used in the title. Nothing is fetched and there is no presenter. onStartupReady
 * fills the header fields and, when the post has pictures, a grid. Its NoticePicAdapter shows the
 * thumbnails, and a tap opens the full list of originals starting at the tapped picture.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;
import com.wellaren.iyoursuv.model.bean.PostImageBean;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.gridview.SquareGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 板块公告详情: the notice post of a zone (author, time, title, text and pictures), handed over
 * whole by the zone page; nothing is loaded.
 */
public class DiscussNoticeDetailActivity extends SimpleActivity {

    /**
     * Extra keys shared by getCallingIntent and onStartupReady.
     */
    private static final String NOTICE_POST = "notice_post";
    private static final String TAG_NAME = "tag_name";

    @BindView(R.id.title_back_btn)
    public ImageView titleBackBtn;
    @BindView(R.id.title_name)
    public TextView titleName;
    @BindView(R.id.icon)
    public ImageView icon;
    @BindView(R.id.icon_identifier)
    public ImageView iconIdentifier;
    @BindView(R.id.layout_frame)
    public FrameLayout layoutFrame;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.car_brand)
    public TextView carBrand;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.pics)
    public SquareGridView pics;

    public static Intent getCallingIntent(Context context, PostDetailBean postDetailBean, String tagName) {
        Intent intent = new Intent(context, DiscussNoticeDetailActivity.class);
        // This is read back with getSerializableExtra, so the bean travels through the Intent in
        // serialized form.
        intent.putExtra(NOTICE_POST, postDetailBean);
        intent.putExtra(TAG_NAME, tagName);
        return intent;
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.discuss_notice_detail_activity);
        String tagName = getIntent().getStringExtra(TAG_NAME);
        // With tag name "X" the title is "X公告"; without the extra it is just "公告".
        titleName.setText(tagName != null ? tagName + "公告" : "公告");

        PostDetailBean post = (PostDetailBean) getIntent().getSerializableExtra(NOTICE_POST);
        // Without the post, only the title is set and the other views keep their layout defaults.
        if (post == null) {
            return;
        }
        GlideUtil.getInstance().loadImage(this, post.getIcon(), icon);
        // Official (e-verified) authors carry the identifier badge.
        iconIdentifier.setVisibility(post.getE_verify_status() == 1 ? View.VISIBLE : View.GONE);
        userName.setText(post.getNickname());
        carBrand.setText(post.getCar_type());
        time.setText(post.getReplytime());
        title.setText(post.getTitle());
        content.setText(post.getContent());

        final List<PostImageBean> images = post.getPostImages();
        // The grid is hidden when there are no pictures and shown otherwise. It is reset to
        // VISIBLE explicitly so the shown state never depends on the layout's default.
        if (IYourSuvUtil.isListEmpty(images)) {
            pics.setVisibility(View.GONE);
        } else {
            pics.setVisibility(View.VISIBLE);
            pics.setAdapter(new NoticePicAdapter(images));
        }
    }

    @OnClick(R.id.title_back_btn)
    public void onClick() {
        finish();
    }

    /**
     * Thumbnails of the notice; a tap opens the originals from that picture on.
     */
    public class NoticePicAdapter extends BaseAdapter {
        /**
         * The same list from the post, used both for thumbnails and to build the originals list on
         * tap.
         */
        private final List<PostImageBean> images;

        NoticePicAdapter(List<PostImageBean> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public PostImageBean getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * position is final because the click listener created below captures it.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(DiscussNoticeDetailActivity.this)
                        .inflate(R.layout.post_grid_pic_adapter, parent, false);
            }
            ImageView picImg = (ImageView) convertView.findViewById(R.id.pic_img);
            GlideUtil.getInstance().loadImage(DiscussNoticeDetailActivity.this,
                    getItem(position).getImage(), picImg);
            // A new listener is set on every bind, so a recycled cell opens at its current
            // position rather than the one it first showed.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The originals are gathered when the tap happens. With three pictures,
                    // tapping the second passes all three original URLs and start index 1.
                    ArrayList<String> urls = new ArrayList<>();
                    for (PostImageBean image : images) {
                        urls.add(image.getImageOriginal());
                    }
                    NavigatorUtil.openImgShowList(DiscussNoticeDetailActivity.this, urls, position);
                }
            });
            return convertView;
        }
    }
}
