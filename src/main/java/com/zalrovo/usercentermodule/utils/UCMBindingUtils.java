/*
 * Static data-binding adapters for user centre layouts, each tied to an XML attribute. They colour
 * an avatar border by VIP status, fill inner grid and list views with adapters built from bean
 * lists, and put formatted prices, masked phone numbers and order ids into TextViews. Each binding
 * builds its adapter or text anew from the bound value.
 */
package com.zalrovo.usercentermodule.utils;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.baseAdapter.abslistview.CommonAdapter;
import com.zalrovo.kitmodule.baseAdapter.abslistview.ViewHolder;
import com.zalrovo.kitmodule.repository.bean.OrderInfo;
import com.zalrovo.kitmodule.wedget.ImageViewWithBorder;
import com.zalrovo.kitmodule.wedget.InnerGridView;
import com.zalrovo.kitmodule.wedget.InnerListView;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.bean.VipRightBean;

import java.util.List;

public class UCMBindingUtils {


    @BindingAdapter("vip_boarder")
    public static void bindNetImg(ImageViewWithBorder imgView, boolean isVip) {

        // Gold border for VIP, white otherwise, both taken from colour resources.
        if (isVip) {
            imgView.setBorderColor(imgView.getResources().getColor(R.color.ucm_vip_gold));
        } else {
            imgView.setBorderColor(imgView.getResources().getColor(R.color.white));
        }

    }

    @BindingAdapter("setVipRightGrid")
    public static void setVipRightGrid(InnerGridView gridView,List<VipRightBean> list){
        // A null list leaves whatever adapter the grid already had.
        if (list == null) {
            return;
        }
        // A new adapter is set on every binding, so all items are bound again.
        CommonAdapter commonAdapter=new CommonAdapter<VipRightBean>(gridView.getContext(),R.layout.ucm_vip_right_item,list) {
            @Override protected void convert(ViewHolder holder, VipRightBean vipRightBean, int position) {
                ImageView imageView=holder.getView(R.id.img);
                imageView.setTag(null);
                ImgLoader.getInstance().load(vipRightBean.getRightIcon(),imageView);
                holder.setText(R.id.vip_right,vipRightBean.getRightName());
            }
        };
        gridView.setAdapter(commonAdapter);
    }

    /**
     * 订单列表item里的产品摘要
     */
    @BindingAdapter("setOrderProductListAdapter")
    public static void setExpandableText(InnerListView view,List<OrderInfo.ProductsBean> list){
        // The inner list is made neither focusable nor clickable, so it does not claim focus or
        // clicks inside the order item.
        view.setFocusable(false);
        view.setClickable(false);
        CommonAdapter commonAdapter=new CommonAdapter<OrderInfo.ProductsBean>(view.getContext(),R.layout.ucm_order_list_goods_item,list) {
            @Override protected void convert(ViewHolder holder, OrderInfo.ProductsBean productsBean, int position) {
                ImageView imageView=holder.getView(R.id.img);
                ImgLoader.getInstance().load(productsBean.getPicUrl(),imageView);
                holder.setText(R.id.product_name,productsBean.getProductName());
                // Each "|" in the SKU description becomes a line break, e.g. "Red|XL" shows as two
                // lines; the pipe is escaped because replaceAll takes a regex.
                holder.setText(R.id.sku_str,productsBean.getSkuDesc().replaceAll("\\|","\n"));
                // The price gets a yuan-sign prefix and is formatted by UCMUtils.formatFloat; the
                // count shows as "x" plus the quantity, e.g. "x2".
                holder.setText(R.id.price,"¥"+UCMUtils.formatFloat(productsBean.getProductPrice()));
                holder.setText(R.id.count,"x"+productsBean.getAppCount());
                holder.setText(R.id.refund_status,productsBean.getRefundBtnStr());
            }
        };
        view.setAdapter(commonAdapter);
    }

    /**
     * Data binding calls this only when both attributes are set; prefix is placed before the
     * formatted number.
     */
    @BindingAdapter(value = {"prefix","format_float"})
    public static void formatFloat(TextView view, String prefix, float num){
        view.setText(prefix+UCMUtils.formatFloat(num));
    }

    /**
     * mask phone number hide certain digits
     */
    @BindingAdapter(value = {"setMaskPhone"})
    public static void setMaskPhone(TextView view,String num){
        // The masking itself is done by UCMUtils.getPhoneMaskStr.
        view.setText(UCMUtils.getPhoneMaskStr(num));
    }

    /**
     * set order id
     * shows appId when present, otherwise orderNum
     * @param orderNum order id
     * @param appId combo id
     */
    @BindingAdapter(value = {"orderId","appId"})
    public static void setOrderId(TextView view,String orderNum,String appId){
        // Both null and an empty string count as absent for appId, so orderNum is shown instead.
        if (!TextUtils.isEmpty(appId)){
            view.setText(appId);
        }else{
            view.setText(orderNum);
        }
    }
}
