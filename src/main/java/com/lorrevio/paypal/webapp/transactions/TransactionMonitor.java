/*
 * Polls PayPal for transactions made by the session user since the last recorded poll time.
 * getMonitorData loads the user's monitor settings and searches the window from the stored last
 * transaction time up to now, using the API credentials of the stored profile. It then saves the
 * window end as the new last time and merges the new response with the one kept from the previous
 * call in res. refreshTime is derived from the stored check interval during each call, so callers
 * should read it after getMonitorData.
 */
package com.lorrevio.paypal.webapp.transactions;

import PayPalAPI.api.ebay.TransactionSearchRequestType;
import PayPalAPI.api.ebay.TransactionSearchResponseType;

import com.lorrevio.paypal.client.Service;
import com.lorrevio.paypal.webapp.PayPalWebappLogger;
import com.lorrevio.paypal.webapp.database.DBPayPalProfile;
import com.lorrevio.paypal.webapp.database.DBTransactionMonitorSettings;
import com.lorrevio.paypal.webapp.utils.FacesContextUtil;
import com.lorrevio.paypal.webapp.utils.ResourceReader;
import com.lorrevio.paypal.webapp.utils.TransactionMonitorUtil;

import eBLBaseComponents.apis.ebay.PaymentTransactionSearchResultType;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TransactionMonitor
{

	private static Logger logger = PayPalWebappLogger.getLogger(TransactionMonitor.class.getName());

	/**
	 * Both values are read from /prog.properties in the constructor and passed to each Service.
	 */
	private String paypalURL = null;
	private String certFileName = null;
	/**
	 * In seconds. Replaced by the stored interval on every getMonitorData call that gets past
	 * loading the settings.
	 */
	private int refreshTime = 600; // 10 mins default
	
	/**
	 * Response from the previous poll, handed to TransactionMonitorUtil.updateTransactions as the
	 * old data on the next call.
	 */
	TransactionSearchResponseType res = null;
	

	public TransactionMonitor()
	{

		ResourceReader app = new ResourceReader();
		app.readFile("/prog.properties");
		
		paypalURL = app.getProperty("paypalURL");
		certFileName = app.getProperty("certFileName");
		
	}
	
	/**
	 * Returns the merged payment results as a list. Returns null when there is no profile, no
	 * results, or any Throwable, which is logged.
	 */
	public List getMonitorData()
	{
		List list = null;
		
		try
		{
	        PaymentTransactionSearchResultType paymentTransaction = null;

	        DBTransactionMonitorSettings transactionMonitorSettings = new DBTransactionMonitorSettings();

	        String username = FacesContextUtil.getSessionUser();
	        
	        transactionMonitorSettings.setUsername(username);
	        transactionMonitorSettings.getValues();
	        
	        // refresh time is in minute, must convert to seconds
	        refreshTime =  transactionMonitorSettings.getCheckInterval() * 60;

	        // A stored interval of 5 gives a refresh time of 300 seconds. With no stored time, the
	        // window starts now, so the first poll covers nothing before this moment.
	        Timestamp lastTransactionTime = transactionMonitorSettings.getLastTransactionTime();
	        
	        if(lastTransactionTime == null)
	        {
	        	lastTransactionTime = new Timestamp(new java.util.Date().getTime());
	        }
	        
	        // Taken before res is overwritten by the new search, so the merge below still sees the
	        // previous poll.
	        TransactionSearchResponseType existingResp = res;  // save old values
	        TransactionSearchRequestType tsr = new TransactionSearchRequestType();
	        
	        Date startDateTime = new Date(lastTransactionTime.getTime());
	        // The same endDateTime ends this request and is saved as the next start, so
	        // consecutive windows meet without a gap.
	        Date endDateTime = new Date();
	        

	        Calendar startdateCal = Calendar.getInstance();
	        startdateCal.setTime(startDateTime);
	        tsr.setStartDate(startdateCal);
	        
	        Calendar enddateCal = Calendar.getInstance();
	        enddateCal.setTime(endDateTime);
	        tsr.setEndDate(enddateCal);
	        
	        DBPayPalProfile pp = new DBPayPalProfile();
	        pp = pp.getProfile();

			if (pp != null)
			{
				Service service = new Service();
				service.setServiceURL(paypalURL);
				service.setUserCredentials(pp.getApiUsername(), pp.getApiPassword());
				service.setCertName(certFileName);
	               
				service.setLogLevel(Level.ALL);
	                
				service.setSubject(username);

				res = service.runTransactionSearch(tsr);
				
				// The new last time is stored only once the search has run, so a poll that fails
				// or finds no profile leaves its window to the next poll.
				transactionMonitorSettings.setLastTransactionTime( new Timestamp(endDateTime.getTime()));
				transactionMonitorSettings.updateLastTransactionTime();
					
				// The merged result replaces res and becomes the old data for the next call.
				res = TransactionMonitorUtil.updateTransactions(res, existingResp);
				
				if (res != null)
				{
					PaymentTransactionSearchResultType[] paymentResults = res.getPaymentTransactions();
					if (paymentResults != null && paymentResults.length > 0)
					{
						list = new ArrayList();
						for (int i = 0; i < paymentResults.length; i++)
						{
							list.add(paymentResults[i]);
						}
						return list;
					}
				}
			}
		} catch (Throwable e)
		{
			logger.log(Level.WARNING, "Caught exception in TransactionMonitor.getMonitorData()", e);
		}

		return list;
	}
	
	public int getRefreshTime()
	{
		return refreshTime;
	}
	
	public void setRefreshTime(int refreshTime)
	{
		this.refreshTime = refreshTime;
	}

}
