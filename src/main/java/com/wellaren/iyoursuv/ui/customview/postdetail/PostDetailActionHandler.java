package com.wellaren.iyoursuv.ui.customview.postdetail;

import com.wellaren.iyoursuv.network.result.PostBean;

/**
 * Lets a post detail view hand over the loaded post and its position.
 * <p>
 * The parts of a post page (PostContentVH, PostContentDetailPage, PostCommentListPage and their
 * DiscussFollowListAdapter) also pass the user's taps on to the page through it. A page handles the
 * taps of the parts it shows; the others do nothing by default.
 */
public interface PostDetailActionHandler {

    /** The post was loaded; a page that keeps its post in another bean does nothing. */
    default void onPostLoaded(PostBean post) {
    }

    long getPostId();
    void setCurrentPosition(int position);

    /** The author card of the post was tapped. */
    default void onUserCardClick(PostBean post) {
    }

    /** A car series referenced by the post was tapped. */
    default void onRefCarClick(int carSeriesId) {
    }

    /** A tag of the post was tapped. */
    default void onTagClick(int tagId, String tagName) {
    }

    /** The author's icon was tapped. */
    default void onHostIconClick(String uid, int isAnonymous) {
    }

    /** A reply floor was tapped: offer the actions on that floor. */
    default void showActionSheetDialog(int index, int pid, String account) {
    }

    /** The like control of a reply floor was tapped. */
    default void favorCommentNetWork(int pid, int followIndex, String followAccount) {
    }

    /** A manager chose an operation (e.g. delete) on a reply floor. */
    default void managerOpDis(int postFollowId, int followIndex, int managerOp) {
    }

    /** Opens the reply box for a floor; an empty user name means a comment on the post. */
    default void showAddCommentLayout(int replyFollowIndex, String userName) {
    }

    /** The current user's role in the post's zone (1: manager); 0 while none is known. */
    default int getRole() {
        return 0;
    }

    /** The tag id the user's role belongs to; 0 while none is known. */
    default int getRoleTagId() {
        return 0;
    }
}
