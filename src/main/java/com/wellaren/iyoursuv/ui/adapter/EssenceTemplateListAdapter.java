/*
 * Shows essence templates in a RecyclerView. The row at position 0 is a fixed entry image, and
 * every later row shows a template's cover, name, share button and an optional info icon.
 * onCreateViewHolder inflates the row, and the holder wires its own clicks; onBindViewHolder
 * chooses which half of the row is visible. A click finds the current template from the adapter
 * position and then does one of four things: open the editor, notify the host view, share the
 * template to a WeChat mini program after loading its cover, or pass its redirect data to the ad
 * click handler.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.EssenceTemplateBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.view.EssenceTemplateView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class EssenceTemplateListAdapter extends RecyclerViewAdapter<EssenceTemplateBean, EssenceTemplateListAdapter.TemplateViewHolder> {

    /**
     * Used as the context for inflation, image loading, navigation, sharing and ad clicks.
     */
    public FragmentActivity activity;
    /**
     * May be null; the row click calls it only when it is set.
     */
    public EssenceTemplateView templateView;

    public EssenceTemplateListAdapter(FragmentActivity activity, EssenceTemplateView templateView) {
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    @NonNull
    public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.essence_template_list_item,
                parent, false);
        return new TemplateViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
        final EssenceTemplateBean template = getItem(position);
        if (template == null) {
            return;
        }
        // Both halves are hidden first because holders are recycled, so a row rebound from
        // position 0 to a later position, or back, does not keep the other half visible.
        holder.mTemplateDefaultImg.setVisibility(View.GONE);
        holder.mTemplateLayout.setVisibility(View.GONE);

        // the first item is the default template entry
        if (position == 0) {
            holder.mTemplateDefaultImg.setVisibility(View.VISIBLE);
            return;
        }

        holder.mTemplateLayout.setVisibility(View.VISIBLE);

        holder.mTemplateNameTv.setText(template.getName());
        GlideUtil.getInstance().loadActivityDefaultImage(
                activity, template.getTemplateCover(), holder.mTemplateImg);
        // The info icon is hidden by default. It is shown when the redirect type is positive, or
        // when both the mini program id and path are non-blank after trimming. For example,
        // redirect type 0 with an id set and a path of spaces keeps it hidden.
        holder.mExplainImg.setVisibility(View.GONE);
        if (template.getRedirectType() > 0 || (template.getWxAppOriginalId() != null
                && LocalTextUtil.isNotEmpty(template.getWxAppOriginalId().trim()) && template.getWxAppPath() != null
                && LocalTextUtil.isNotEmpty(template.getWxAppPath().trim()))) {
            holder.mExplainImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner rather than static, so its click handler can reach the adapter's items, activity and
     * host view.
     */
    public class TemplateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.template_default_img)
        public RatioImageView mTemplateDefaultImg;
        @BindView(R.id.template_layout)
        public LinearLayout mTemplateLayout;
        @BindView(R.id.template_img)
        public RatioImageView mTemplateImg;
        @BindView(R.id.share_img)
        public ImageView mShareImg;
        @BindView(R.id.template_name_tv)
        public TextView mTemplateNameTv;
        @BindView(R.id.explain_img)
        public ImageView mExplainImg;

        public TemplateViewHolder(View itemView) {
            super(itemView);
            // Binding must run before the listeners are attached, since it fills the view fields
            // used below.
            ButterKnife.bind(this, itemView);
            mTemplateDefaultImg.setOnClickListener(this);
            mTemplateLayout.setOnClickListener(this);
            mShareImg.setOnClickListener(this);
            mExplainImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The template is read at click time from the current adapter position, so a moved row
            // acts on the item it now shows. A null item ignores the click, even on the entry
            // image.
            final EssenceTemplateBean template = getItem(getAdapterPosition());
            if (template == null) {
                return;
            }
            switch (v.getId()){
                case R.id.template_default_img:
                    NavigatorUtil.goAdvancePostEdit(activity, 29290L, null);
                    break;
                case R.id.template_layout:
                    if (null != templateView) {
                        templateView.onDeleteSuccess(template.getId());
                    }
                    break;
                case R.id.share_img:
                    // The share cover is loaded as a bitmap first; if loading fails, the template
                    // is still shared with no thumbnail. Both callbacks return false so Glide
                    // carries on with its normal handling.
                    GlideUtil.getInstance().preloadImage(getGlideRequests(), template.getShareCover(), new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            TemplateViewHolder.this.shareTemplate(null, template);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            TemplateViewHolder.this.shareTemplate(resource, template);
                            return false;
                        }
                    });
                    break;

                case R.id.explain_img:
                    GlobalAdUtil.handleAdClick(activity, toAdBean(template));
                    break;
            }

        }

        /**
         * Copies only the redirect type, the redirect target, and the mini program id and path,
         * which is all the ad click handler receives for the info icon.
         */
        public final AdBean toAdBean(EssenceTemplateBean templateBean) {
            AdBean bean = new AdBean();
            bean.setRedirectType(templateBean.getRedirectType());
            bean.setRedirectTarget(templateBean.getRedirectTarget());
            bean.setWxAppOriginalId(templateBean.getWxAppOriginalId());
            bean.setWxAppPath(templateBean.getWxAppPath());
            return bean;
        }

        /**
         * Builds the mini program share from the app-wide advance post template config, appending
         * the template id to its path; nothing is shared if that config is absent. The configured
         * title is used when non-empty, otherwise the template name, and a null bitmap gives a
         * share without a thumbnail.
         */
        public final void shareTemplate(Bitmap shareCoverBmp, EssenceTemplateBean templateBean) {
            WebShareBean shareBean = ShareModel.getShareDataInstance()
                    .getAdvancePostTemplate();
            if (shareBean == null) {
                return;
            }
            WebPageShareBean pageShareBean = new WebPageShareBean();
            pageShareBean.setMiniProgramPath(ShareUtil.appendIdString(shareBean.getPath(),
                    "" + templateBean.getId()));
            pageShareBean.setShareTitle(LocalTextUtil.isNotEmpty(shareBean.getShareTitle())
                    ? shareBean.getShareTitle() : templateBean.getName());
            pageShareBean.setShareUrl(ShareUtil.getOfficialSiteUrl());
            pageShareBean.setThumbBmp(shareCoverBmp);
            WXShareManager shareManager = new WXShareManager(activity);
            shareManager.shareMiniProgramDefault(pageShareBean);
        }
    }


}
