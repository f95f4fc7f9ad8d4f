/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * who paid.
 */
package eBLBaseComponents.apis.ebay;

public class PayerInfoType
{
	private String payer;
	private String payerName;

	public String getPayer() {
		return payer;
	}

	public void setPayer(String payer) {
		this.payer = payer;
	}

	public String getPayerName() {
		return payerName;
	}

	public void setPayerName(String payerName) {
		this.payerName = payerName;
	}
}
