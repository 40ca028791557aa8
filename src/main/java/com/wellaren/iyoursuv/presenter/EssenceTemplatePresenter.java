/*
 * Loads pages of essence templates and a single template's post for an EssenceTemplateView, and
 * reports each outcome to the view only while it is attached. loadTemplateList pages through the
 * list using the shared page counter, which advances only after a non-empty page arrives.
 * resetPage returns the counter to the first page before a fresh load. Both loads stop early with
 * a null result when no network is available, so the view gets null for offline, empty and failed
 * loads alike. The members injector must set helpNetService before any load is called.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.BasePageRequest;
import com.wellaren.iyoursuv.network.request.EssenceTemplateBeanRequest;
import com.wellaren.iyoursuv.network.result.EssenceTemplateListResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.service.HelpNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.EssenceTemplateView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class EssenceTemplatePresenter extends MvpBasePresenter<EssenceTemplateView> {

    /**
     * Reused across calls; each loadTemplateList overwrites its page id and size before sending
     * it.
     */
    public BasePageRequest basePageRequest = new BasePageRequest();
    public EssenceTemplateBeanRequest essenceTemplateBeanRequest = new EssenceTemplateBeanRequest();
    /**
     * 1-based number of the next page to request; starts at 1 and is advanced only in onNext.
     */
    public int page = 1;
    public HelpNetService helpNetService;

    public Context context;

    public EssenceTemplatePresenter(Context context) {
        this.context = context;
    }

    public void loadTemplateList() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                // Offline: the view gets null with the current page, the same signal as an empty
                // or failed load, and page does not advance.
                getView().showTemplates(null, page);
            }
            return;
        }

        basePageRequest.setPageId(page);
        // Fixed page size of 15 items per request.
        basePageRequest.setPageSize(15);
        helpNetService
                .getEssenceTemplateList(basePageRequest).subscribe(
                        new ResponseSubscriber<EssenceTemplateListResult>() {
                            @Override
                            public void onNext(EssenceTemplateListResult holder) {
                                // Drops the result if the view detached while the request was in
                                // flight; page is then not advanced either.
                                if (!isViewAttached()) {
                                    return;
                                }
                                if (holder == null ||
                                        IYourSuvUtil.isListEmpty(holder.getList())) {
                                    getView().showTemplates(null, page);
                                    return;
                                }
                                // Post-increment hands the view the page number just loaded, then
                                // advances it. With page 1, the view gets 1 and page becomes 2, so
                                // the next call fetches page 2. Empty pages never advance it.
                                getView().showTemplates(holder.getList(), page++);
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                if (isViewAttached()) {
                                    // Failure leaves page unchanged, so a retry requests the same
                                    // page again.
                                    getView().showTemplates(null, page);
                                }
                            }
                        }
                );
    }

    /**
     * After this, the next loadTemplateList requests the first page again instead of continuing
     * after the last non-empty one.
     */
    public void resetPage() {
        page = 1;
    }

    public void loadTemplateBean(long id) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showPostPreview(null);
            }
            return;
        }
        if (isViewAttached()) {
            // The loading dialog is shown only on the online path, and both callbacks below hide
            // it again.
            getView().showLoadingDialog();
        }
        essenceTemplateBeanRequest.setId(id);
        helpNetService
                .getEssenceTemplateBean(essenceTemplateBeanRequest).subscribe(
                        new ResponseSubscriber<PostBean>() {
                            @Override
                            public void onNext(PostBean holder) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                getView().hideLoadingDialog();
                                // holder is passed on as is, so a null post reaches the view the
                                // same way as a failure.
                                getView().showPostPreview(holder);
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                getView().hideLoadingDialog();
                                getView().showPostPreview(null);
                            }
                        }
                );
    }
}
