package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;

/**
 * Single-choice list of account-cancellation reasons on AccLogoutActivity. The reasons are fixed
 * (the screen creates the adapter without data); the last one lets the user type a custom reason.
 * No row is selected until setSelectedIndex is called (index -1).
 */
public class AccLogoutReasonAdapter extends RecyclerView.Adapter<AccLogoutReasonAdapter.ViewHolder> {

    // The original reason texts are not in the tree; these stand for them, the last is "other".
    private static final String[] REASONS = {"不再使用该账号", "担心隐私安全", "需要更换绑定手机号", "其他原因"};

    /**
     * -1 means nothing is selected. Any value outside 0 to 3 also selects no row.
     */
    private int selectedIndex = -1;

    /**
     * position must be between 0 and REASONS.length - 1, or this throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getItem(int position) {
        return REASONS[position];
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Rebinds every row so the previously checked row loses its mark. The index is not
     * range-checked.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return REASONS.length;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.acc_logout_reason_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.reasonText.setText(getItem(position));
        // The check mark is drawn through the image's selected state.
        holder.checkImg.setSelected(position == selectedIndex);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView reasonText;
        public ImageView checkImg;

        public ViewHolder(View root) {
            super(root);
            reasonText = root.findViewById(R.id.reason_text);
            checkImg = root.findViewById(R.id.check_img);
        }
    }
}
