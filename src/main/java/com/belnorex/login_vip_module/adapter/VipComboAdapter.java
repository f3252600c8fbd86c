/*
 * Lists VIP combo options as a single-choice list whose data the caller supplies. Clicks move
 * selectedPosition and redraw all rows, convert styles each row as checked or not from that index,
 * and getSelectedCombo returns the checked model.
 */
package com.belnorex.login_vip_module.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnorex.base.model.VipComboModel;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.login_vip_module.R;

public class VipComboAdapter extends BaseQuickAdapter<VipComboModel, BaseViewHolder> {

    /**
     * Starts at 0, so the first combo counts as chosen before any click.
     */
    public int selectedPosition = 0;

    public VipComboAdapter() {
        super(R.layout.item_vip_combo);
        setOnItemClickListener(this::onItemClicked);
    }

    /**
     * Only a change of selection triggers a full redraw, and that redraw is what clears the
     * previously highlighted row.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder vh, VipComboModel item) {
        // The same flag picks the background drawable and the colour of both the month text and
        // the price text.
        boolean isSelected = vh.getLayoutPosition() == selectedPosition;
        vh.setBackgroundResource(R.id.mContentLy, isSelected ? R.drawable.taocan_item_vip : R.drawable.taocan_item_vip_flase)
                .setText(R.id.mMonthTv, item.getMonthTip())
                .setTextColor(R.id.mMonthTv, Color.parseColor(isSelected ? "#4DC5FF" : "#FF000000"))
                .setTextColor(R.id.mPriceTv, Color.parseColor(isSelected ? "#4DC5FF" : "#FF000000"))
        ;
        TextView priceTv = vh.getView(R.id.mPriceTv);
        // The price is the combo's rmb value after a ￥ sign, e.g. rmb "30" gives "￥30", and it is
        // then passed to TextUtil with the arguments 14, 0 and 1.
        priceTv.setText(TextUtil.setSpecifyTextSize(String.format("￥%s", item.getRmb()), 14, 0, 1));
    }

    public VipComboModel getSelectedCombo() {
        return getItem(selectedPosition);
    }
}
