/*
 * Builds a fixed list of home-screen entries and sends taps to pages through ARouter. The
 * constructor fills the list once, so whether the third entry appears depends on the tab switch as
 * it stands when the adapter is created. convert then binds each entry's icon and label into the
 * item layout.
 */
package com.obderia.diversify.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obderia.diversify.R;
import com.belnorex.base.model.PicTextModel;
import com.belnorex.base.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import vip.VipType;

public class MainItemAdapter extends BaseQuickAdapter<PicTextModel, BaseViewHolder> {

    public MainItemAdapter() {
        super(R.layout.item_home_functions);

        List<PicTextModel> picTextModelList = new ArrayList<>();
        picTextModelList.add(new PicTextModel(R.mipmap.ic_txfy_words, "文本翻译"));
        picTextModelList.add(new PicTextModel(R.mipmap.ic_yyfy, "语音翻译"));
        if (AppUtil.advertModel.getSwitchVo().isHasTab()) {
            picTextModelList.add(new PicTextModel(R.mipmap.ic_yxwz, "优选文章"));
        }

        setNewData(picTextModelList);

        // Position 2 exists only when the tab switch added the third entry, and it opens with no
        // member check. Positions 0 and 1 both require membership.
        setOnItemClickListener((adapter, view, position) -> {
            if (position == 2) {
                ARouter.getInstance().build("/advert/tab").navigation();
                return;
            }

            //是否会员
            if(AppUtil.isVip()) {
                if (position == 0) {
                    ARouter.getInstance().build("/translate/input").navigation();
                } else {
                    ARouter.getInstance().build("/translate/record").navigation();
                }
            }else{
                // When the user is not a member, tapping either of the first two entries opens the
                // membership page with the unlock type instead.
                ARouter.getInstance().build("/login_vip/vip").withInt("router_param_vip_type", VipType.unlock.getValue()).navigation();
            }
        });
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder helper, PicTextModel item) {
        helper.setImageResource(R.id.iv_thumb, item.getPic())
                .setText(R.id.tv_name, item.getText());
    }
}
