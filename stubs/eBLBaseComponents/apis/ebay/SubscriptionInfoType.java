/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * a subscription and its terms.
 */
package eBLBaseComponents.apis.ebay;

public class SubscriptionInfoType
{
	private String subscriptionID;
	private SubscriptionTermsType[] terms;

	public String getSubscriptionID() {
		return subscriptionID;
	}

	public void setSubscriptionID(String subscriptionID) {
		this.subscriptionID = subscriptionID;
	}

	public SubscriptionTermsType[] getTerms() {
		return terms;
	}

	public void setTerms(SubscriptionTermsType[] terms) {
		this.terms = terms;
	}
}
