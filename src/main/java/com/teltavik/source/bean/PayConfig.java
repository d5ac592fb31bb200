/*
 * Holds which payment types and UPay channels are enabled, as int code arrays, plus brivetor
 * entries; isShow and isUPayShow test membership.
 */
package com.teltavik.source.bean;

import java.util.List;

public class PayConfig {
    //    0关闭 1GPAY 2PayPal 3Momo 4VTCPay 5FPT Gate 6Infobip 7UPay 8AnPay 9TrueMoney
    public int[] onPay;
    public int[] onUPay;    // UPay渠道
    public List<ChannelBtnInfo.BrivetorCfg> brivetor;

    @SuppressWarnings("ConstantConditions")
    public boolean isShow(int index) {
        if (onPay != null && onPay.length > 0) {
            for (int v : onPay) {
                if (v == index) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("ConstantConditions")
    public boolean isUPayShow(int index) {
        if (onUPay != null && onUPay.length > 0) {
            for (int v : onUPay) {
                if (v == index) {
                    return true;
                }
            }
        }
        return false;
    }
}
