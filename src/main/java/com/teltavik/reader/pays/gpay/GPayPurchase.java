/*
 * LitePal-persisted purchase record holding user id, product id and token; the constructor leaves
 * coins at its default 0.
 */
package com.teltavik.reader.pays.gpay;

import org.litepal.crud.LitePalSupport;

public final class GPayPurchase extends LitePalSupport {

    public long userId;
    public String productId;
    public int coins;  // 金币数
    public int token;

    public GPayPurchase(long userId, String productId, int token) {
        this.userId = userId;
        this.productId = productId;
        this.token = token;
    }
}
