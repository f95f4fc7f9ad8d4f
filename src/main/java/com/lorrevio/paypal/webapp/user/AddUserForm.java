/*
 * Collects a new user's names, credentials and role from a JSF page and stores them through
 * DBUsers once the username is found to be free. addUser copies the bound fields onto a fresh
 * DBUsers, asks it whether the username exists, and then either queues an error against the
 * username field or inserts the record. The returned string picks the navigation outcome: null
 * keeps the page, "ok" means the user was added, and "invalid_login" means an exception was
 * thrown.
 */
package com.lorrevio.paypal.webapp.user;

import com.lorrevio.paypal.webapp.PayPalWebappLogger;
import com.lorrevio.paypal.webapp.database.DBUsers;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * This class will handle AddUser page.
 *
 */
public class AddUserForm {
	
	private static Logger logger = PayPalWebappLogger.getLogger(AddUserForm.class.getName());	
	
	private String firstName = null;
	private String lastName = null;
	private String username = null;
	private String password = null;
	/**
	 * Defaults to "Agent", so a page that never submits a role adds an agent.
	 */
	private String role = "Agent";
	private SelectItem[] roles = null;
	
	public String addUser(){
		logger.finer("Entering addUser");
		DBUsers dbu = new DBUsers();
		try{
			// isUserExists takes no argument, so the username has to be set on dbu before that
			// check runs.
			dbu.setFirstName(firstName);
			dbu.setLastName(lastName);
			dbu.setUsername(username);
			dbu.setPassword(password);
			dbu.setRole(role);
			if (dbu.isUserExists()) {
				FacesContext context = FacesContext.getCurrentInstance();
				// The client id "form1:username" ties the message to the username input, and
				// returning null re-renders the same page with it.
				context.addMessage("form1:username",
						new FacesMessage(
								FacesMessage.SEVERITY_ERROR,
								"Username exists", 
								"The username already exists in the database. Please choose another username."));
				return null;
			} else {
				dbu.addUser();
				logger.finer("Exiting addUser");
				return "ok";
			}
		}catch(Exception e){
			logger.log(Level.WARNING, "Exception occured in addUser", e);
			return "invalid_login";
		}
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
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	
    /**
     * @return SelectItem[]
     */
    public SelectItem[] getRoles() {
    	// Built on the first call and cached, so every later call returns the same two-element
    	// array.
    	if(this.roles==null){
	        this.roles = new SelectItem[2];
	        this.roles[0] = new SelectItem("Agent", "Agent");
	        this.roles[1] = new SelectItem("Administrator", "Administrator");
    	}
        return this.roles;
    }
    
    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
