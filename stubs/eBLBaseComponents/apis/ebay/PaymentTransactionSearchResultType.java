/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * one transaction that a search found.
 */
package eBLBaseComponents.apis.ebay;

import CoreComponentTypes.apis.ebay.BasicAmountType;
import java.util.Calendar;

/**
 * In this stub one search result is a plain holder: getters return what setters stored, or null if
 * unset, and the gross, fee and net amounts are never checked against each other.
 */
public class PaymentTransactionSearchResultType
{
	private Calendar timestamp;
	private String type;
	private String payer;
	private String payerDisplayName;
	private String transactionID;
	private String status;
	private BasicAmountType grossAmount;
	private BasicAmountType feeAmount;
	private BasicAmountType netAmount;

	public Calendar getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Calendar timestamp) {
		this.timestamp = timestamp;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPayer() {
		return payer;
	}

	public void setPayer(String payer) {
		this.payer = payer;
	}

	public String getPayerDisplayName() {
		return payerDisplayName;
	}

	public void setPayerDisplayName(String payerDisplayName) {
		this.payerDisplayName = payerDisplayName;
	}

	public String getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public BasicAmountType getGrossAmount() {
		return grossAmount;
	}

	public void setGrossAmount(BasicAmountType grossAmount) {
		this.grossAmount = grossAmount;
	}

	public BasicAmountType getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(BasicAmountType feeAmount) {
		this.feeAmount = feeAmount;
	}

	public BasicAmountType getNetAmount() {
		return netAmount;
	}

	public void setNetAmount(BasicAmountType netAmount) {
		this.netAmount = netAmount;
	}
}
