/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * the items of a transaction and its subscription.
 */
package eBLBaseComponents.apis.ebay;

public class PaymentItemInfoType
{
	private PaymentItemType[] paymentItem;
	private SubscriptionInfoType subscription;

	public PaymentItemType[] getPaymentItem() {
		return paymentItem;
	}

	public void setPaymentItem(PaymentItemType[] paymentItem) {
		this.paymentItem = paymentItem;
	}

	public SubscriptionInfoType getSubscription() {
		return subscription;
	}

	public void setSubscription(SubscriptionInfoType subscription) {
		this.subscription = subscription;
	}
}
