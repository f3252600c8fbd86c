/*
 * Shows one icon per tab and picks the pressed or normal image by whether the row's position
 * equals selectedPosition.
 */
package com.obderia.diversify.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obderia.diversify.R;
import com.belnorex.base.model.MainTabModel;

public class MainTabAdapter extends BaseQuickAdapter<MainTabModel, BaseViewHolder> {

    public int selectedPosition = 0;
    public MainTabAdapter() {
        super(R.layout.item_main_tab);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder helper, MainTabModel item) {
        helper.setImageResource(R.id.iv_thumb, selectedPosition == helper.getLayoutPosition() ? item.getTabResP() : item.getTabResN());
    }

    /**
     * Rebinds every row so the old and new tabs both swap icons. An out-of-range position leaves
     * every tab showing its normal icon.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
