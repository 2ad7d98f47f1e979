/*
 * Renders each product line of one order: title, attribute, quantity, price, first image, and a
 * refund button with a refund-status label. What shows depends on state, type and beanType, which
 * are fixed at construction, on each item's own refund state, and on day, which callers set
 * through setTime. Refund-button clicks are reported through the base adapter's child-click
 * listener.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.MyOrderInfoBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class MyOrderInfoAdapter extends BaseQuickAdapter<MyOrderInfoBean.OrdermapBean.ProdcutListBean, BaseViewHolder> {

  /**
   * Order state for the whole order. convert reads it to decide whether refunds are still offered.
   */
  private int state;
  private int type;
  /**
   * Stays 0 until setTime is called, so for state 5 the under-seven check passes by default.
   */
  private long day;
  private int beanType;

  public MyOrderInfoAdapter(List<MyOrderInfoBean.OrdermapBean.ProdcutListBean> data, int state, int type, int beanType) {
    super(R.layout.view_item_my_order_info, data);
    this.state = state;
    this.type = type;
    this.beanType = beanType;
  }

  @Override
  protected void convert(BaseViewHolder helper, MyOrderInfoBean.OrdermapBean.ProdcutListBean item) {
    // Registered for every row, whether or not the button ends up visible.
    helper.addOnClickListener(R.id.btn_refund);
    // Only beanType 0 combined with a type other than 2 can show the refund controls. Every other
    // combination hides both.
    if (beanType == 0) {

      if (type != 2) {
        // Item refund state: 0 hides the status label, while 1, 2 and any other value show it with
        // in-progress, refunded or failed text.
        if (item.getState() == 0) {
          helper.setText(R.id.btn_type, "dsadasd");
          helper.setGone(R.id.btn_type, false);
        } else if (item.getState() == 1) {
          helper.setText(R.id.btn_type, "退款中");
          helper.setGone(R.id.btn_type, true);
        } else if (item.getState() == 2) {
          helper.setText(R.id.btn_type, "已退款");
          helper.setGone(R.id.btn_type, true);
        } else {
          helper.setText(R.id.btn_type, "退款失败");
          helper.setGone(R.id.btn_type, true);
        }
        // Refund is offered in order states 1 and 2, or in state 5 while day is below 7, and then
        // only for items whose own state is 0. Items already in refund show the status label
        // instead. For example, state 5 with day 3 and item state 0 shows the button, but day 8
        // hides it.
        if (state == 1 || state == 2 || (state == 5 && day < 7)) {
          if (item.getState() != 0) {
            helper.setGone(R.id.btn_refund, false);
          } else {
            helper.setGone(R.id.btn_refund, true);
          }
        } else {
          helper.setGone(R.id.btn_refund, false);
        }
      } else {
        helper.setGone(R.id.btn_refund, false);
        helper.setGone(R.id.btn_type, false);
      }
    } else {
      helper.setGone(R.id.btn_refund, false);
      helper.setGone(R.id.btn_type, false);

    }

    ImageView imageView = helper.getView(R.id.iv_icon);
    // A literal "null" attribute string from the data is shown as empty.
    helper.setText(R.id.tv_title, item.getProduct_name())
      .setText(R.id.tv_info, "null".equals(item.getArrribute_name()) ? "" : item.getArrribute_name())
      .setText(R.id.tv_count, "×" + item.getNum());
    // Type 1 prices get the 欧花 suffix and hide the currency-sign view. All other types show the
    // sign.
    if (type == 1) {
      helper.setText(R.id.tv_money, getPrice(item) + "欧花");
      helper.setGone(R.id.tv_rmb_fh, false);
    } else {
      helper.setText(R.id.tv_money, getPrice(item));
      helper.setGone(R.id.tv_rmb_fh, true);
    }
    String imgZt;
    // Img_zt may hold several comma-separated URLs, and only the first is loaded. An empty value
    // passes an empty path to GlideUtils, with the default food icon as the fallback resource.
    if (!TextUtils.isEmpty(item.getImg_zt())) {
      String[] split = item.getImg_zt().split(",");
      if (split.length > 0) {
        imgZt = split[0];
      } else {
        imgZt = "";
      }
    } else {
      imgZt = "";
    }
    GlideUtils.loadRoundImg(mContext, imageView, imgZt, R.mipmap.default_foods_icon, 4);
  }

  /**
   * Builds price text from cash and points. Price "12.50" with market price "30" gives
   * "12.50+30积分", market price "30" alone gives "30积分", and both empty or zero give "0.00". A
   * non-numeric value makes parseDouble throw NumberFormatException out of convert.
   */
  private String getPrice(MyOrderInfoBean.OrdermapBean.ProdcutListBean item) {
    String price = "";
    if (!TextUtils.isEmpty(item.getPrice()) && Double.parseDouble(item.getPrice()) != 0) {
      price = price + item.getPrice();
    }
    if (!TextUtils.isEmpty(item.getMarket_price()) && Double.parseDouble(item.getMarket_price()) != 0) {
      if (!TextUtils.isEmpty(price)) {
        price = price + "+";
        price = price + item.getMarket_price() + "积分";
      } else {
        price = price + item.getMarket_price() + "积分";
      }
    }
    if (TextUtils.isEmpty(price)) {
      return "0.00";
    }
    return price;
  }

  /**
   * Sets the value compared against 7 for completed orders. Rows already bound keep the old value
   * until they are bound again.
   */
  public void setTime(long time) {
    this.day = time;
  }
}
