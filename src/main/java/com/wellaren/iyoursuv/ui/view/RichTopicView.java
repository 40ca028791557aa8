/*
 * Topic editor built on the article detail view, adding an upload token, the topic update outcome
 * with a message, the topic title and a redeclared showCommentList.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface RichTopicView extends NewsDetailView {

    void showUploadToken(QiNiuTokenResult qiNiuTokenResult);

    void onTopicUpdated(boolean success, String message);

    void showTopicTitle(String topicTitle);

    @Override
    void showCommentList();
}
