/*
 * Sends a pay_type with device aid, uid and plmn, and gets back status, an orderId, a description
 * and ProductBean entries with price and product fields. The class also defines the payment type
 * codes and the UPay channel codes. The two sets overlap: TYPE_UPAY_ANPAY and TYPE_PAYPAL are both
 * 2. So one field must not mix them, and PayConfig keeps them in separate arrays, onPay and
 * onUPay.
 */
package com.teltavik.source.bean;

import com.teltavik.source.utils.DeviceUtils;

import java.util.List;

public class PayInfo {

    public static class Req {
        public String aid;
        public long uid;
        public String plmn; // 运营商编码，例41502
        public int pay_type;    // 支付类型

        public Req(int pay_type, long uid) {
            this.uid = uid;
            this.aid = DeviceUtils.getAndroidId();

            this.pay_type = pay_type;
            this.plmn = DeviceUtils.getPlmn();
        }

        /**
         * Leaves every field at its default: null strings and zero numbers, so pay_type is 0, the
         * TYPE_NONE value.
         */
        public Req() {
        }
    }

    public static class Resp {
        public int status;
        public String orderId;
        public String desc; // 商品描述
        public List<ProductBean> products;
    }

    public static class ProductBean {
        public int give;
        public int id;
        public int is_recommend; // 推荐

        public String msg;
        public String name;
        public String pay_pid;
        public float price;
        public int product;
        public String shortCode;
        public String symbol;
        public int type;
        public String unit;
    }

    // 无支付方式
    public final static int TYPE_NONE = 0;
    // 1. 谷歌支付
    public final static int TYPE_GPAY = 1;
    // 2. paypal
    public final static int TYPE_PAYPAL = 2;
    // 3. momo
    public final static int TYPE_MOMO = 3;
    // 4. vtcpay
    public final static int TYPE_VTCPAY = 4;
    // 5. fptcard
    public final static int TYPE_FPT_GATE = 5;
    // 6. infobip
    public final static int TYPE_INFOBIP = 6;
    // 7 . upay
    public final static int TYPE_UPAY = 7;

    // 9 . TrueMoney
    public final static int TYPE_TRUE_MONEY = 9;
    // 10 . line pay
    public final static int TYPE_LINE_PAY = 10;

    // Upay渠道,奥贝
    public final static int TYPE_UPAY_ANPAY = 2;
    // Upay渠道,银行
    public final static int TYPE_UPAY_FPT = 1;
    // Upay渠道,越南通讯
    public final static int TYPE_UPAY_VIETTEL = 3;
    // Upay渠道,允洋
    public final static int TYPE_UPAY_VINAPHONE = 4;
    // Upay渠道,维电
    public final static int TYPE_UPAY_MOBIFONE = 5;


}
