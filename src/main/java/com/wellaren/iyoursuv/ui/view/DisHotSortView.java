/*
 * Network view with two ways to take chosen posts: show a result as the list, or append it to what
 * is already shown.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.PostChosenListResult;

public interface DisHotSortView extends NetworkView {

    void showChosenPosts(PostChosenListResult postChosenListResult);

    void appendChosenPosts(PostChosenListResult postChosenListResult);
}
