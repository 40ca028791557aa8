/*
 * Presenter for PostEssenceLevelView with no logic; its constructor ignores the Context.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.ui.view.PostEssenceLevelView;

public class PostEssenceLevelPresenter extends MvpBasePresenter<PostEssenceLevelView> {

	public PostEssenceLevelPresenter(Context context){
	}
}
