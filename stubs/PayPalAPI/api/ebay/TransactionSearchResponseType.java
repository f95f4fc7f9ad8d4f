/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * the answer to a transaction search.
 */
package PayPalAPI.api.ebay;

import eBLBaseComponents.apis.ebay.AbstractResponseType;
import eBLBaseComponents.apis.ebay.PaymentTransactionSearchResultType;

public class TransactionSearchResponseType extends AbstractResponseType
{
	private PaymentTransactionSearchResultType[] paymentTransactions;

	public PaymentTransactionSearchResultType getPaymentTransactions(int i) {
		return paymentTransactions[i];
	}

	public PaymentTransactionSearchResultType[] getPaymentTransactions() {
		return paymentTransactions;
	}

	public void setPaymentTransactions(PaymentTransactionSearchResultType[] paymentTransactions) {
		this.paymentTransactions = paymentTransactions;
	}
}
