/*
 * Drafts view built on StateMvpView. It shows the draft list or a single draft, with separate
 * callbacks for empty, failed, deleted, saved and loaded cases.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.PostBean;

import java.util.List;

public interface MeDraftsView extends StateMvpView {
	void onDraftsEmpty();
	void showLoadingDialog();
	void hideLoadingDialog();
	void showDraftListFailed();
	void showDraftList(List<PostBean> draftListChecked);
	void onDraftDeleted();
	void showDraft(final PostBean draftBean);
	void onDraftSaved();
	void onDraftsLoaded();
}
