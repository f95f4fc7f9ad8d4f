/*
 * Backs a transaction search page. The constructor presets a date window from a configured number
 * of days, and the form fields collect optional filters. searchTransaction builds a
 * TransactionSearchRequestType from those fields and runs it through Transactions for the session
 * user. It then flattens every returned response into one result list and fetches full details for
 * each result into detailsList. Errors from the first response feed errorDataModel, the render
 * flags tell the view which tables to show, and the returned string picks the next view; the three
 * SelectItem getters build their options lazily and cache them on the instance.
 */
package com.lorrevio.paypal.webapp.transactions;

import CoreComponentTypes.apis.ebay.BasicAmountType;

import PayPalAPI.api.ebay.GetTransactionDetailsResponseType;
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

public class TransactionHistoryForm
{

	private static Logger logger = PayPalWebappLogger.getLogger(TransactionHistoryForm.class.getName());

	/**
	 * Both dates are preset by the constructor. searchTransaction requires startDate, while a null
	 * endDate leaves the request without an end date.
	 */
	private Date startDate = null;
	private Date endDate = null;

	private String receiptId = null;	
	private String receiverEmail = null;

	private String transactionId = null;
	private String payerEmail = null;
	private String itemNumber = null;
	/**
	 * Zero means no amount filter; any other value is sent in its Double.toString form.
	 */
	private double amount = 0.0;

	/**
	 * currencyCode, status and transactionClass hold option values from the select lists, and null
	 * or an empty string leaves that filter out of the request.
	 */
	private String currencyCode = null;
	
	
	private String status = null;
	private String transactionClass = null;

	/**
	 * searchTransaction sets renderTable when a search has results; renderErrorTable also needs a
	 * non-null error list from populateErrorData.
	 */
	private boolean renderTable = false;
	private boolean renderErrorTable = false;

	private DataModel dataModel = new ListDataModel();
	private DataModel errorDataModel = null;

	private SelectItem[] transactionClasses = null;
	private SelectItem[] currencyCodes = null;
	private SelectItem[] statuses = null;
	
	/**
	 * Chooses the success outcome: "format2" gives data_found_format2, and any other value gives
	 * data_found.
	 */
	private String outputFormat = "format2";

    /**
     * Filled by searchTransaction with one details response per search result, in the same order
     * as the flattened result list.
     */
    ArrayList detailsList = null;

	public TransactionHistoryForm()
	{
		logger.info("Entering TransactionSearchForm()");

		// Stays 0 when the property is missing, empty or not an integer, and then the start and
		// end dates are the same instant.
		int days = 0;

		ResourceReader app = new ResourceReader();
		app.readFile("/prog.properties");
		String transactionSearchDateRange = app.getProperty("transactionSearchDateRange");

		if (transactionSearchDateRange != null && !transactionSearchDateRange.equals(""))
		{
			try
			{
				days = new Integer(transactionSearchDateRange).intValue();
			} catch (Exception e)
			{
				logger.log(Level.WARNING, "Could not get a integer value for 'transactionSearchDateRange'", e);
			}
		}

		// The end date is now and the start date is that many days earlier; with
		// transactionSearchDateRange set to 7, the window is the last seven days up to the current
		// moment.
		Calendar cal = Calendar.getInstance();

		endDate = new Timestamp(cal.getTimeInMillis());
		cal.add(Calendar.DATE, -days); // back in days
		startDate = new Timestamp(cal.getTimeInMillis());
		logger.info("Exiting TransactionSearchForm()");

	}

	/**
	 * Action method that returns a navigation outcome on success. It returns null on a missing
	 * start date, on no results or on any exception, each time with a message under the id
	 * messageError, so the page shows the message instead of navigating.
	 */
	public String searchTransaction()
	{
		logger.info("Entering searchTransaction()");

		Transactions tr = new Transactions();
		ArrayList list = null;

		GetTransactionDetailsResponseType resp = null;
		PaymentTransactionSearchResultType paymentTransaction = null;

		try
		{
			// Checked before the request is built, because createTransactionSearchRequestType
			// passes startDate to Calendar.setTime.
			if (startDate == null)
			{
				FacesContext facesContext = FacesContext.getCurrentInstance();
				facesContext.addMessage("messageError", new FacesMessage(FacesMessage.FACES_MESSAGES,
                "Start date is empty. Start date is a required field, please enter start date."));
				return null;
			}

			TransactionSearchRequestType tsr = createTransactionSearchRequestType();
			
			// The search runs on behalf of the logged-in session user.
			String subject = FacesContextUtil.getSessionUser();
            tr.setSubject(subject);

			// One search can yield several responses, and combineAllResp merges their results into
			// a single list.
			ArrayList respList =  tr.getAllTransactionSearch(tsr);
			list  = combineAllResp(respList);

			if (list != null && list.size() > 0)
			{
				detailsList = new ArrayList();

				// Makes one getTransactionDetails call per result, so a search with 40 hits makes
				// 40 further calls.
				for (int i = 0; i < list.size(); i++)
				{
					paymentTransaction = (PaymentTransactionSearchResultType) list.get(i);

					resp = tr.getTransactionDetails(paymentTransaction);
					detailsList.add(resp);
				}

			}

			if (list != null && list.size() > 0)
			{
				renderTable = true;

				// Runs only when there are results; a search with no results shows the message
				// below instead of the error table.
				populateErrorData(respList);

				logger.info("Exiting searchTransaction()");
				
				if(outputFormat.equals("format2"))
				{
					return "data_found_format2";
				}
				
				return "data_found";
				
			} else
			{
				FacesContext facesContext = FacesContext.getCurrentInstance();
				facesContext.addMessage("messageError", new FacesMessage(FacesMessage.FACES_MESSAGES,
                "No data found for the search criteria."));

				return null;
			}
		} catch (Exception e) {
        	logger.log(Level.WARNING, "Exception occured in searchTransaction()", e);
        	FacesContext facesContext = FacesContext.getCurrentInstance();
        	facesContext.addMessage("messageError", new FacesMessage(FacesMessage.FACES_MESSAGES,
            "There was an error trying to get transactions. Please contact administrator of this site."));

        	return null;
        }
	}

	/**
	 * Examines only the first response, and only when PayPalErrorUtil.isMoreTransactions reports
	 * false for it. A non-null error list from that response then becomes errorDataModel and turns
	 * on the error table.
	 */
	private void populateErrorData(ArrayList respList)
	{
		ArrayList list = null;
		if (respList != null && respList.size() > 0)
		{
			TransactionSearchResponseType res = (TransactionSearchResponseType) respList.get(0);
			if(! PayPalErrorUtil.isMoreTransactions(res))
			{
				list = PayPalErrorUtil.getErrorList(res);
				if(list != null)
				{
					errorDataModel = new ListDataModel();
					errorDataModel.setWrappedData(list);
					
					renderErrorTable = true;
				}
			}
		}
	}

	/**
	 * Flattens the results of every response into one list in response order, skipping null
	 * responses and empty result arrays; two responses with 3 and 2 results yield 5 entries. A
	 * null or empty respList gives null, while responses without results give an empty list, and
	 * searchTransaction treats both as no data.
	 */
	private ArrayList combineAllResp(ArrayList respList)
	{
		TransactionSearchResponseType res = null;
		ArrayList list = null;

		if (respList != null && respList.size() > 0)
		{
			list = new ArrayList();

			for (int i = 0; i < respList.size(); i++)
			{
				res = (TransactionSearchResponseType) respList.get(i);
				if (res != null)
				{
					PaymentTransactionSearchResultType[] paymentResults = res.getPaymentTransactions();

					if (paymentResults != null && paymentResults.length > 0)
					{
						for (int j = 0; j < paymentResults.length; j++)
						{
							list.add(paymentResults[j]);
						}
					}
				}
			}
		} else
		{
			return list;
		}

		return list;
	}

	/**
	 * Maps the form state onto a request: startDate is always set, and every other filter only
	 * when it is present.
	 */
	private TransactionSearchRequestType createTransactionSearchRequestType()
	{
		TransactionSearchRequestType tsr = new TransactionSearchRequestType();

		Calendar startdateCal = Calendar.getInstance();
		Calendar enddateCal = Calendar.getInstance();
		
		startdateCal.setTime(startDate);

		tsr.setStartDate(startdateCal);

		if (endDate != null)
		{
			enddateCal.setTime(endDate);
			
			// the end date needs to be one day after the date provided. 
			enddateCal.add(Calendar.DATE, 1);
				
			// For example, an end date of midnight on the 10th becomes midnight on the 11th, so
			// results from the whole chosen day fall inside the window.
			tsr.setEndDate(enddateCal);
		}

		if (payerEmail != null)
			tsr.setPayer(payerEmail);

		if (receiverEmail != null)
			tsr.setReceiver(receiverEmail);

		if (receiptId != null)
			tsr.setReceiptID(receiptId);

		if (transactionId != null)
			tsr.setTransactionID(transactionId);

		if (itemNumber != null)
			tsr.setAuctionItemNumber(itemNumber);

		// For the three enum filters, an empty string from a select list counts as unset; any
		// other string is converted with fromString.
		if (transactionClass != null && transactionClass.length() != 0)
			tsr.setTransactionClass(PaymentTransactionClassCodeType.fromString(transactionClass));

		if (amount != 0.0)
		{
			// An amount of 25 is sent as "25.0", and 12.5 is sent as "12.5".
			BasicAmountType amountType = new BasicAmountType(new Double(amount).toString());
			tsr.setAmount(amountType);
		}

		if (currencyCode != null && currencyCode.length() != 0)
			tsr.setCurrencyCode(CurrencyCodeType.fromString(currencyCode));

		// The blank first entry of getStatuses passes through this empty check, so choosing it
		// means no status filter.
		if (status != null && status.length() != 0)
			tsr.setStatus(PaymentTransactionStatusCodeType.fromString(status));

		return tsr;
	}

	/**
	 * Built once per instance on the first call. Each option uses the same string as value and
	 * label, and that string later goes to PaymentTransactionClassCodeType.fromString.
	 */
	public SelectItem[] getTransactionClasses()
	{
		if (transactionClasses == null)
		{
			transactionClasses = new SelectItem[22];

			transactionClasses[0] = new SelectItem("All", "All");
			transactionClasses[1] = new SelectItem("BalanceAffecting", "BalanceAffecting");
			transactionClasses[2] = new SelectItem("BalanceTransfer", "BalanceTransfer");
			transactionClasses[3] = new SelectItem("Billpay", "Billpay");
			transactionClasses[4] = new SelectItem("CurrencyConversions", "CurrencyConversions");
			transactionClasses[5] = new SelectItem("Dividend", "Dividend");
			transactionClasses[6] = new SelectItem("ECheck", "ECheck");
			transactionClasses[7] = new SelectItem("Fee", "Fee");
			transactionClasses[8] = new SelectItem("FundsAdded", "FundsAdded");
			transactionClasses[9] = new SelectItem("FundsWithdrawn", "FundsWithdrawn");
			transactionClasses[10] = new SelectItem("MassPay", "MassPay");
			transactionClasses[11] = new SelectItem("MoneyRequest", "MoneyRequest");
			transactionClasses[12] = new SelectItem("PayPalDebitCard", "PayPalDebitCard");
			transactionClasses[13] = new SelectItem("PrimaryDebitCard", "PrimaryDebitCard");
			transactionClasses[14] = new SelectItem("Received", "Received");
			transactionClasses[15] = new SelectItem("Referral", "Referral");
			transactionClasses[16] = new SelectItem("Refund", "Refund");
			transactionClasses[17] = new SelectItem("Reversal", "Reversal");
			transactionClasses[18] = new SelectItem("SecondaryDebitCard", "SecondaryDebitCard");
			transactionClasses[19] = new SelectItem("Sent", "Sent");
			transactionClasses[20] = new SelectItem("Shipping", "Shipping");
			transactionClasses[21] = new SelectItem("Subscription", "Subscription");

		}

		return transactionClasses;
	}

	/**
	 * Filled from CurrencyCode on the first call and reused afterwards; setCurrencyCodes can
	 * replace the cached array.
	 */
	public SelectItem[] getCurrencyCodes()
	{

		if (currencyCodes == null)
		{
			currencyCodes = CurrencyCode.getCurrencyCodes();
		}

		return currencyCodes;
	}

	/**
	 * The first entry is blank so the user can leave the status unset.
	 */
	public SelectItem[] getStatuses()
	{
		if (statuses == null)
		{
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

	public double getAmount()
	{
		return amount;
	}

	public void setAmount(double amount)
	{
		this.amount = amount;
	}

	public String getCurrencyCode()
	{
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode)
	{
		this.currencyCode = currencyCode;
	}

	public DataModel getDataModel()
	{
		return dataModel;
	}

	public void setDataModel(DataModel dataModel)
	{
		this.dataModel = dataModel;
	}

	public Date getEndDate()
	{
		return endDate;
	}

	public void setEndDate(Date endDate)
	{
		this.endDate = endDate;
	}

	public String getItemNumber()
	{
		return itemNumber;
	}

	public void setItemNumber(String itemNumber)
	{
		this.itemNumber = itemNumber;
	}

	public String getPayerEmail()
	{
		return payerEmail;
	}

	public void setPayerEmail(String payerEmail)
	{
		this.payerEmail = payerEmail;
	}

	public String getReceiptId()
	{
		return receiptId;
	}

	public void setReceiptId(String receiptId)
	{
		this.receiptId = receiptId;
	}

	public String getReceiverEmail()
	{
		return receiverEmail;
	}

	public void setReceiverEmail(String receiverEmail)
	{
		this.receiverEmail = receiverEmail;
	}

	public boolean isRenderTable()
	{
		return renderTable;
	}

	public void setRenderTable(boolean renderTable)
	{
		this.renderTable = renderTable;
	}

	public Date getStartDate()
	{
		return startDate;
	}

	public void setStartDate(Date startDate)
	{
		this.startDate = startDate;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getTransactionClass()
	{
		return transactionClass;
	}

	public void setTransactionClass(String transactionClass)
	{
		this.transactionClass = transactionClass;
	}

	public String getTransactionId()
	{
		return transactionId;
	}

	public void setTransactionId(String transactionId)
	{
		this.transactionId = transactionId;
	}

	public void setCurrencyCodes(SelectItem[] currencyCodes)
	{
		this.currencyCodes = currencyCodes;
	}

	public void setStatuses(SelectItem[] statuses)
	{
		this.statuses = statuses;
	}

	public void setTransactionClasses(SelectItem[] transactionClasses)
	{
		this.transactionClasses = transactionClasses;
	}

	public DataModel getErrorDataModel()
	{
		return errorDataModel;
	}

	public void setErrorDataModel(DataModel errorDataModel)
	{
		this.errorDataModel = errorDataModel;
	}

	public boolean isRenderErrorTable()
	{
		return renderErrorTable;
	}

	public void setRenderErrorTable(boolean renderErrorTable)
	{
		this.renderErrorTable = renderErrorTable;
	}

	/**
	 * Null until a search returns results.
	 */
	public ArrayList getDetailsList()
	{
		return detailsList;
	}

	public String getOutputFormat()
	{
		return outputFormat;
	}

	public void setOutputFormat(String outputFormat)
	{
		this.outputFormat = outputFormat;
	}
}
