/*
 * Backs a user search page and the per-row role and password edits. getUsers passes the first
 * name, last name and username fields to DBUsers as criteria and wraps the result in the
 * ListDataModel that the table iterates, with renderTable showing or hiding the table.
 * goToChangeRole and goToChangePassword keep the clicked row's User in user, and changeRole or
 * changePassword later write that object's role or password back through DBUsers. clearData resets
 * the search and the selection after each write and on reset.
 */
package com.lorrevio.paypal.webapp.user;

import com.lorrevio.paypal.webapp.PayPalWebappLogger;
import com.lorrevio.paypal.webapp.database.DBUsers;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;

/**
 * This class will handle List existing users page
 * 
 *
 */
public class UserListForm {
	
	private static Logger logger = PayPalWebappLogger.getLogger(UserListForm.class.getName());	
	
	private String firstName = null;
	private String lastName = null;
	private String username = null;
	/**
	 * False until a search returns a list; clearData sets it back to false.
	 */
	private boolean renderTable = false;
	private DataModel dataModel = new ListDataModel();
	private User user = null;
	
	public boolean isRenderTable() {
		return renderTable;
	}
	
	public void setRenderTable(boolean renderTable) {
		this.renderTable = renderTable;
	}
	
	public String getUsers(){
		logger.finer("Entering getAccounts");
		DBUsers dbu = new DBUsers();
		List users = null;
		String returnValue = null;
		try{
			dbu.setFirstName(firstName);
			dbu.setLastName(lastName);
			dbu.setUsername(username);
			users = dbu.getUsers();
			// The result is wrapped before the null test, so a null result leaves the model
			// wrapping null.
			dataModel.setWrappedData(users);			
			// Only a null result counts as nothing found; an empty list still renders the table,
			// with no rows.
			if (users==null){
				// nothing is found
	    		FacesContext context = FacesContext.getCurrentInstance();
	    		context.addMessage("messageError",
	    				new FacesMessage(FacesMessage.FACES_MESSAGES, "No data found for that search criteria.")
	    		);
				renderTable = false;
				returnValue = null;
			}
			else {
				renderTable = true;
				returnValue = "ok";
			}
		}catch(Exception e){
			logger.log(Level.WARNING, "Exception occured in getUsers", e);
    		FacesContext context = FacesContext.getCurrentInstance();
    		context.addMessage("messageError",
    				new FacesMessage(FacesMessage.SEVERITY_ERROR, 
    						  "Error occured during data retreival.",
    						  "Error occured during data retreival. Please contact administrator."
    						)
    		);
    		returnValue = null;
       	}
		logger.finer("Exiting getAccounts");
		return returnValue;
		
	}
	
	public String goToChangeRole(){
		// getRowData returns the row whose action was clicked, so this has to run while the
		// table's model is positioned on that row.
		user = (User)dataModel.getRowData();
		return "goto_change_role";
	}
	
	public String goToChangePassword(){
		user = (User)dataModel.getRowData();
		return "goto_change_password";
	}
	
	public String changePassword(){
		logger.finer("Entering changePassword");
		DBUsers dbu = new DBUsers();
		try{
			// user is the row picked by goToChangePassword and edited on the next page. If no row
			// was picked, user is null, and the catch returns "error_change_password".
			dbu.setUsername(user.getUsername());
			dbu.setPassword(user.getPassword());
			dbu.updatePassword();
			logger.finer("Exiting changePassword");
			return "ok";
		}catch(Exception e){
			logger.log(Level.WARNING,"Exception occured in changePassword",e);
			return "error_change_password";
       	} finally {
       		// Clears the search and selection whether or not the update succeeded, so the list has
       		// to be searched again afterwards.
       		clearData();
       	}
	}
	
	public String changeRole(){
		logger.finer("Entering changeRole");
		DBUsers dbu = new DBUsers();
		try{
			dbu.setUsername(user.getUsername());
			// The role comes from the stored User object, which the change-role page edits before
			// this runs.
			dbu.setRole(user.getRole());
			dbu.updateRole();
			logger.finer("Exiting changeRole");
			return "ok";
		}catch(Exception e){
			logger.log(Level.WARNING,"Exception occured in changeRole",e);
			return "error_change_role";
       	} finally {
       		clearData();
       	}
	}
	
	public String reset(){
		clearData();
		return "goto_userList";
	}
	
	public void clearData(){
		// Replaces the model instead of rewrapping it, so getDataModel returns an empty model
		// until the next search.
		dataModel = new ListDataModel();
		user = null;
		renderTable = false;
		firstName = null;
		lastName = null;		
		username = null;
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

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public DataModel getDataModel() {
		return dataModel;
	}

	public void setDataModel(DataModel dataModel) {
		this.dataModel = dataModel;
	}

}
