/*
 * Part of the stand-ins for PayPal's SDK, which can't be had here: what the code types below have
 * in common, a code that reads as its text.
 */
package eBLBaseComponents.apis.ebay;

public class CodeType
{
	private String value;

	protected CodeType(String value) {
		this.value = value;
	}

	public String toString() {
		return value;
	}
}
