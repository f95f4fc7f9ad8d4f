/*
 * Changes the logged-in user's password after checking the old one against the database.
 * changePassword reads the username from the session, then tests three failures in order: no
 * session user, new and re-entered passwords differing, and the old password failing
 * DBUsers.checkUser. Each failure queues a message on the matching field and returns null, so the
 * page is shown again. Only when all three tests pass does it set the username and new password on
 * a DBUsers and call updatePassword, returning "ok".
 */
package com.lorrevio.paypal.webapp.user;

import com.lorrevio.paypal.webapp.PayPalWebappLogger;
import com.lorrevio.paypal.webapp.database.DBUsers;
import com.lorrevio.paypal.webapp.utils.FacesContextUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

/**
 * This class will handle change password from Users page
 * 
 */
public class ChangePasswordForm {
	
	private static Logger logger = PayPalWebappLogger.getLogger(ChangePasswordForm.class.getName());	
	
	private String oldPassword = null;
	private String newPassword = null;
	private String reEnterPassword = null;
	
	public String changePassword(){
		logger.finer("Entering changePassword");
		// find username out from session
		String username = FacesContextUtil.getSessionUser();
		// Stays null on every failing branch; a null outcome keeps the current view.
		String returnValue = null;
		try{
			// If newPassword is null, the equals call below throws, and the catch returns
			// "error_change_password" instead of showing a field message.
			if (username==null){
	    		FacesContext context = FacesContext.getCurrentInstance();
	    		context.addMessage("invalidLoginError",
	    				new FacesMessage(FacesMessage.FACES_MESSAGES, "You have not logged in, please login.")
	    		);
	    		returnValue = null;
			}
			else if (!this.newPassword.equals(this.reEnterPassword)){
				// new password and re-enter password doesn't match
	    		FacesContext context = FacesContext.getCurrentInstance();
	    		context.addMessage("form1:newPassword",
	    				new FacesMessage(FacesMessage.FACES_MESSAGES, "New password and re-enter password are not the same.")
	    		);
				returnValue = null;
			}
			else {
				DBUsers dbu = new DBUsers();
				// check if old password matches the username in the database
				if (dbu.checkUser(username, oldPassword)){
					// old password matches username
					// update with new password
					dbu.setUsername(username);
					// The username comes from the session, not from the form, so the password
					// changed is always the session user's.
					dbu.setPassword(newPassword);
					dbu.updatePassword();
					returnValue = "ok";
					
				}
				else {
					// old password does not match username in the database
		    		FacesContext context = FacesContext.getCurrentInstance();
		    		context.addMessage("form1:oldPassword",
		    				new FacesMessage(FacesMessage.FACES_MESSAGES, "Old password does not match the username.")
		    		);
					returnValue = null;
				}
			}
		}catch(Exception e){
			logger.log(Level.WARNING,"Exception occured in changePassword", e);
			// This returns directly, so the exiting log line is skipped on errors.
			return "error_change_password";
       	}
		
		logger.finer("Exiting changePassword");
		return returnValue;
		
	}
	
	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public String getReEnterPassword() {
		return reEnterPassword;
	}

	public void setReEnterPassword(String reEnterPassword) {
		this.reEnterPassword = reEnterPassword;
	}
}
