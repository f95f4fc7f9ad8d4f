/*
 * Authenticates a login attempt and keeps the result as session state: the inSession flag and a
 * role set. checkLogin handles the fixed name "guest" without any database check, giving it the
 * Agent role and replacing its username. Any other name goes to DBUsers.checkUser, and on success
 * the roles are loaded with getUserRoles. A failed check queues a message and returns null, and an
 * exception returns "invalid_login"; on every path the finally block nulls the password.
 */
package com.lorrevio.paypal.webapp.user;

import com.lorrevio.paypal.webapp.PayPalWebappLogger;
import com.lorrevio.paypal.webapp.database.DBUsers;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

/**
 * Model class
 * 
 *
 */
public class LoginForm {
	private static Logger logger = PayPalWebappLogger.getLogger(LoginForm.class.getName());

	private String username = null;
	private String password = null;
	private boolean inSession = false;
	/**
	 * Raw Set of role names; it stays null until a login succeeds or setRoles is called, as
	 * RegisterUserForm does.
	 */
	private Set roles = null;
	
	/*
	 * Check the web app login validity here.
	 * 
	 */
	public String checkLogin(){	
		DBUsers dbu = new DBUsers();
		String returnValue = null;
		try{
			// The null test guards the guest comparison; a null username goes on to checkUser.
			if ((username!=null) && username.equals("guest")){
				/* 
				 * This is an exception for guests, the users of the app without an
				 * account.
				 */
				username = "orders@shop.example";
				inSession = true;
				roles = new HashSet();
				roles.add("Agent");
				returnValue = "ok";
			}else if (dbu.checkUser(username, password)) {
				inSession = true;
				// retrieve user's roles after logged in
				roles = dbu.getUserRoles(username);
				returnValue = "ok";
			} else {
				FacesContext context = FacesContext.getCurrentInstance();
				context.addMessage("messageError", new FacesMessage(
						FacesMessage.FACES_MESSAGES,
								"Login Failed. Could not authenticate username/password."));
			
				inSession = false;
				returnValue = null;
			}
		} catch (Exception e){
			logger.log(Level.WARNING, "Exception occured in checkLogin", e);
			inSession = false;
			returnValue = "invalid_login";
       	} finally {
			// Runs on every path, including exceptions, so the password field does not outlive the
			// check.
			clearSecureData();
   		}
		
		return returnValue;
	}	
	
	public void clearSecureData() {
		password = null;
	}		
	
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	
	public String getUsername() {
		return username;
	}
	
	public void setUsername(String username) {
		this.username = username;
	}
	
	public boolean isInSession() {
		return inSession;
	}
	
	public Set getRoles() {
    	return roles;
    }
	
	public void setInSession(boolean inSession) {
		this.inSession = inSession;
	}
	
	public void setRoles(Set roles) {
    	this.roles = roles;
    }
}
