/*
 * Plain bean for one user row: names, username, password and role, each null until set, read and
 * written only through getters and setters that check nothing.
 */
package com.lorrevio.paypal.webapp.user;

/**
 * One row of the users table, as listed on the user list page.
 */
public class User {
	private String firstName = null;
	private String lastName = null;
	private String username = null;
	/**
	 * Held exactly as set; nothing in this class hashes or hides it, so getPassword returns
	 * whatever the caller stored.
	 */
	private String password = null;
	private String role = null;
	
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
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getRole() {
		return role;
	}
	public void setRole(String role) {
		this.role = role;
	}
}
