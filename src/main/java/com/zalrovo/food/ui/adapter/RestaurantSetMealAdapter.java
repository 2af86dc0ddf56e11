/*
 * Binds one set-meal row: a cover image, name and time text, a buy button styled by reservation
 * state, sales volume, and a price area. The price area varies with exchange mode, with a
 * "SOCIAL_RESTAURANT" category, and with the user's membership. Products sold by appointment get a
 * "预订" label and a "起" price suffix. For hotel products, non-members outside exchange mode get a
 * "开通会员" button instead. Both flags are set from outside and read on the next bind.
 */
package com.zalrovo.food.ui.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.zalrovo.food.R;
import com.zalrovo.food.repository.bean.DetailGoodsListBean;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.baseAdapter.FoldAdapter;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.Utility;

import java.util.List;

public class RestaurantSetMealAdapter extends FoldAdapter<DetailGoodsListBean.ProductRes4SetMealListBean> {

  private boolean mExChange;
  private boolean fulu;
  /**
   * Compared against each item's sale settings. getSaleSettings must be non-null for every item,
   * because the price suffix reads it unconditionally.
   */
  private final String BUY_APPOINTMENT = "BUY_APPOINTMENT";

  public RestaurantSetMealAdapter(int layoutResId, @Nullable List<DetailGoodsListBean.ProductRes4SetMealListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, DetailGoodsListBean.ProductRes4SetMealListBean item) {
    ImageView ivIcon = helper.getView(R.id.iv_set_meal_icon);
    // Stays "" unless merchant, sub category and type are all present, which makes both category
    // checks below false.
    String productType = "";
    if (item != null && item.getSignMerchantRes() != null &&
        item.getSignMerchantRes().getSubBackendCategoryRes() != null) {
      productType = item.getSignMerchantRes().getSubBackendCategoryRes().backendCategoryType;
    }

    // Loads the first attachment only. With no images, the placeholder (not the error drawable) is
    // set directly, so recycled rows lose the old image.
    if (!ListUtil.isListNull(item.getAttachmentUrlList())) {
      new ImgLoader.Builder()
          .url(item.getAttachmentUrlList().get(0))
          .radius(4)
          .placeHolder(com.zalrovo.kitmodule.R.drawable.netimg_big_img_placeholder)
          .error(com.zalrovo.kitmodule.R.drawable.netimg_default_rect_shape)
          .into(ivIcon);
    } else {
      ivIcon.setImageResource(com.zalrovo.kitmodule.R.drawable.netimg_big_img_placeholder);
    }

    helper.setText(R.id.tv_set_meal_name, item.getProductName());
    helper.setText(R.id.tv_set_meal_time, item.getTimeDesc());
    TextView buyTv = helper.getView(R.id.tv_buy);
    Drawable drawable = null;
    // Reservable items show "兑换" in exchange mode. Otherwise they show "预订" for appointment
    // purchases and "抢购" for the rest, on a red pill with 19dp corners. "NON_RESERVE" and
    // "SELL_OUT" get grey pills, and sold-out falls back to "售 罄" when no description is given.
    if (TextUtils.equals("RESERVE", item.getPredeterminedState())) {
      if (TextUtils.equals(item.getSaleSettings().getBuyAppointmentWay(), BUY_APPOINTMENT)) {
        buyTv.setText(mExChange ? "兑换" : "预订");
      } else {
        buyTv.setText(mExChange ? "兑换" : "抢购");
      }
      drawable = new DrawableCreator.Builder()
          .setCornersRadius(Utility.dpToPx(19, BaseApp.getContext().getResources()))
          .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54))
          .build();
    } else if (TextUtils.equals("NON_RESERVE", item.getPredeterminedState())) {
      buyTv.setText("不可购");
      drawable = new DrawableCreator.Builder()
          .setCornersRadius(Utility.dpToPx(19, BaseApp.getContext().getResources()))
          .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_BDBDBD))
          .build();
    } else if (TextUtils.equals("SELL_OUT", item.getPredeterminedState())) {
      buyTv.setText(TextUtils.isEmpty(item.getPredeterminedStateDesc()) ? "售 罄" : item.getPredeterminedStateDesc());
      drawable = new DrawableCreator.Builder()
          .setCornersRadius(Utility.dpToPx(19, BaseApp.getContext().getResources()))
          .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_BDBDBD))
          .build();
    }
    // A state other than the three above sets a null background and leaves the reused button's
    // text as it was.
    buyTv.setBackground(drawable);
    TextToolUtil.Builder builder = TextToolUtil.getBuilder(BaseApp.getContext())
        .append("¥").append(Utility.doubleTrans(item.getSalePrice()))
        .setProportion(1.16f);
    if (TextUtils.equals(item.getSaleSettings().getBuyAppointmentWay(), BUY_APPOINTMENT)) {
      builder.append("起");
    } else {
      builder.append("");
    }

    RelativeLayout rlTitle = helper.getView(R.id.rl_set_meal_title);
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
    TextView priceTv = helper.getView(R.id.setMealSalePrice);
    // Exchange mode centres the title block vertically; other rows centre it horizontally.
    // setLayoutParams then applies the change.
    if (mExChange) {
      layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
    } else {
      layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
    }
    rlTitle.setLayoutParams(layoutParams);

    /************************* 销售量 start *****************************/
    helper.setGone(R.id.tvSellNum, !item.getSaleVolumeSettingRes().isSaleVolumeShowFlag());
    // Shown only when the sale-volume flag is set; the sale-volume settings must be non-null.
    helper.setText(R.id.tvSellNum, "已售" + item.getSaleVolumeSettingRes().getSaleVolume());

    /************************* 销售量 end *****************************/


    /************************* 价格 start*****************************/
    helper.setGone(R.id.rl_set_meal_title, false);
    // Hidden first, then shown again below unless in exchange mode, so every path sets it
    // explicitly.
    helper.setGone(R.id.ctlCenterInfo, true);
    TextView tvMarketPriceNoVip = helper.getView(R.id.setMealMarketPrice);
    // setFlags replaces all paint flags, keeping only strike-through and anti-aliasing, so the
    // market price is always crossed out.
    tvMarketPriceNoVip.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    //兑换不显示任何价格
    if (mExChange) {
      helper.setGone(R.id.ctlCenterInfo, true);
    } else {
      helper.setVisible(R.id.ctlCenterInfo, true);
      // Social restaurants: members see their sale price over the struck-out market price.
      // Non-members see the general sale price, with the sale price shown in the member-price
      // slot.
      if ("SOCIAL_RESTAURANT".equals(productType)) {//社交餐厅
        if (AppLoginMgr.getInstance().isVip()) {//有会员价显示会员价格
          // The main price is "¥" plus the amount at full size, with "起" at 0.8 for appointment
          // products. For example, salePrice 99 sold by appointment reads "¥99起".
          TextToolUtil.getBuilder(BaseApp.getContext())
              .append("¥" + Utility.doubleTrans(item.getSalePrice()))
              .setProportion(1)
              .append(TextUtils.equals(item.getSaleSettings().getBuyAppointmentWay(), BUY_APPOINTMENT) ? "起" : "")
              .setProportion(0.8f)
              .into(priceTv);
          helper.setGone(R.id.layoutPoint, true)
              .setVisible(R.id.layoutVipPrice, true)
              .setGone(R.id.iv_join_vip, true)
              .setGone(R.id.tvVipPrice, true)
              .setVisible(R.id.setMealMarketPrice, true)
              .setText(R.id.setMealMarketPrice, "¥" + Utility.doubleTrans(item.getMarketPrice()));
        } else {//无会员价格显示
          TextToolUtil.getBuilder(BaseApp.getContext())
              .append("¥" + Utility.doubleTrans(item.getGeneralSalePrice()))
              .setProportion(1)
              .append(TextUtils.equals(item.getSaleSettings().getBuyAppointmentWay(), BUY_APPOINTMENT) ? "起" : "")
              .setProportion(0.8f)
              .into(priceTv);
          helper.setVisible(R.id.setMealSalePrice, true)
              .setGone(R.id.layoutPoint, true)
              .setVisible(R.id.layoutVipPrice, true)
              .setGone(R.id.iv_join_vip, true)
              .setVisible(R.id.tvVipPrice, true)
              .setText(R.id.tvVipPrice, "¥" + Utility.doubleTrans(item.getSalePrice()))
              .setVisible(R.id.setMealMarketPrice, true)
              .setText(R.id.setMealMarketPrice, "¥" + Utility.doubleTrans(item.getMarketPrice()));
        }
      } else {//非社交餐厅
        if (AppLoginMgr.getInstance().isVip()) {//会员价
          TextToolUtil.getBuilder(BaseApp.getContext())
              .append("¥" + Utility.doubleTrans(item.getSalePrice()))
              .setProportion(1)
              .append(TextUtils.equals(item.getSaleSettings().getBuyAppointmentWay(), BUY_APPOINTMENT) ? "起" : "")
              .setProportion(0.8f)
              .into(priceTv);
          // setMealSalePrice is shown explicitly because the non-member branch below hides it, and
          // a recycled view may still be hidden. Members also see the point description.
          helper.setVisible(R.id.setMealSalePrice, true).setVisible(R.id.layoutPoint, true)
              .setText(R.id.tvPoint, item.getPointDesc())
              .setGone(R.id.layoutVipPrice, true)
              .setGone(R.id.iv_join_vip, true)
              .setGone(R.id.tvVipPrice, true)
              .setVisible(R.id.setMealMarketPrice, true)
              .setText(R.id.setMealMarketPrice, "¥" + Utility.doubleTrans(item.getMarketPrice()));
        } else {//无会员价
          // Non-members of other categories see no sale price, only the struck-out market price
          // and the join-member icon.
          helper.setGone(R.id.setMealSalePrice, true)
              .setGone(R.id.layoutPoint, true)
              .setGone(R.id.layoutVipPrice, true)
              .setVisible(R.id.iv_join_vip, true)
              .setGone(R.id.tvVipPrice, true)
              .setVisible(R.id.setMealMarketPrice, true)
              .setText(R.id.setMealMarketPrice, "¥" + Utility.doubleTrans(item.getMarketPrice()));
        }
      }
    }
    /************************* 价格 end*****************************/

    if ("HOTEL_RESTAURANT".equals(productType)) {//酒店
      // Unlike the coupon list, exchange mode keeps the state label. Only hotel products for
      // non-members outside exchange mode switch the button text to "开通会员".
      if (!AppLoginMgr.getInstance().isVip()) {
        if (!mExChange) {
          helper.setText(R.id.tv_buy, "开通会员");
        }
      }
    }
  }

  /**
   * Only stores the flag; rows keep the old mode until they are rebound.
   */
  public void setExChange(boolean exChange) {
    mExChange = exChange;
  }

  public void setFulu(boolean fulu) {
    this.fulu = fulu;
  }
}
