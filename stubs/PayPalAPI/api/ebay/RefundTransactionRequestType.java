/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * a refund to make.
 */
package PayPalAPI.api.ebay;

import CoreComponentTypes.apis.ebay.BasicAmountType;
import eBLBaseComponents.apis.ebay.RefundPurposeTypeCodeType;

public class RefundTransactionRequestType
{
	private String transactionID;
	private BasicAmountType amount;
	private RefundPurposeTypeCodeType refundType;
	private String memo;

	public String getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}

	public BasicAmountType getAmount() {
		return amount;
	}

	public void setAmount(BasicAmountType amount) {
		this.amount = amount;
	}

	public RefundPurposeTypeCodeType getRefundType() {
		return refundType;
	}

	public void setRefundType(RefundPurposeTypeCodeType refundType) {
		this.refundType = refundType;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
}
