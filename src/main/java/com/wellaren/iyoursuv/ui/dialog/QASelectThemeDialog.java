/*
 * Builds a four-column theme grid in onCreateView from public fields that the caller assigns
 * before the fragment's view is created. The adapter receives the preselected ids and both
 * listeners and holds the selection state from then on. The confirm button only dismisses, so the
 * caller learns of the choices through listSelectListener rather than through that button.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.QASelectThemeBean;
import com.wellaren.iyoursuv.ui.adapter.QaAskSelectThemeTabAdapter;

import java.util.List;

/**
 * 选择问题标签: a grid of the question themes, at most three chosen. The caller sets the public
 * fields before show(); the chosen positions go to listSelectListener on every change, and
 * maxSelectedListener hears a refused fourth pick.
 */
public class QASelectThemeDialog extends DialogFragment {

    public static final String TAG = QASelectThemeDialog.class.getSimpleName();

    public List<QASelectThemeBean> themeList;
    public List<Integer> selectedIds;
    public QaAskSelectThemeTabAdapter.OnMaxSelectedListener maxSelectedListener;
    public QaAskSelectThemeTabAdapter.OnListSelectListener listSelectListener;

    public static QASelectThemeDialog newInstance() {
        return new QASelectThemeDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.qa_select_theme_dialog, container, false);
        RecyclerView themeRv = (RecyclerView) rootView.findViewById(R.id.qa_theme_rv);
        themeRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // selectedIds goes to the adapter when it is constructed. Both listeners and the items are
        // all in place before setAdapter, so the grid is complete when it first lays out.
        QaAskSelectThemeTabAdapter adapter = new QaAskSelectThemeTabAdapter(getContext(), selectedIds);
        adapter.setOnMaxSelectedListener(maxSelectedListener);
        adapter.setOnListSelectListener(listSelectListener);
        adapter.replaceItems(themeList);
        themeRv.setAdapter(adapter);
        rootView.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only closes the dialog; each change of selection has already gone to
                // listSelectListener.
                dismiss();
            }
        });
        return rootView;
    }
}
