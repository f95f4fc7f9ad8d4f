/*
 * Backs a transaction search page: the constructor presets a date window from a properties file,
 * and the page binds the filter fields through the getters and setters. searchTransaction turns
 * the filled fields into a TransactionSearchRequestType and sends it through Transactions, using
 * the session user as subject. It then merges the payment results of every response into the list
 * behind dataModel. If the first response reports no more transactions, its error list goes into
 * errorDataModel. The render flags tell the page which tables to show, and the dropdown option
 * arrays are built on first request and then cached.
 */
package com.lorrevio.paypal.webapp.transactions;

import CoreComponentTypes.apis.ebay.BasicAmountType;

import PayPalAPI.api.ebay.TransactionSearchRequestType;
import PayPalAPI.api.ebay.TransactionSearchResponseType;

import com.lorrevio.paypal.webapp.PayPalWebappLogger;
import com.lorrevio.paypal.webapp.utils.CurrencyCode;
import com.lorrevio.paypal.webapp.utils.FacesContextUtil;
import com.lorrevio.paypal.webapp.utils.PayPalErrorUtil;
import com.lorrevio.paypal.webapp.utils.ResourceReader;
import com.lorrevio.paypal.webapp.utils.Transactions;

import eBLBaseComponents.apis.ebay.CurrencyCodeType;
import eBLBaseComponents.apis.ebay.PaymentTransactionClassCodeType;
import eBLBaseComponents.apis.ebay.PaymentTransactionSearchResultType;
import eBLBaseComponents.apis.ebay.PaymentTransactionStatusCodeType;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;
import javax.faces.model.SelectItem;

public class TransactionSearchForm {

	/**
	 * Set once, in the static initializer below.
	 */
	private static Logger logger = null;

	private Date startDate = null;
	private Date endDate = null;

	private String receiptId = null;
	private String receiverEmail = null;
	private String transactionId = null;
	private String payerEmail = null;
	private String itemNumber = null;
	/**
	 * Zero means no amount filter, because the request builder only sends an amount when it is
	 * nonzero.
	 */
	private double amount = 0;
	private String currencyCode = null;
	private String status = null;
	private String transactionClass = null;

	/**
	 * searchTransaction and populateErrorData only ever set these to true; turning them back off
	 * is left to their setters.
	 */
	private boolean renderTable = false;
	private boolean renderErrorTable = false;

	/**
	 * Starts as an empty model so the page can bind to it before any search; errorDataModel stays
	 * null until an error list is found.
	 */
	private DataModel dataModel = new ListDataModel();
	private DataModel errorDataModel = null;

	/**
	 * Each array stays null until its getter first runs, then is reused.
	 */
	private SelectItem[] transactionClasses = null;
	private SelectItem[] currencyCodes = null;
	private SelectItem[] statuses = null;

	static {
		logger = PayPalWebappLogger
				.getLogger("com.lorrevio.paypal.webapp.transactions.TransactionSearchForm");
	}

	/**
	 * The window length in days comes from transactionSearchDateRange in /prog.properties. If the
	 * key is missing, empty or not an integer, days stays 0 and start equals end. Example: "30"
	 * puts startDate 30 days before endDate.
	 */
	public TransactionSearchForm() {
		logger.info("Entering TransactionSearchForm()");
		int days = 0;
		ResourceReader app = new ResourceReader();
		app.readFile("/prog.properties");

		String transactionSearchDateRange = app
				.getProperty("transactionSearchDateRange");

		if (transactionSearchDateRange != null
				&& !transactionSearchDateRange.equals("")) {
			try {
				// A non-numeric value throws here; it is logged as a warning and the zero default
				// is kept.
				days = new Integer(transactionSearchDateRange).intValue();
			} catch (Exception e) {
				logger
						.log(
								Level.WARNING,
								"Could not get a integer value for 'transactionSearchDateRange'",
								e);
			}
		}

		Calendar cal = Calendar.getInstance();
		// Timestamp extends Date, so the Date fields hold Timestamps until the page replaces them.
		endDate = new Timestamp(cal.getTimeInMillis());
		// Moving the calendar back by days after taking endDate makes startDate the earlier bound.
		cal.add(Calendar.DATE, -days);
		startDate = new Timestamp(cal.getTimeInMillis());
		logger.info("Exiting TransactionSearchForm()");
	}

	/**
	 * Returns "ok" once a search completes, even one with no rows. Returns null, which keeps the
	 * current view, when the start date is missing or an exception occurs.
	 */
	public String searchTransaction() {

		logger.info("Entering searchTransaction()");
		Transactions tr = new Transactions();
		ArrayList respList = null;
		ArrayList list = null;

		try {
			// Only the start date is required; a null end date just leaves the request without
			// one.
			if (startDate == null) {
				FacesContext facesContext = FacesContext.getCurrentInstance();
				facesContext
						.addMessage(
								"messageError",
								new FacesMessage(
										FacesMessage.FACES_MESSAGES,
										"Start date is empty. Start date is a required field, please enter start date."));
				return null;
			}

			TransactionSearchRequestType tsr = createTransactionSearchRequestType();
			// The subject must be set on Transactions before the search call.
			String subject = FacesContextUtil.getSessionUser();
			tr.setSubject(subject);
			respList = tr.getAllTransactionSearch(tsr);
			list = combineAllResp(respList);
			// Set even when list is null, so each search replaces the rows shown by the previous
			// one.
			dataModel.setWrappedData(list);

			if (list != null && list.size() > 0) {
				renderTable = true;
			} else {
				FacesContext facesContext = FacesContext.getCurrentInstance();
				facesContext
						.addMessage(
								"messageError",
								new FacesMessage(FacesMessage.FACES_MESSAGES,
										"No data found for the search criteria."));
			}
			// Runs whether or not rows were found, so errors can show beside an empty result.
			populateErrorData(respList);
			logger.info("Exiting searchTransaction()");
			return "ok";
		} catch (Exception e) {
			logger.log(Level.WARNING, "Exception occured in searchTransaction()", e);
			FacesContext facesContext = FacesContext.getCurrentInstance();
			facesContext
					.addMessage(
							"messageError",
							new FacesMessage(
									FacesMessage.FACES_MESSAGES,
									"There was an error trying to get transactions. Please contact administrator of this site."));
		}
		return null;
	}

	/**
	 * Only the first response is checked. The error table is filled only when PayPalErrorUtil says
	 * that response has no more transactions and returns a non-null error list; otherwise
	 * errorDataModel and renderErrorTable are left as they were.
	 */
	private void populateErrorData(ArrayList respList) {
		ArrayList list = null;
		if (respList != null && respList.size() > 0) {
			TransactionSearchResponseType res = (TransactionSearchResponseType) respList
					.get(0);
			if (!PayPalErrorUtil.isMoreTransactions(res)) {
				list = PayPalErrorUtil.getErrorList(res);
				if (list != null) {
					errorDataModel = new ListDataModel();
					errorDataModel.setWrappedData(list);
					renderErrorTable = true;
				}
			}
		}
	}

	/**
	 * Appends each response's payment results in response order, skipping null responses and null
	 * or empty arrays. A null or empty respList gives null; otherwise the result is a list,
	 * possibly empty. Example: responses with 3 and 2 results give a list of 5.
	 */
	private ArrayList combineAllResp(ArrayList respList) {
		TransactionSearchResponseType res = null;
		ArrayList list = null;
		if (respList != null && respList.size() > 0) {
			list = new ArrayList();
			for (int i = 0; i < respList.size(); i++) {
				res = (TransactionSearchResponseType) respList.get(i);
				if (res != null) {
					PaymentTransactionSearchResultType[] paymentResults = res
							.getPaymentTransactions();
					if (paymentResults != null && paymentResults.length > 0) {
						for (int j = 0; j < paymentResults.length; j++) {
							list.add(paymentResults[j]);
						}
					}
				}
			}
			return list;
		} else {
			return list;
		}
	}

	/**
	 * String filters for payer, receiver, receipt, transaction and item are sent whenever they are
	 * non-null, even if empty. Transaction class, currency and status are sent only when
	 * non-empty.
	 */
	private TransactionSearchRequestType createTransactionSearchRequestType() {

		TransactionSearchRequestType tsr = new TransactionSearchRequestType();

		Calendar startdateCal = Calendar.getInstance();
		Calendar enddateCal = Calendar.getInstance();

		// startDate must not be null here; searchTransaction checks this before calling.
		startdateCal.setTime(startDate);
		tsr.setStartDate(startdateCal);

		if (endDate != null) {
			// Pushes the bound one day later. Example: midnight on day N becomes midnight on day
			// N+1, so the chosen end day is covered in full.
			enddateCal.setTime(endDate);
			// Adding 1 day to endDate
			enddateCal.add(Calendar.DATE, 1);
			tsr.setEndDate(enddateCal);
		}

		if (payerEmail != null) {
			tsr.setPayer(payerEmail);
		}

		if (receiverEmail != null) {
			tsr.setReceiver(receiverEmail);
		}

		if (receiptId != null) {
			tsr.setReceiptID(receiptId);
		}

		if (transactionId != null) {
			tsr.setTransactionID(transactionId);
		}

		if (itemNumber != null) {
			tsr.setAuctionItemNumber(itemNumber);
		}

		if (transactionClass != null && transactionClass.length() != 0) {
			tsr.setTransactionClass(PaymentTransactionClassCodeType
					.fromString(transactionClass));
		}

		// The amount goes out in Double.toString form: 12.5 becomes "12.5" and 10 becomes "10.0".
		if (amount != 0) {
			BasicAmountType amountType = new BasicAmountType(new Double(amount)
					.toString());
			tsr.setAmount(amountType);
		}

		if (currencyCode != null && currencyCode.length() != 0) {
			tsr.setCurrencyCode(CurrencyCodeType.fromString(currencyCode));
		}

		if (status != null && status.length() != 0) {
			tsr.setStatus(PaymentTransactionStatusCodeType.fromString(status));
		}

		return tsr;
	}

	/**
	 * Holds 22 fixed entries, each with a value equal to its label. "All" is a non-empty value, so
	 * choosing it still sends a transaction class.
	 */
	public SelectItem[] getTransactionClasses() {
		if (transactionClasses == null) {
			// Add transaction classes manually
			transactionClasses = new SelectItem[22];
			transactionClasses[0] = new SelectItem("All", "All");
			transactionClasses[1] = new SelectItem("BalanceAffecting",
					"BalanceAffecting");
			transactionClasses[2] = new SelectItem("BalanceTransfer",
					"BalanceTransfer");
			transactionClasses[3] = new SelectItem("Billpay", "Billpay");
			transactionClasses[4] = new SelectItem("CurrencyConversions",
					"CurrencyConversions");
			transactionClasses[5] = new SelectItem("Dividend", "Dividend");
			transactionClasses[6] = new SelectItem("ECheck", "ECheck");
			transactionClasses[7] = new SelectItem("Fee", "Fee");
			transactionClasses[8] = new SelectItem("FundsAdded", "FundsAdded");
			transactionClasses[9] = new SelectItem("FundsWithdrawn",
					"FundsWithdrawn");
			transactionClasses[10] = new SelectItem("MassPay", "MassPay");
			transactionClasses[11] = new SelectItem("MoneyRequest",
					"MoneyRequest");
			transactionClasses[12] = new SelectItem("PayPalDebitCard",
					"PayPalDebitCard");
			transactionClasses[13] = new SelectItem("PrimaryDebitCard",
					"PrimaryDebitCard");
			transactionClasses[14] = new SelectItem("Received", "Received");
			transactionClasses[15] = new SelectItem("Referral", "Referral");
			transactionClasses[16] = new SelectItem("Refund", "Refund");
			transactionClasses[17] = new SelectItem("Reversal", "Reversal");
			transactionClasses[18] = new SelectItem("SecondaryDebitCard",
					"SecondaryDebitCard");
			transactionClasses[19] = new SelectItem("Sent", "Sent");
			transactionClasses[20] = new SelectItem("Shipping", "Shipping");
			transactionClasses[21] = new SelectItem("Subscription",
					"Subscription");
		}
		return transactionClasses;
	}

	public SelectItem[] getCurrencyCodes() {
		if (currencyCodes == null) {
			// Fetched from CurrencyCode once and cached for later calls.
			currencyCodes = CurrencyCode.getCurrencyCodes();
		}
		return currencyCodes;
	}

	public SelectItem[] getStatuses() {
		if (statuses == null) {
			// The first entry has an empty value, which the request builder treats as no status
			// filter.
			statuses = new SelectItem[6];
			statuses[0] = new SelectItem("", "");
			statuses[1] = new SelectItem("Denied", "Denied");
			statuses[2] = new SelectItem("Pending", "Pending");
			statuses[3] = new SelectItem("Processing", "Processing");
			statuses[4] = new SelectItem("Reversed", "Reversed");
			statuses[5] = new SelectItem("Success", "Success");
		}
		return statuses;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public DataModel getDataModel() {
		return dataModel;
	}

	/**
	 * searchTransaction writes into whatever model is set here, so this must not be null when a
	 * search runs.
	 */
	public void setDataModel(DataModel dataModel) {
		this.dataModel = dataModel;
	}

	public Date getEndDate() {
		return endDate;
	}

	/**
	 * A null end date leaves the request with no end date at all.
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getItemNumber() {
		return itemNumber;
	}

	public void setItemNumber(String itemNumber) {
		this.itemNumber = itemNumber;
	}

	public String getPayerEmail() {
		return payerEmail;
	}

	public void setPayerEmail(String payerEmail) {
		this.payerEmail = payerEmail;
	}

	public String getReceiptId() {
		return receiptId;
	}

	public void setReceiptId(String receiptId) {
		this.receiptId = receiptId;
	}

	public String getReceiverEmail() {
		return receiverEmail;
	}

	public void setReceiverEmail(String receiverEmail) {
		this.receiverEmail = receiverEmail;
	}

	public boolean isRenderTable() {
		return renderTable;
	}

	public void setRenderTable(boolean renderTable) {
		this.renderTable = renderTable;
	}

	public Date getStartDate() {
		return startDate;
	}

	/**
	 * A null start date stops searchTransaction with a message before any request is built.
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTransactionClass() {
		return transactionClass;
	}

	public void setTransactionClass(String transactionClass) {
		this.transactionClass = transactionClass;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * Setting null on any of these three arrays makes its getter rebuild the default list on the
	 * next call.
	 */
	public void setCurrencyCodes(SelectItem[] currencyCodes) {
		this.currencyCodes = currencyCodes;
	}

	public void setStatuses(SelectItem[] statuses) {
		this.statuses = statuses;
	}

	public void setTransactionClasses(SelectItem[] transactionClasses) {
		this.transactionClasses = transactionClasses;
	}

	public DataModel getErrorDataModel() {
		return errorDataModel;
	}

	/**
	 * The page reads this only when renderErrorTable is true; it may still hold an earlier
	 * search's errors.
	 */
	public void setErrorDataModel(DataModel errorDataModel) {
		this.errorDataModel = errorDataModel;
	}

	public boolean isRenderErrorTable() {
		return renderErrorTable;
	}

	public void setRenderErrorTable(boolean renderErrorTable) {
		this.renderErrorTable = renderErrorTable;
	}

}
