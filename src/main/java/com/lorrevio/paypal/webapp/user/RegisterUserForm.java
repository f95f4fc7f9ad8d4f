/*
 * Registers a new user and logs them straight in. registerUser copies the form fields onto a
 * DBUsers and refuses the name if it already exists. It then refuses the Administrator role if any
 * stored user already holds it. Otherwise it inserts the user and marks the session LoginForm as
 * logged in with the chosen role. Each refusal queues a message on its field and returns null, and
 * an exception returns "invalid_login".
 */
package com.lorrevio.paypal.webapp.user;

import com.lorrevio.paypal.webapp.PayPalWebappLogger;
import com.lorrevio.paypal.webapp.database.DBUsers;
import com.lorrevio.paypal.webapp.utils.FacesContextUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * This class will handle registering a user with a certain role
 * and logging the new user in. Only the first administrator registers
 * as one; an administrator adds the others.
 * 
 *
 */
public class RegisterUserForm {
	
	private static Logger logger = PayPalWebappLogger.getLogger(RegisterUserForm.class.getName());	
	
	private String firstName = null;
	private String lastName = null;
	private String username = null;
	private String password = null;
	/**
	 * Default role; the Administrator check below never applies to it.
	 */
	private String role = "Agent";
	private SelectItem[] roles = null;
	
	public String registerUser(){
		logger.finer("Entering registerUser");
		DBUsers dbu = new DBUsers();
		try{
			dbu.setFirstName(firstName);
			dbu.setLastName(lastName);
			dbu.setUsername(username);
			dbu.setPassword(password);
			dbu.setRole(role);
			if (dbu.isUserExists()){
    			// This user already exists. Can't add existing user
    			FacesContext context = FacesContext.getCurrentInstance();
    			context.addMessage("form1:username",
    					new FacesMessage(FacesMessage.SEVERITY_ERROR, 
    							"Username exists", "The username already exists in the database. Please choose another username.")
    			);
    			return null;
			}
			else if ("Administrator".equals(role) && isAdministratorStored()) {
    			// Reached only for the role "Administrator" when isAdministratorStored found one.
    			// While no administrator is stored, the first registrant can take that role; after
    			// that it is refused.
    			FacesContext context = FacesContext.getCurrentInstance();
    			context.addMessage("form1:role",
    					new FacesMessage(FacesMessage.SEVERITY_ERROR, 
    							"Role not allowed", "Only the first administrator can register as one. Ask an administrator to add you.")
    			);
    			return null;
			}
			else {
				// add the user and log them in with their role
				dbu.addUser();
				// The session's LoginForm is set directly rather than through checkLogin:
				// username, inSession true, and a one-element role set holding the chosen role.
				// The new user is therefore logged in without a second password check.
				LoginForm lf = FacesContextUtil.getLoginForm();
				lf.setUsername(username);
				lf.setInSession(true);
				Set roles = new HashSet();
				roles.add(role);
				lf.setRoles(roles);
				logger.finer("Exiting registerUser");
				return "ok";
			}
		}catch(Exception e){
			logger.log(Level.WARNING, "Exception occured in registerUser", e);
			return "invalid_login";
		}
	}

	private boolean isAdministratorStored() throws Exception {
		// Scans the whole list returned by getUsers and stops at the first match. For example,
		// with users Agent and Administrator it returns true at index 1.
		List users = new DBUsers().getUsers();
		// A null list is treated as no users, so the method returns false.
		for (int i = 0; users != null && i < users.size(); i++) {
			if ("Administrator".equals(((User) users.get(i)).getRole())) {
				return true;
			}
		}
		return false;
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
