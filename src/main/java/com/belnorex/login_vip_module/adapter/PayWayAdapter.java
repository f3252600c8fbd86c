/*
 * Shows the pay methods from the app config as a single-choice list. The constructor loads the
 * config's pay type models and registers a click handler. The click handler moves the selection
 * index and redraws the list, and convert draws each row's icon, name, colour and check mark from
 * that index. Callers read the choice back through getSelectedPayType.
 */
package com.belnorex.login_vip_module.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.R;

import constants.PayType;

public class PayWayAdapter extends BaseQuickAdapter<ConfigResponse.ConfigVoBean.PayWayModel, BaseViewHolder> {

    /**
     * Index of the checked row in the adapter data; it starts at 0, so the first pay type counts
     * as checked before any click.
     */
    public int selectedPosition = 0;

    public PayWayAdapter() {
        super(R.layout.item_payway);
        // the pay types offered come from the app config
        setNewData(AppUtil.config().getConfigVo().getPayTypeModels());
        setOnItemClickListener(this::onItemClicked);
    }

    /**
     * Clicking the row that is already checked does nothing; any other click rebinds the whole
     * list, so the old row's check icon turns off and the new one turns on.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder vh, ConfigResponse.ConfigVoBean.PayWayModel item) {
        // pay types 0 and 1 use bundled icons, any other type loads its icon from the config
        if (item.getPayType() == PayType.aliPay.getCode())
            vh.setImageResource(R.id.mIconIv, R.mipmap.icon_payway_ali1);
        else if (item.getPayType() == PayType.wechat.getCode())
            vh.setImageResource(R.id.mIconIv, R.mipmap.icon_payway_wachat1);
        else
            Glide.with(getContext()).load(item.getHomeIcon()).into((ImageView) vh.getView(R.id.mIconIv));
        // Wechat rows get a green name and every other type gets blue; a row shows the checked
        // icon only when its layout position equals selectedPosition.
        vh.setText(R.id.mNameTv, String.format("%s支付", item.getTitle()))
                .setTextColor(R.id.mNameTv,  Color.parseColor(item.getPayType() == PayType.wechat.getCode() ? "#00BF00" : "#1B77FF"))
                .setImageResource(R.id.mCheckIv, selectedPosition == vh.getLayoutPosition() ? R.mipmap.icon_payway_check_p1 : R.mipmap.icon_payway_check_n1)
        ;
    }

    /**
     * Returns the pay type code of the checked row, so selectedPosition must point at an existing
     * item.
     */
    public int getSelectedPayType() {
        return getItem(selectedPosition).getPayType();
    }
}
