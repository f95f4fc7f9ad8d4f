/*
 * Backs a search page for subscription-class transactions. The page binds the date range, payer
 * email and transaction ID, then calls searchTransaction. That method builds one request, runs it
 * for the session user and merges every returned response's payment results into the table model.
 * Only the first response decides whether an error table appears. searchTransaction only ever sets
 * renderTable and renderErrorTable to true, so on a reused instance they keep their value between
 * searches.
 */
package com.lorrevio.paypal.webapp.transactions;

import PayPalAPI.api.ebay.TransactionSearchRequestType;
import PayPalAPI.api.ebay.TransactionSearchResponseType;

import com.lorrevio.paypal.webapp.PayPalWebappLogger;
import com.lorrevio.paypal.webapp.utils.FacesContextUtil;
import com.lorrevio.paypal.webapp.utils.PayPalErrorUtil;
import com.lorrevio.paypal.webapp.utils.Transactions;

import eBLBaseComponents.apis.ebay.PaymentTransactionClassCodeType;
import eBLBaseComponents.apis.ebay.PaymentTransactionSearchResultType;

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

public class SubscriptionSearchForm {
		
	private static Logger logger = PayPalWebappLogger.getLogger(SubscriptionSearchForm.class.getName());
	private Date startDate = null;
	private Date endDate = null;
	private String transactionId = null;
	private String payerEmail = null;
	private boolean renderTable = false;
	private boolean renderErrorTable = false;
	/**
	 * Created up front so the page can bind to an empty model before any search; searchTransaction
	 * only replaces its wrapped data.
	 */
	private DataModel dataModel= new ListDataModel();
	/**
	 * Stays null until the first response reports errors; renderErrorTable guards its display.
	 */
	private DataModel errorDataModel = null;
		
	public SubscriptionSearchForm() {
		logger.info("Entering SubscriptionSearchForm()");

		//initialize start date to current date
		Date date = new Date();
		// Both dates default to the moment the bean is built, so an untouched form searches from
		// now until the same time tomorrow, because the end date is moved one day later when the
		// request is built.
		startDate = new Timestamp(date.getTime());
		endDate = new Timestamp(new Date().getTime());
		
		logger.info("Exiting SubscriptionSearchForm()");
	}
	
	public String searchTransaction() {
		logger.info("Entering searchTransaction()");
		Transactions tr = new Transactions();
		TransactionSearchRequestType tsr = createTransactionSearchRequestType();
		ArrayList list = null;
				
		try {
			// The search runs for the session user, which Transactions receives as its subject
			// before the call.
			String subject = FacesContextUtil.getSessionUser();
			tr.setSubject(subject);
			// Yields one response per call made for this request; combineAllResp merges their
			// results and returns null when no responses came back.
			ArrayList respList = tr.getAllTransactionSearch(tsr);
			list = combineAllResp(respList);
			dataModel.setWrappedData(list);
			
			populateErrorData(respList);
			
			// Only results in the first response set renderTable, so this message appears when
			// that response had none, even if later responses did.
			if(!renderTable) {
				FacesContext facesContext = FacesContext.getCurrentInstance();
	    		facesContext.addMessage("messageError", 
	                    new FacesMessage(FacesMessage.FACES_MESSAGES,
	                                "No data found for the search criteria."));
			}
			logger.info("Exiting searchTransaction()");
			return "ok";
		}catch(Exception e) {
			logger.log(Level.WARNING, "Exception occured in searchTransaction()", e);
			FacesContext facesContext = FacesContext.getCurrentInstance();
    		facesContext.addMessage("messageError", 
                    new FacesMessage(FacesMessage.FACES_MESSAGES,
                                "There was an error trying to get transactions. Please contact administrator of this site."));
		}
		
		// A null outcome makes JSF redisplay the current page with the message; "ok" is the
		// outcome for a completed search.
		return null;
	}
	
	
	/**
	 * Inspects only the first response, and only when PayPalErrorUtil reports no further
	 * transactions; a null error list leaves the previous error model and flag unchanged.
	 */
	private void populateErrorData(ArrayList respList) {
		ArrayList list = null;
		
		if( respList != null && respList.size() > 0) {
			TransactionSearchResponseType res = (TransactionSearchResponseType) respList.get(0);
			
			if(!PayPalErrorUtil.isMoreTransactions(res)) {
				list = PayPalErrorUtil.getErrorList(res);
				if (list != null) {
					errorDataModel = new ListDataModel();
					errorDataModel.setWrappedData(list);	
					renderErrorTable = true;
				}
			}
				
		}
		
	}
	
	private ArrayList combineAllResp(ArrayList respList) {
		TransactionSearchResponseType res = null;
		ArrayList list = null;
		
		// Null or empty input yields null rather than an empty list, and null responses inside the
		// list are skipped.
		if( respList != null && respList.size() > 0) {
			list = new ArrayList();
			for(int i=0; i<respList.size(); i++) {
				res = (TransactionSearchResponseType) respList.get(i);
				if (res != null) {
					PaymentTransactionSearchResultType[] paymentResults = res.getPaymentTransactions();
				
					if(paymentResults != null && paymentResults.length > 0) {
						for(int j=0; j<paymentResults.length; j++) {
							// Only results from index 0 turn on renderTable; results from later
							// responses are still added to the list.
							if (i == 0) {
								renderTable = true;
							}	
							list.add(paymentResults[j]);
						}
					}
				}
			}
			
		}
		return list;
	}
	
	private TransactionSearchRequestType createTransactionSearchRequestType() {
		TransactionSearchRequestType tsr = new TransactionSearchRequestType();
		Calendar startdateCal = Calendar.getInstance();
		Calendar enddateCal = Calendar.getInstance();
		
		//Set transaction type to subscription
		tsr.setTransactionClass(PaymentTransactionClassCodeType.Subscription);
		
		//Set start and end dates
		startdateCal.setTime(startDate);
		tsr.setStartDate(startdateCal);
		// A null end date leaves the request with no end bound.
		if(endDate != null) {
			enddateCal.setTime(endDate);
			// Moves the end one calendar day later and keeps the time of day, so an end date at
			// midnight on the 10th becomes midnight on the 11th and the whole of the 10th falls in
			// range.
			enddateCal.add(Calendar.DATE, 1);
			tsr.setEndDate(enddateCal);
		}
		
		// Only null is skipped here, so an empty string from the form is still sent as a filter;
		// the same holds for the transaction ID below.
		if(payerEmail != null ) {
			tsr.setPayer(payerEmail);
		}
		
		if (transactionId != null) {
			tsr.setTransactionID(transactionId);
		}
		
		
		return tsr;
		
	}
	
	
	
	public DataModel getDataModel() {
		return dataModel;
	}
	public void setDataModel(DataModel dataModel) {
		this.dataModel = dataModel;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public DataModel getErrorDataModel() {
		return errorDataModel;
	}
	public void setErrorDataModel(DataModel errorDataModel) {
		this.errorDataModel = errorDataModel;
	}
	public String getPayerEmail() {
		return payerEmail;
	}
	public void setPayerEmail(String payerEmail) {
		this.payerEmail = payerEmail;
	}
	public boolean isRenderErrorTable() {
		return renderErrorTable;
	}
	public void setRenderErrorTable(boolean renderErrorTable) {
		this.renderErrorTable = renderErrorTable;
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
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public String getTransactionId() {
		return transactionId;
	}
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
	
	
	
}
