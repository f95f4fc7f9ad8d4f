/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * the class of transactions to search for, such as All, Received or Subscription.
 */
package eBLBaseComponents.apis.ebay;

public class PaymentTransactionClassCodeType extends CodeType
{
	public static final PaymentTransactionClassCodeType Received = fromString("Received");
	public static final PaymentTransactionClassCodeType Subscription = fromString("Subscription");

	protected PaymentTransactionClassCodeType(String value) {
		super(value);
	}

	public static PaymentTransactionClassCodeType fromString(String value) {
		return new PaymentTransactionClassCodeType(value);
	}
}
