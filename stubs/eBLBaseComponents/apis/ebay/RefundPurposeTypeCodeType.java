/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * the kind of a refund, Full or Partial.
 */
package eBLBaseComponents.apis.ebay;

public class RefundPurposeTypeCodeType extends CodeType
{
	protected RefundPurposeTypeCodeType(String value) {
		super(value);
	}

	public static RefundPurposeTypeCodeType fromString(String value) {
		return new RefundPurposeTypeCodeType(value);
	}
}
