/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * what a subscription charges, and how often.
 */
package eBLBaseComponents.apis.ebay;

import CoreComponentTypes.apis.ebay.BasicAmountType;

public class SubscriptionTermsType
{
	private BasicAmountType amount;
	private String period;

	public BasicAmountType getAmount() {
		return amount;
	}

	public void setAmount(BasicAmountType amount) {
		this.amount = amount;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}
}
