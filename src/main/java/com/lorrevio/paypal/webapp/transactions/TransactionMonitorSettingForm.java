/*
 * Lets the session user view and change their transaction monitor settings. The constructor loads
 * the stored check interval, maximum displayed transactions and last transaction time into the
 * fields. updateTransactionMonitorSettings loads the stored record again, sets the two editable
 * values on it and saves it. A failed load keeps the defaults and adds an error message.
 */
package com.lorrevio.paypal.webapp.transactions;

import com.lorrevio.paypal.webapp.PayPalWebappLogger;
import com.lorrevio.paypal.webapp.database.DBTransactionMonitorSettings;
import com.lorrevio.paypal.webapp.utils.FacesContextUtil;

import java.sql.Timestamp;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

public class TransactionMonitorSettingForm
{
	private static Logger logger = PayPalWebappLogger.getLogger(TransactionMonitorSettingForm.class.getName());

    /**
     * In minutes; TransactionMonitor multiplies the stored value by 60 to get its refresh time in
     * seconds.
     */
    private int checkInterval = 5; // default 5 mins
    private int displayMaxTransactions = 20; // default 20 transactions
    /**
     * Only shown; this class never passes it back to storage.
     */
    private Timestamp lastTransactionTime = null;
	
	public TransactionMonitorSettingForm()
	{
		getTransactionMonitorSettings();
	}
	
	/**
	 * Overwrites all three fields with the stored values for the session user. On an exception,
	 * the fields keep what they had and the page gets a message under messageError.
	 */
	public void getTransactionMonitorSettings()
	{
		DBTransactionMonitorSettings ms = new DBTransactionMonitorSettings();
        
        try
        {
        	String username = FacesContextUtil.getSessionUser();
        	
        	ms.setUsername(username);
        	ms.getValues();
        	if(ms != null)
        	{
        		checkInterval = ms.getCheckInterval();
        		displayMaxTransactions = ms.getDisplayMaxTransactions();
        		lastTransactionTime = ms.getLastTransactionTime();
        	}
        
        } catch (Exception e)
        {
            logger.log(Level.WARNING, "Caught exception in getTransactionMonitorSettings ", e);
            FacesContext facesContext = FacesContext.getCurrentInstance();
            facesContext.addMessage("messageError", new FacesMessage(FacesMessage.FACES_MESSAGES, "An error occured. Could not get transaction monitor settings."));
        }
	}
    
    /**
     * Returns "ok" as the navigation outcome after saving, or null with an error message so the
     * page stays where it is.
     */
    public String updateTransactionMonitorSettings()
    {
    	DBTransactionMonitorSettings ms = new DBTransactionMonitorSettings();
        
        try
        {
        	String username = FacesContextUtil.getSessionUser();
            
        	ms.setUsername(username);
            // The stored record is loaded first, and then only the interval and the display limit
            // are set on it before the update.
            ms.getValues();
            
        	if(ms != null)
        	{
        		ms.setUsername(username);
        		ms.setCheckInterval(checkInterval);
            	ms.setDisplayMaxTransactions(displayMaxTransactions);
            	ms.updateTransactionMonitorSettings();
        	}
            	
        	return "ok";
            
        } catch (Exception e)
        {
            logger.log(Level.WARNING, "Caught exception in updateTransactionMonitorSettings ", e);
            FacesContext facesContext = FacesContext.getCurrentInstance();
            facesContext.addMessage("messageError", new FacesMessage(FacesMessage.FACES_MESSAGES, "An error occured. Could not update transaction monitor settings."));
        }
    	
    	return null;
    }

	public int getCheckInterval()
	{
		return checkInterval;
	}

	public void setCheckInterval(int checkInterval)
	{
		this.checkInterval = checkInterval;
	}

	public int getDisplayMaxTransactions()
	{
		return displayMaxTransactions;
	}

	public void setDisplayMaxTransactions(int displayMaxTransactions)
	{
		this.displayMaxTransactions = displayMaxTransactions;
	}
	
	public Timestamp getLastTransactionTime()
	{
		return lastTransactionTime;
	}

	public void setLastTransactionTime(Timestamp lastTransactionTime)
	{
		this.lastTransactionTime = lastTransactionTime;
	}

}
