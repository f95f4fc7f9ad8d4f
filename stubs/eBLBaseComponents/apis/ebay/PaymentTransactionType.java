/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * the details of one transaction.
 */
package eBLBaseComponents.apis.ebay;

public class PaymentTransactionType
{
	private PayerInfoType payerInfo;
	private ReceiverInfoType receiverInfo;
	private PaymentInfoType paymentInfo;
	private PaymentItemInfoType paymentItemInfo;

	public PayerInfoType getPayerInfo() {
		return payerInfo;
	}

	public void setPayerInfo(PayerInfoType payerInfo) {
		this.payerInfo = payerInfo;
	}

	public ReceiverInfoType getReceiverInfo() {
		return receiverInfo;
	}

	public void setReceiverInfo(ReceiverInfoType receiverInfo) {
		this.receiverInfo = receiverInfo;
	}

	public PaymentInfoType getPaymentInfo() {
		return paymentInfo;
	}

	public void setPaymentInfo(PaymentInfoType paymentInfo) {
		this.paymentInfo = paymentInfo;
	}

	public PaymentItemInfoType getPaymentItemInfo() {
		return paymentItemInfo;
	}

	public void setPaymentItemInfo(PaymentItemInfoType paymentItemInfo) {
		this.paymentItemInfo = paymentItemInfo;
	}
}
