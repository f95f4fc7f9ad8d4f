/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * the criteria of a transaction search.
 */
package PayPalAPI.api.ebay;

import CoreComponentTypes.apis.ebay.BasicAmountType;
import eBLBaseComponents.apis.ebay.CurrencyCodeType;
import eBLBaseComponents.apis.ebay.PaymentTransactionClassCodeType;
import eBLBaseComponents.apis.ebay.PaymentTransactionStatusCodeType;
import java.util.Calendar;

/**
 * Holds only some of the SDK type's search criteria: the SDK type also has others, such as an
 * invoice ID and a payer name, for which this stub has no fields.
 */
public class TransactionSearchRequestType
{
	private Calendar startDate;
	private Calendar endDate;
	private String payer;
	private String receiver;
	private String receiptID;
	private String transactionID;
	private String auctionItemNumber;
	private PaymentTransactionClassCodeType transactionClass;
	private BasicAmountType amount;
	private CurrencyCodeType currencyCode;
	private PaymentTransactionStatusCodeType status;

	public Calendar getStartDate() {
		return startDate;
	}

	public void setStartDate(Calendar startDate) {
		this.startDate = startDate;
	}

	public Calendar getEndDate() {
		return endDate;
	}

	public void setEndDate(Calendar endDate) {
		this.endDate = endDate;
	}

	public String getPayer() {
		return payer;
	}

	public void setPayer(String payer) {
		this.payer = payer;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getReceiptID() {
		return receiptID;
	}

	public void setReceiptID(String receiptID) {
		this.receiptID = receiptID;
	}

	public String getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}

	public String getAuctionItemNumber() {
		return auctionItemNumber;
	}

	public void setAuctionItemNumber(String auctionItemNumber) {
		this.auctionItemNumber = auctionItemNumber;
	}

	public PaymentTransactionClassCodeType getTransactionClass() {
		return transactionClass;
	}

	public void setTransactionClass(PaymentTransactionClassCodeType transactionClass) {
		this.transactionClass = transactionClass;
	}

	public BasicAmountType getAmount() {
		return amount;
	}

	public void setAmount(BasicAmountType amount) {
		this.amount = amount;
	}

	public CurrencyCodeType getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(CurrencyCodeType currencyCode) {
		this.currencyCode = currencyCode;
	}

	public PaymentTransactionStatusCodeType getStatus() {
		return status;
	}

	public void setStatus(PaymentTransactionStatusCodeType status) {
		this.status = status;
	}
}
