/*
 * Backs a post-editing screen: it creates and modifies posts through PlatformNetService, obtains
 * an upload token through ToolsModel, and loads a post theme for display. Each entry point first
 * checks network availability and, when offline, calls the view and returns without a request.
 * Server responses are sorted by their status code, and a rejection shows either the server's
 * message or a fixed fallback text. All view calls are guarded by isViewAttached, so callbacks
 * that arrive after detachment are ignored.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.request.AddPostRequest;
import com.wellaren.iyoursuv.network.result.AddPostV2Result;
import com.wellaren.iyoursuv.network.result.ModifyPostResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.EditNormalPostView;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class EditNormalPostPresenter
  extends MvpBasePresenter<EditNormalPostView>
{
  /**
   * EditNormalPostPresenter_MembersInjector fills platformNetService and toolsModel after
   * construction, and both must be set before any request method runs.
   */
  public PlatformNetService platformNetService;
  public ToolsModel toolsModel;
  /**
   * Used only for the NetworkUtil availability checks.
   */
  public Context context;
  
  public EditNormalPostPresenter(Context context)
  {
    this.context = context;
  }
  
  /**
   * This method never shows the loading dialog; it only hides it, both on the offline path and in
   * each callback.
   */
  public void addPost(AddPostRequest request)
  {
    if (!NetworkUtil.isNetworkAvailable(this.context))
    {
      if (isViewAttached())
      {
        getView().hideLoadingDialog();
        getView().onNetworkError();
      }
      return;
    }
    this.platformNetService.addPostV2(request).subscribe(new ResponseSubscriber<AddPostV2Result>()
    {
      @Override
      public void onFailed(Throwable e)
      {
        if (EditNormalPostPresenter.this.isViewAttached())
        {
          EditNormalPostPresenter.this.getView().hideLoadingDialog();
          EditNormalPostPresenter.this.getView().showErrorMessage(e.getMessage());
        }
      }
      
      @Override
      public void onNext(AddPostV2Result result)
      {
        // The dialog is hidden for every response, including null, before the result is examined.
        if (EditNormalPostPresenter.this.isViewAttached()) {
          EditNormalPostPresenter.this.getView().hideLoadingDialog();
        }
        if (EditNormalPostPresenter.this.isViewAttached())
        {
          if (result == null)
          {
            EditNormalPostPresenter.this.getView().showErrorMessage("发帖失败");
            return;
          }
          // Statuses -1, 0 and 1 count as success. For example, status 2 falls to the else branch
          // and shows the server message, or the fixed fallback text when that message is empty.
          if ((result.getStatus() >= -1) && (result.getStatus() <= 1))
          {
            EditNormalPostPresenter.this.getView().onAddPostSuccess(result);
          }
          else
          {
            String str = "发帖失败";
            if (!LocalTextUtil.isEmpty((CharSequence) result.getMsg())) {
              str = result.getMsg();
            }
            EditNormalPostPresenter.this.getView().showErrorMessage(str);
          }
        }
      }
    });
  }
  
  /**
   * Follows the same flow as addPost but calls setPost, and it accepts a different set of success
   * statuses.
   */
  public void modifyPost(AddPostRequest request)
  {
    if (!NetworkUtil.isNetworkAvailable(this.context))
    {
      if (isViewAttached())
      {
        getView().hideLoadingDialog();
        getView().onNetworkError();
      }
      return;
    }
    this.platformNetService.setPost(request).subscribe(new ResponseSubscriber<ModifyPostResult>()
    {
      @Override
      public void onFailed(Throwable e)
      {
        if (EditNormalPostPresenter.this.isViewAttached())
        {
          EditNormalPostPresenter.this.getView().hideLoadingDialog();
          EditNormalPostPresenter.this.getView().showErrorMessage(e.getMessage());
        }
      }
      
      @Override
      public void onNext(ModifyPostResult result)
      {
        if (EditNormalPostPresenter.this.isViewAttached())
        {
          EditNormalPostPresenter.this.getView().hideLoadingDialog();
          if (result == null)
          {
            EditNormalPostPresenter.this.getView().showErrorMessage("更新失败");
            return;
          }
          // Here success is -1, 0 or 2, unlike addPost. A status of 1 counts as a failure and is
          // reported with the server message or the fallback text.
          if ((result.getStatus() != -1) && (result.getStatus() != 0) && (result.getStatus() != 2))
          {
            String str = "更新失败";
            if (!LocalTextUtil.isEmpty((CharSequence) result.getMsg())) {
              str = result.getMsg();
            }
            EditNormalPostPresenter.this.getView().showErrorMessage(str);
          }
          else
          {
            EditNormalPostPresenter.this.getView().onModifyPostSuccess(result);
          }
        }
      }
    });
  }
  
  /**
   * Fetches an upload token through ToolsModel's listener-based API instead of a subscriber. The
   * token reaches the view only when it is non-null and isValid() returns true.
   */
  public void requestUploadToken()
  {
    if (!NetworkUtil.isNetworkAvailable(this.context))
    {
      if (isViewAttached())
      {
        getView().hideLoadingDialog();
        getView().onNetworkError();
      }
      return;
    }
    this.toolsModel.getQiNiuToken("ycyh_platform_post_image", new Ret2S1pF1pListener<QiNiuTokenResult, String>()
    {
      @Override
      public void onFailed(String msg)
      {
        if (EditNormalPostPresenter.this.isViewAttached())
        {
          EditNormalPostPresenter.this.getView().hideLoadingDialog();
          EditNormalPostPresenter.this.getView().showUploadProgress();
        }
      }
      
      @Override
      public void onSuccess(QiNiuTokenResult result)
      {
        // A null or invalid result ends in the same view call as onFailed, except that the loading
        // dialog is not hidden.
        if ((result != null) && (result.isValid()))
        {
          if (EditNormalPostPresenter.this.isViewAttached()) {
            EditNormalPostPresenter.this.getView().onUploadTokenLoaded(result);
          }
        }
        else if (EditNormalPostPresenter.this.isViewAttached()) {
          EditNormalPostPresenter.this.getView().showUploadProgress();
        }
      }
    });
  }
  
  /**
   * When offline, and when the request fails, the view receives showPostTheme(null), so its
   * implementation has to handle a null theme. The loading dialog is shown only after the network
   * check passes.
   */
  public void loadPostThemeDetail(final long postId)
  {
    if (!NetworkUtil.isNetworkAvailable(this.context))
    {
      if (isViewAttached())
      {
        getView().showPostTheme((PostThemeBean) null);
      }
      return;
    }
    if (isViewAttached()) {
      getView().showLoadingDialog();
    }
    this.platformNetService.getPostThemeDetail(postId).subscribe(new ResponseSubscriber<PostThemeBean>()
    {
      @Override
      public void onFailed(Throwable e)
      {
        if (EditNormalPostPresenter.this.isViewAttached())
        {
          EditNormalPostPresenter.this.getView().hideLoadingDialog();
          EditNormalPostPresenter.this.getView().showPostTheme((PostThemeBean) null);
        }
      }
      
      @Override
      public void onNext(PostThemeBean bean)
      {
        if (EditNormalPostPresenter.this.isViewAttached())
        {
          EditNormalPostPresenter.this.getView().hideLoadingDialog();
          EditNormalPostPresenter.this.getView().showPostTheme(bean);
        }
      }
    });
  }
}
