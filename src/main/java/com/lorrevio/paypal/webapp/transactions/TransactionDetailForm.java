/*
 * Loads and holds the details of one transaction for a detail page. When the request carries a
 * transactionId parameter, the constructor itself runs getTransactionDetails. That method
 * configures a Service from the stored API profile and /prog.properties, then fetches the
 * transaction. A Success ack copies the payment items and subscription terms into table models,
 * and any other ack fills the error model instead. The boolean flags tell the page which of these
 * tables to draw, and only that fetch sets them to true.
 */
package com.lorrevio.paypal.webapp.transactions;

import PayPalAPI.api.ebay.GetTransactionDetailsResponseType;

import com.lorrevio.paypal.client.Service;
import com.lorrevio.paypal.webapp.PayPalWebappLogger;
import com.lorrevio.paypal.webapp.database.DBPayPalProfile;
import com.lorrevio.paypal.webapp.utils.FacesContextUtil;
import com.lorrevio.paypal.webapp.utils.PayPalErrorUtil;
import com.lorrevio.paypal.webapp.utils.ResourceReader;

import eBLBaseComponents.apis.ebay.OptionType;
import eBLBaseComponents.apis.ebay.PaymentItemType;
import eBLBaseComponents.apis.ebay.SubscriptionTermsType;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;

public class TransactionDetailForm {
	
	private static Logger logger = PayPalWebappLogger.getLogger(TransactionDetailForm.class.getName());
	
	private String transactionId= null;
	private GetTransactionDetailsResponseType resp = null;
	private DataModel paymentItems = null;
	private DataModel subscriptionTerms = null;
	/**
	 * Holds the error list from a non-Success response and stays null after a successful fetch.
	 */
	private DataModel error = null;
	
	/**
	 * Package-private flags: renderTable marks a successful fetch, renderErrorTable a failed ack,
	 * and the other three mark the item, subscription and terms tables.
	 */
	boolean renderTable = false;
	boolean renderErrorTable = false;
	boolean paymentItemsRenderTable = false;
	boolean subscriptionRenderTable = false;
	boolean subscriptionTermsRenderTable = false;
	
	public TransactionDetailForm() {
		// A missing request parameter leaves transactionId null, so nothing is fetched until the
		// page sets the ID and calls getTransactionDetails itself.
		transactionId = FacesContextUtil.getParameterValue("transactionId");
		if(transactionId != null)  {
			this.getTransactionDetails();
		}
	}
	
	public String getTransactionDetails() {
		logger.info("Entering getTransactionDetails()");
		
		try {
			DBPayPalProfile pp = new DBPayPalProfile();
			
			// The returned profile replaces the instance created only to call getProfile; null
			// means none could be loaded, and the method logs a warning and returns null.
			pp = pp.getProfile();
			
			if (pp != null) {
				ResourceReader app = new ResourceReader();
				// The service URL and certificate name come from this properties file, while the
				// credentials come from the database profile.
				app.readFile("/prog.properties");
				String paypalURL = app.getProperty("paypalURL");
				String certFileName = app.getProperty("certFileName");
				Service service = new Service();
				
				//Configure the service from the properties file and the stored profile
				service.setServiceURL(paypalURL);
				service.setUserCredentials(pp.getApiUsername(), pp.getApiPassword());
				service.setCertName(certFileName);
				service.setLogLevel(Level.ALL);
				
				//Act on behalf of the session user, if any
				String subject = FacesContextUtil.getSessionUser();
				if (subject != null) {
					service.setSubject(subject);
				}
			
			
				// When a profile exists but there is no ID, no call is made and the method still
				// returns ok_details.
				if (transactionId != null) {
					// Trimming removes stray whitespace from a typed or pasted ID before it is
					// sent.
					transactionId = transactionId.trim();
					resp = service.getTransactionDetails(transactionId);
				
					if (resp != null) {
						// The ack must read exactly Success; any other value, for example
						// SuccessWithWarning or Failure, takes the error branch.
						if (resp.getAck() != null && resp.getAck().toString().equals("Success")) {
							populatePaymentItems();
							populateSubscriptionTerms();
							renderTable = true;
						}else {
							renderErrorTable = true;
							// Pulls the error entries from the response and wraps them for the
							// error table; the success-side models stay as they were.
							List list = PayPalErrorUtil.getErrorList(resp);
							error = new ListDataModel();
							error.setWrappedData(list);
						}
					}
				}
				logger.info("Exiting getTransactionDetails()");
				// Returned whenever the profile loads, even when resp is null and no table flag
				// was set.
				return "ok_details";
			}else {
				logger.warning("Could not get database connection");
			}
		}catch(Throwable e) {
			logger.log(Level.WARNING, "Caught exception in getTransactionDetails()", e);
		}
		// Catching Throwable turns any failure, including errors during service setup, into a
		// logged warning and a null outcome, which keeps the current page.
		return null;
		
	}
	
	/**
	 * Copies the response's payment item array into a list for the items table; a missing details
	 * object, missing item info or empty array leaves paymentItems null and its flag false.
	 */
	private void  populatePaymentItems() {
		List list = null;
		List termList = null;
		OptionType[] options = null;
		
		
		DataModel optionDataModel = null;
		if( resp != null && resp.getPaymentTransactionDetails() != null 
				&& resp.getPaymentTransactionDetails().getPaymentItemInfo() != null) {
			PaymentItemType[] paymentItems = resp.getPaymentTransactionDetails().getPaymentItemInfo().getPaymentItem();
			if(paymentItems != null && paymentItems.length > 0) {
				this.paymentItems = new ListDataModel();
				paymentItemsRenderTable = true;
				list = new ArrayList();
				for (int i=0; i<paymentItems.length; i++) {
					list.add(paymentItems[i]);
				}
				this.paymentItems.setWrappedData(list);
			}
		}
		
		return;
	}
	
	private void  populateSubscriptionTerms() {
		List list = null;
		
		if( resp != null && resp.getPaymentTransactionDetails() != null 
				&& resp.getPaymentTransactionDetails().getPaymentItemInfo() != null 
				&& resp.getPaymentTransactionDetails().getPaymentItemInfo().getSubscription() != null) {
			// This flag only needs a subscription to exist, while subscriptionTermsRenderTable
			// also needs at least one term, so a subscription without terms shows its section with
			// no terms table.
			subscriptionRenderTable = true;
			SubscriptionTermsType[] terms = resp.getPaymentTransactionDetails().getPaymentItemInfo().getSubscription().getTerms();
			if(terms != null && terms.length > 0) {
				subscriptionTerms = new ListDataModel();
				subscriptionTermsRenderTable = true;
				list = new ArrayList();
				for(int i=0; i< terms.length; i++) {
					list.add(terms[i]);
				}
				subscriptionTerms.setWrappedData(list);
			}
		}
		return;
	}
	
	

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public GetTransactionDetailsResponseType getResp() {
		return resp;
	}

	public void setResp(GetTransactionDetailsResponseType resp) {
		this.resp = resp;
	}

	public DataModel getPaymentItems() {
		return paymentItems;
	}

	public void setPaymentItems(DataModel paymentItems) {
		this.paymentItems = paymentItems;
	}

	public DataModel getSubscriptionTerms() {
		return subscriptionTerms;
	}

	public void setSubscriptionTerms(DataModel subscriptionTerms) {
		this.subscriptionTerms = subscriptionTerms;
	}

	public boolean isPaymentItemsRenderTable() {
		return paymentItemsRenderTable;
	}

	public void setPaymentItemsRenderTable(boolean paymentItemsRenderTable) {
		this.paymentItemsRenderTable = paymentItemsRenderTable;
	}

	public boolean isSubscriptionRenderTable() {
		return subscriptionRenderTable;
	}

	public void setSubscriptionRenderTable(boolean subscriptionRenderTable) {
		this.subscriptionRenderTable = subscriptionRenderTable;
	}

	public boolean isSubscriptionTermsRenderTable() {
		return subscriptionTermsRenderTable;
	}

	public void setSubscriptionTermsRenderTable(boolean subscriptionTermsRenderTable) {
		this.subscriptionTermsRenderTable = subscriptionTermsRenderTable;
	}

	public boolean isRenderTable() {
		return renderTable;
	}

	public void setRenderTable(boolean renderTable) {
		this.renderTable = renderTable;
	}

	public DataModel getError() {
		return error;
	}

	public void setError(DataModel error) {
		this.error = error;
	}

	public boolean isRenderErrorTable() {
		return renderErrorTable;
	}

	public void setRenderErrorTable(boolean renderErrorTable) {
		this.renderErrorTable = renderErrorTable;
	}
	
	
}
