/*
 * Plain holder for one payment's outcome: transaction and order IDs, payment type, amount and
 * status, each reachable through its public field or a matching getter and setter.
 */
package com.dravibex.sdkpay2.model.response;

public class VTCPaymentData {

    /**
     * With a default Gson, these capitalized field names are used exactly as the JSON keys.
     */
    public int TransactionID;
    public int OrderID;
    public String PaymentType;
    public long Amount;
    public int Status;

    public long getAmount() {
        return Amount;
    }

    public int getOrderID() {
        return OrderID;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public int getStatus() {
        return Status;
    }

    public int getTransactionID() {
        return TransactionID;
    }

    public void setAmount(long amount) {
        Amount = amount;
    }

    public void setOrderID(int orderID) {
        OrderID = orderID;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTransactionID(int transactionID) {
        TransactionID = transactionID;
    }
}
