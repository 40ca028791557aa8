/*
 * Declares nothing of its own; only StateMvpView's callbacks apply.
 */
package com.wellaren.iyoursuv.ui.view;

public interface WebRichTopicView extends StateMvpView {
}
