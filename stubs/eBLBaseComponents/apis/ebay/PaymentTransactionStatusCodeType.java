/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * a transaction status to search for: Denied, Pending, Processing, Reversed
 * or Success.
 */
package eBLBaseComponents.apis.ebay;

public class PaymentTransactionStatusCodeType extends CodeType
{
	protected PaymentTransactionStatusCodeType(String value) {
		super(value);
	}

	public static PaymentTransactionStatusCodeType fromString(String value) {
		return new PaymentTransactionStatusCodeType(value);
	}
}
