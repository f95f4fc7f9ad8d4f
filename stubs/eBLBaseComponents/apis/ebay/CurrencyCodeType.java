/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * a currency code, such as USD.
 */
package eBLBaseComponents.apis.ebay;

public class CurrencyCodeType extends CodeType
{
	protected CurrencyCodeType(String value) {
		super(value);
	}

	public static CurrencyCodeType fromString(String value) {
		return new CurrencyCodeType(value);
	}
}
