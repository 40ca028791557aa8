/*
 * Hot-comment ranking screen that reuses every NewsDetailView callback unchanged.
 */
package com.wellaren.iyoursuv.ui.view;

public interface NewsHotCommentRankView extends NewsDetailView {

}
