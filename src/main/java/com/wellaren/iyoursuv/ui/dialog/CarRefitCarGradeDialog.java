/*
 * Lists base grades in a vertical RecyclerView inside a NiftyDialogBuilder popup, with a close
 * button. The list comes from RefitUtil.getSortedBaseGrades for the hosting activity. It is loaded
 * into a CarGradeAdapter once, when the constructor runs initView. Later changes to the grade data
 * are not seen by an existing instance; a new dialog must be built to show them.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGradeBean;
import com.wellaren.iyoursuv.ui.adapter.CarGradeAdapter;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.util.List;

public class CarRefitCarGradeDialog {

    public NiftyDialogBuilder dialogBuilder;
    public FragmentActivity activity;

    public CarRefitCarGradeDialog(FragmentActivity activity) {
        this.activity = activity;
        initView();
    }

    public final void initView(){
        View view = View.inflate(activity, R.layout.car_refit_car_grade_dialog, null);
        ImageView closeBtn = (ImageView) view.findViewById(R.id.btn_close);
        RecyclerView gradeRecycler = (RecyclerView) view.findViewById(R.id.grade_recycler);
        gradeRecycler.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL,false));
        // Typed through its RecyclerViewAdapter base, which is where replaceItems is called from
        // below.
        RecyclerViewAdapter<BaseGradeBean, CarGradeAdapter.CarGradeItemViewHolder> adapter = new CarGradeAdapter(activity);
        gradeRecycler.setAdapter(adapter);
        // Filled once, after the adapter is attached; the dialog has no path to reload the list
        // later.
        adapter.replaceItems(getGradeList());
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });

        dialogBuilder = NiftyDialogBuilder.createDefault(activity);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText((CharSequence) null);
        dialogBuilder.setMessageText((CharSequence) null);
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setCustomView(view);
    }

    /**
     * Called only from initView, before the builder exists; ordering of the grades is decided
     * entirely inside RefitUtil.
     */
    public List<BaseGradeBean> getGradeList() {
        return RefitUtil.getSortedBaseGrades(activity);
    }

    public void show(){
        if (dialogBuilder != null){
            dialogBuilder.show();
        }
    }


}
