/*
 * A subclass of the library's pull-to-next model adapter that passes the context and page model
 * list straight to its parent and adds nothing else.
 */
package com.wellaren.iyoursuv.ui.customview.postdetail;

import android.content.Context;

import com.wellaren.library.view.pulltonextlayout.adapter.PullToNextModelAdapter;
import com.wellaren.library.view.pulltonextlayout.model.PullToNextModel;

import java.util.List;

public class PostDetailPullToNextModelAdapter<T extends PullToNextModel> extends PullToNextModelAdapter {

    public PostDetailPullToNextModelAdapter(Context context, List<PullToNextModel> datas) {
        super(context, datas);
    }
}
