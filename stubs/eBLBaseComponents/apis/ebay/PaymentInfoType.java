/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * the payment of a transaction.
 */
package eBLBaseComponents.apis.ebay;

import CoreComponentTypes.apis.ebay.BasicAmountType;
import java.util.Calendar;

/**
 * In this stub a payment is a plain holder: each getter returns what its setter last stored, or
 * null if it was never set, and no value is checked.
 */
public class PaymentInfoType
{
	private String transactionID;
	private String parentTransactionID;
	private String transactionType;
	private Calendar paymentDate;
	private BasicAmountType grossAmount;
	private BasicAmountType feeAmount;
	private String paymentStatus;

	public String getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}

	public String getParentTransactionID() {
		return parentTransactionID;
	}

	public void setParentTransactionID(String parentTransactionID) {
		this.parentTransactionID = parentTransactionID;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public Calendar getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Calendar paymentDate) {
		this.paymentDate = paymentDate;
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

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}
}
