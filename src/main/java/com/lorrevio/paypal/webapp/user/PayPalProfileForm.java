/*
 * Loads and saves the PayPal API credentials through DBPayPalProfile. The constructor calls
 * getProfile, so the three fields are filled from the stored profile as soon as the bean is
 * created; insertProfile writes the current field values back. Both methods return "ok" on
 * success. On an exception they log it, queue an error under the id "message" and return null so
 * the page stays.
 */
package com.lorrevio.paypal.webapp.user;

import com.lorrevio.paypal.webapp.PayPalWebappLogger;
import com.lorrevio.paypal.webapp.database.DBPayPalProfile;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

/**
 * This class will handle the PayPal API profile page
 * 
 */
public class PayPalProfileForm {
	
	private static Logger logger = PayPalWebappLogger.getLogger(PayPalProfileForm.class.getName());	
	
	private String apiUsername;
	private String apiPassword;
	private String certPassword;
	
	public PayPalProfileForm() {
		// Because this runs in the constructor, a failed load queues its message while the bean is
		// being created, and the return value is discarded.
		getProfile();
	}
	
	public String getProfile() {
		DBPayPalProfile dbpp = new DBPayPalProfile();
		try {
			// The lookup result replaces dbpp. When it is null, the fields keep their previous
			// values (null on a fresh bean) and the method still returns "ok".
			dbpp = dbpp.getProfile();
			if (dbpp!=null) {
				apiUsername = dbpp.getApiUsername();
				apiPassword = dbpp.getApiPassword();
				certPassword = dbpp.getCertPassword();
			}
			
			return "ok";
		} catch (Exception e){
			logger.log(Level.WARNING,"Caught exception in getProfile()", e);
    		FacesContext context = FacesContext.getCurrentInstance();
    		context.addMessage("message",
    				new FacesMessage(FacesMessage.SEVERITY_ERROR, 
    						  "There was an error while retreiving the profile.",
    						  "Please contact administrator.")
    		);
			return null;
		}
	}
	
	public String insertProfile() {
		DBPayPalProfile dbpp = new DBPayPalProfile();
		try {
			dbpp.setApiUsername(apiUsername);
			dbpp.setApiPassword(apiPassword);
			dbpp.setCertPassword(certPassword);
			// Passes whatever the fields hold at submit time, so values left unchanged on the page
			// are written back as loaded.
			dbpp.insertProfile();
			return "ok";
		} catch (Exception e){
			logger.log(Level.WARNING,"Caught exception in getProfile()", e);
    		FacesContext context = FacesContext.getCurrentInstance();
    		context.addMessage("message",
    				new FacesMessage(FacesMessage.SEVERITY_ERROR, 
    						  "There was an error while inserting the profile.",
    						  "Please contact administrator.")
    		);
			return null;
		}
	}
	
	public String getApiPassword() {
		return apiPassword;
	}
	public void setApiPassword(String apiPassword) {
		this.apiPassword = apiPassword;
	}
	public String getApiUsername() {
		return apiUsername;
	}
	public void setApiUsername(String apiUsername) {
		this.apiUsername = apiUsername;
	}
	public String getCertPassword() {
		return certPassword;
	}
	public void setCertPassword(String certPassword) {
		this.certPassword = certPassword;
	}
}
