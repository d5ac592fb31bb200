package com.brivetor.android.sdk.constant;

/**
 * Integer payment state codes run from PENDING = 0 to CHARGEBACK = 11 with no gaps. Renumbering
 * one changes the meaning of any number already stored or compared.
 */
public class PPaymentState {
	/** When the payment is waiting for complete */
	public static final int PENDING = 0;

	/** When the payment is completed */
	public static final int COMPLETED = 1;

	/** When the payment paid partial */
	public static final int PAID_PARTIAL = 2;

	/** When the payment is failed */
	public static final int FAILED = 3;

	/** When the payment is cancelled by user */
	public static final int CANCELLED_BY_USER = 4;

	/** When the payment is cancelled */
	public static final int CANCELLED = 5;

	/** When the payment is rejected by bank */
	public static final int REJECTED_BY_BANK = 6;

	/** When the payment is expired */
	public static final int EXPIRED = 7;

	/** When the refund process is pending */
	public static final int REFUND_PENDING = 8;

	/** When the refund is refunded */
	public static final int REFUNDED = 9;

	/** When the refund is failed */
	public static final int REFUND_FAILED = 10;

	/** When a chargeback is processing */
	public static final int CHARGEBACK = 11;

}
