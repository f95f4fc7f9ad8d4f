/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * an amount of money, as text, and its currency.
 */
package CoreComponentTypes.apis.ebay;

import eBLBaseComponents.apis.ebay.CurrencyCodeType;

public class BasicAmountType
{
	private String value;
	private CurrencyCodeType currencyID;

	public BasicAmountType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public CurrencyCodeType getCurrencyID() {
		return currencyID;
	}

	public void setCurrencyID(CurrencyCodeType currencyID) {
		this.currencyID = currencyID;
	}
}
