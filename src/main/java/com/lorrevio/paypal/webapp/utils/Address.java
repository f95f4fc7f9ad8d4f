/*
 * Fetches transaction-detail responses for the results of a transaction search. getAddresses calls
 * init, which loads the profile and reads the service URL and certificate file name from
 * /prog.properties. It then runs the search and asks the details service about each result that
 * has a non-blank transaction ID, collecting the responses in one list. When
 * PayPalErrorUtil.isMoreTransactions flags the response, the request's end date is moved to just
 * before the last result's timestamp and one more search is run, with its details appended. The
 * fields pp, paypalURL and certFileName are shared state that init must set before
 * transactionSearch or getTransactionDetails run.
 */
package com.lorrevio.paypal.webapp.utils;

import PayPalAPI.api.ebay.GetTransactionDetailsResponseType;
import PayPalAPI.api.ebay.TransactionSearchRequestType;
import PayPalAPI.api.ebay.TransactionSearchResponseType;

import com.lorrevio.paypal.client.Service;
import com.lorrevio.paypal.webapp.database.DBPayPalProfile;

import eBLBaseComponents.apis.ebay.PaymentTransactionSearchResultType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.logging.Level;

public class Address {

	/**
	 * Supplies the API username and password. It is loaded only while null, so a loaded profile is
	 * kept for later calls. If getProfile returns null, the field stays null and the next call
	 * tries again.
	 */
	private DBPayPalProfile pp = null;
	private String paypalURL = null;
	private String certFileName = null;
	
	/**
	 * The profile is loaded at most once per instance, but the properties file is read again on
	 * every call.
	 */
	private void init()throws Exception{
		if(pp == null){
			pp = new DBPayPalProfile();
			pp = pp.getProfile();
		}
		ResourceReader app = new ResourceReader();
		app.readFile("/prog.properties");
		paypalURL = app.getProperty("paypalURL");
		certFileName = app.getProperty("certFileName");
		
	}

	/**
	 * get Transaction Addresses
	 * check is there are more transactions
	 * @return
	 */
	public ArrayList getAddresses(TransactionSearchRequestType tsr) throws Exception{
		// Stays empty and is returned as is when no profile could be loaded.
		ArrayList transactionDetailsArray=new ArrayList();
		ArrayList tempArray = new ArrayList();
		TransactionSearchResponseType res = null;
		init();
		
		if(pp != null){
			res = transactionSearch(tsr);
			
			transactionDetailsArray = getTransactionDetails(res);
			// Only one follow-up search is made, and the second response is not checked for
			// further pages.
			if(PayPalErrorUtil.isMoreTransactions(res)){
				// The caller's request object is changed in place, so it carries the new end date
				// after this method returns.
				tsr = updateTransactionSearch(tsr,res);
				res = transactionSearch(tsr);
			 	tempArray = getTransactionDetails(res);
			 	transactionDetailsArray.addAll(tempArray);
			}		
		}
		
		return transactionDetailsArray;
	}
	/**
	 * Update Transaction Search
	 * @param tsr
	 * @param res
	 * @return TransactionSearchRequestType
 	 */
	private TransactionSearchRequestType updateTransactionSearch(TransactionSearchRequestType tsr,
	                                            TransactionSearchResponseType res)
	{      
		// Relies on the response holding at least one payment transaction, since it takes the
		// element at length minus one.
		PaymentTransactionSearchResultType paymentTransaction =
		               res.getPaymentTransactions(res.getPaymentTransactions().length - 1);
		
		 if(paymentTransaction.getTimestamp() != null){
			 Calendar cal = paymentTransaction.getTimestamp();
			 // Ends the next search one millisecond before this result, for example 10:00:00.000
			 // becomes 09:59:59.999, so that the result's own instant is excluded.
			 cal.add(Calendar.MILLISECOND, -1);
			 tsr.setEndDate(cal);
		 }
		 return tsr;
	}
	/**
	 * Runs transaction Search
	 * @return TransactionSearchResponseType
	 */
	private TransactionSearchResponseType transactionSearch(TransactionSearchRequestType tsr) throws Exception{
		  // A new Service is built and configured from the fields set by init on each search.
		  Service service = new Service();
	       service.setServiceURL(paypalURL);
	       service.setUserCredentials(pp.getApiUsername(),pp.getApiPassword());
	       service.setCertName(certFileName);
	       service.setLogLevel(Level.ALL);
	       service.setSubject("orders@shop.example");
	       TransactionSearchResponseType res = service.runTransactionSearch(tsr);        
		return res;
	}
	
	private ArrayList getTransactionDetails(TransactionSearchResponseType res) throws Exception{
		String transactionId = null;
		ArrayList transactionDetailsArray=new ArrayList();
		GetTransactionDetailsResponseType resp = null;
		// A null response, or one without payment transactions, gives an empty list.
		if (res!=null)
	    {
	        PaymentTransactionSearchResultType[] paymentResults = res.getPaymentTransactions();
	        if(paymentResults!=null && paymentResults.length > 0)
	        {
	            for(int i=0;i < paymentResults.length;i++){
	            	// One Service and one details call are made for each search result.
	            	Service service = new Service();
				       service.setServiceURL(paypalURL);
				       service.setUserCredentials(pp.getApiUsername(),pp.getApiPassword());
				       service.setCertName(certFileName);
				       service.setLogLevel(Level.ALL);
				       service.setSubject("orders@shop.example");
				       
	            	PaymentTransactionSearchResultType paymentTransaction = paymentResults[i];
	            	if(paymentTransaction.getTransactionID() != null){
	            		transactionId = paymentTransaction.getTransactionID();
	            		// Empty or whitespace-only IDs are skipped, so the list can be shorter
	            		// than the number of search results.
	            		if (transactionId!=null && !transactionId.trim().equals("")){
	            			resp = service.getTransactionDetails(transactionId);
	            			transactionDetailsArray.add(resp);
	            		}
	            	}
	            }
	        }
	    }
		return transactionDetailsArray;
	}
}
