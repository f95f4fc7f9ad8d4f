/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * one item paid for.
 */
package eBLBaseComponents.apis.ebay;

public class PaymentItemType
{
	private String name;
	private String number;
	private String quantity;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
}
