/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * who was paid.
 */
package eBLBaseComponents.apis.ebay;

public class ReceiverInfoType
{
	private String receiver;

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}
}
