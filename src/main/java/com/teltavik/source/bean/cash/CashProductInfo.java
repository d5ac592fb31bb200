/*
 * Product list request and response. Req takes the user id and user type along with a fresh
 * ComData. Resp returns status, an array of Product entries and a BtnPay holding an int array.
 */
package com.teltavik.source.bean.cash;

import com.teltavik.source.bean.ComData;

public class CashProductInfo {
    public static class Req {

        public Req(long userId, int userType) {
            this.userId = userId;
            this.userType = userType;
        }

        public long userId;
        public int userType;
        public ComData common = new ComData();
    }
    public static class Resp {
        public int status;//100:异常参数    200:成功
        public Product[] products; //商品
        public BtnPay btnPay;
    }
    public static class Product {
        public String s_pid;   //商品id
        public String s_product;//商品名称
        public int s_type;//商品类型（0:Product（商品） 1:vip）
        /**
         * Price is a float, so values such as 0.1 are not exact; round before display or
         * comparison.
         */
        public float s_price; //商品价格
        public String s_unit; //商品单位
        public String s_title; //标题
        public String s_brief; //简介
        public int s_id; //产品ID
    }
    public static class BtnPay {
        public int[] onPay;
    }
}
