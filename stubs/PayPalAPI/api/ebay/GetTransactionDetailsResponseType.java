/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * the details of one transaction.
 */
package PayPalAPI.api.ebay;

import eBLBaseComponents.apis.ebay.AbstractResponseType;
import eBLBaseComponents.apis.ebay.PaymentTransactionType;

public class GetTransactionDetailsResponseType extends AbstractResponseType
{
	private PaymentTransactionType paymentTransactionDetails;

	public PaymentTransactionType getPaymentTransactionDetails() {
		return paymentTransactionDetails;
	}

	public void setPaymentTransactionDetails(PaymentTransactionType paymentTransactionDetails) {
		this.paymentTransactionDetails = paymentTransactionDetails;
	}
}
