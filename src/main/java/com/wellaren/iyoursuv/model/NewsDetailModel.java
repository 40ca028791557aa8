/*
 * Decides which news comments the current user may see, from each comment's audit status and
 * status, by comparing the comment's uid with the logged-in uid from ObroNoContext. The list
 * filter drops hidden comments. The single-comment filters keep the object and overwrite its
 * content with a hidden notice instead.
 */
package com.wellaren.iyoursuv.model;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.CommentListBean;
import com.wellaren.iyoursuv.model.bean.NewsChildCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailModel {

	public static void filterEffectiveNewsComments(CommentListBean commentListBean) {
		if (commentListBean == null) {
			return;
		}
		// The unfiltered list is kept as the original before the visible list replaces it, so both
		// stay available on the bean.
		commentListBean.setOriginalList(commentListBean.getList());
		commentListBean.setList(filterEffectiveNewsComments(
				commentListBean.getList()));
	}

	/**
	 * 过滤出有效资讯评论
	 */
	public static List<NewsCommentBean> filterEffectiveNewsComments(
			List<NewsCommentBean> newsCommentBeanList) {
		// A list that isListEmpty reports as empty is returned unchanged, not as a new list.
		if (IYourSuvUtil.isListEmpty(newsCommentBeanList)) {
			return newsCommentBeanList;
		}
		// 过滤无关评论
		String uid = ObroNoContext.getInstance().getUid();
		// Results go into a new list, so the caller's list is not modified and null entries are
		// simply skipped.
		List<NewsCommentBean> resultList = new ArrayList<NewsCommentBean>();
		for (NewsCommentBean newsCommentBean : newsCommentBeanList) {
			if (newsCommentBean == null) {
				continue;
			}
			// Unaudited comments (auditStatus 0) are kept only for their author. For example, with
			// uid "A", a comment by "A" is kept, one by "B" is dropped, and an empty uid drops
			// them all.
			if (newsCommentBean.getAuditStatus() == 0) {
				// 只有评论者本人才能看到未审核的评论
				if (LocalTextUtil.isNotEmpty(uid) && uid.equals(newsCommentBean.getUid())) {
					resultList.add(newsCommentBean);
				}
			} else {
				// Status values other than 1, -1 and -2 match no branch and are dropped as well.
				int status = newsCommentBean.getStatus();
				if (status == 1) {
					// 已经审核有效
					resultList.add(newsCommentBean);
				} else if (status == -1) {
					// 审核无效的不展示
					continue;
				} else if (status == -2) {
					// 自审 只有评论者本人才能看到
					if (LocalTextUtil.isNotEmpty(uid) && uid.equals(newsCommentBean.getUid())) {
						resultList.add(newsCommentBean);
					}
				}
			}
		}
		return resultList;
	}


	/**
	 * 过滤子评论
	 */
	public static NewsChildCommentBean filterNewsChildComment(
			NewsChildCommentBean newsChildCommentBean) {
		if (newsChildCommentBean == null) {
			return null;
		}
		// 过滤无关评论
		if (newsChildCommentBean.getStatus() != 1) {
			// 审核无效的评论隐藏内容，自审的评论仅评论者本人可见
			if (newsChildCommentBean.getStatus() == -1) {
				newsChildCommentBean.setContent("评论涉及不良内容，已被隐藏");
				newsChildCommentBean.setStatusFlag("bad_and_hidden");
			} else if (newsChildCommentBean.getStatus() == -2) {
				String uid = ObroNoContext
						.getInstance()
						.getUid();
				if (LocalTextUtil.isNotEmpty(uid) && uid.equals(newsChildCommentBean.getUid())) {
					return newsChildCommentBean;
				} else {
					newsChildCommentBean.setContent("评论涉及不良内容，已被隐藏");
					newsChildCommentBean.setStatusFlag("bad_and_hidden");
				}
			}
		}
		return newsChildCommentBean;
	}

	/**
	 * 过滤主评论
	 */
	public static NewsCommentBean filterNewsComment(NewsCommentBean newsCommentBean) {
		if (newsCommentBean == null) {
			return null;
		}
		// 过滤无关评论
		if (newsCommentBean.getStatus() != 1) {
			// 审核无效的评论隐藏内容，自审的评论仅评论者本人可见
			if (newsCommentBean.getStatus() == -1) {
				newsCommentBean.setStatusFlag("bad_and_hidden");
				newsCommentBean.setContent("评论涉及不良内容，已被隐藏");
				newsCommentBean.setImageCommentList(null);
				newsCommentBean.setReplyComment(null);
			} else if (newsCommentBean.getStatus() == -2) {
				String uid = ObroNoContext
						.getInstance()
						.getUid();
				if (LocalTextUtil.isNotEmpty(uid) && uid.equals(newsCommentBean.getUid())) {
					return newsCommentBean;
				} else {
					newsCommentBean.setStatusFlag("bad_and_hidden");
					newsCommentBean.setContent("评论涉及不良内容，已被隐藏");
					newsCommentBean.setImageCommentList(null);
					newsCommentBean.setReplyComment(null);
				}
			}
		}
		return newsCommentBean;
	}

}
