/*
 * Data access for the users table. A DBUsers instance carries one user's names, password and role,
 * and its methods insert that user, change the password or role, test whether the username exists,
 * or search users by partial username, first name and last name, returning User objects. checkUser
 * and getUserRoles take the username as an argument instead of reading the fields. Each method
 * opens its own connection, passes the result set, statement and connection to DBUtils.close in
 * finally, and lets exceptions reach the caller.
 */
package com.lorrevio.paypal.webapp.database;

import com.lorrevio.paypal.webapp.PayPalWebappLogger;
import com.lorrevio.paypal.webapp.user.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

public class DBUsers
{
    /**
     * Shared by all instances and set once when the class loads; getting it may also set up the
     * log file handler in PayPalWebappLogger.
     */
    private static Logger logger;    
        
	private String username;
	private String firstName;
	private String lastName;
	private String password;
	private String role;
	
    static
    {
        logger = PayPalWebappLogger.getLogger(DBUsers.class.getName());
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
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	
	/**
	 * The insert names no columns, so the table's columns must run first name, last name,
	 * username, password, role.
	 */
	public void addUser () throws Exception
	{
		String SQLString = new String("insert into users values(?, ?, ?, ?, ?)");
		Connection conn = null;
		PreparedStatement preStmt = null;
		
		try
		{
			conn = PayPalDatabaseManager.getConnection();
			preStmt = conn.prepareStatement(SQLString);
			preStmt.setString(1, firstName);
			preStmt.setString(2, lastName);
			preStmt.setString(3, username);		
			preStmt.setString(4, password);
			preStmt.setString(5, role);
			preStmt.executeUpdate();
		} // try							
		finally
		{
			DBUtils.close (null, preStmt, conn);
		} // finally
	} // addUser
	
	/**
	 * Compares the given password with the stored one by exact, case-sensitive string equality;
	 * both parameters shadow this object's fields.
	 */
	public boolean checkUser(String username, String password) throws Exception
	{
		// Stays null for an unknown user, so no password can match
		String dbpassword = null;
				
		String SQLString = new String("select password from users where username = ?");
		
		boolean result = false;
		ResultSet rset = null;
		
		Connection conn = null;
		PreparedStatement preStmt = null;
		
		try
		{
			conn = PayPalDatabaseManager.getConnection();
			preStmt = conn.prepareStatement(SQLString);								
			preStmt.setString(1, username);
			rset = preStmt.executeQuery();
			
			// If several rows share the username, the last password read is the one compared.
			while (rset.next())
			{
				dbpassword = rset.getString(1);
			}
			
			if (password.equals(dbpassword))
			{
				result = true;
			}
			 
		} // try							
		finally
		{
			DBUtils.close (rset, preStmt, conn);
		} // finally
		return result;		
	
	} // checkUser
	
	/**
	 * Uses the username field and returns true when at least one row matches it exactly.
	 */
	public boolean isUserExists() throws Exception
	{
		logger.finer("Entering isUserExists");
		
		String SQLString = new String("select username from users where username = ?");
		
		boolean userExists = false;
		Connection conn = null;
		PreparedStatement preStmt = null;
		ResultSet rset = null;
		
		try
		{
			conn = PayPalDatabaseManager.getConnection();
			preStmt = conn.prepareStatement(SQLString);				
			preStmt.setString(1, username);
			rset = preStmt.executeQuery();
			
			while (rset.next())
			{
				userExists = true;				
			}
			
		} // try							
		finally
		{
			DBUtils.close (rset, preStmt, conn);
		} // finally
		
		logger.finer("Exiting isUserExists");
		return userExists;		
	} // isUserExists	

	/**
	 * Returns null, not an empty list, when nothing matches; all three criteria must match
	 * together.
	 */
	public List getUsers () throws Exception
	{
		logger.finer("Entering getUsers");
		
		String SQLString = new String("select FirstName, LastName, Username, role from users ");
		SQLString = SQLString + "where username like ? and firstName like ? and lastName like ? ";
		
		Connection conn = null;
		PreparedStatement preStmt = null;
		ResultSet rset = null;	
		List list = null;
		User user = null;
		// The search patterns are built in these copies, so the fields keep what was set
		String username = this.username;
		String firstName = this.firstName;
		String lastName = this.lastName;
		
		try
		{
			conn = PayPalDatabaseManager.getConnection();
			
			// Example: username "ann" becomes "%ann%" and matches "joanne"; null or empty becomes
			// "%", which matches any non-null value, so an unset criterion does not filter.
			if (username != null && !username.equals(""))
			{
				// A % or _ in the search text is not escaped and acts as a wildcard.
				username = "%"+username+"%"; 
			}
			else
			{
				username = "%";
			}
			
			if (firstName != null && !firstName.equals(""))
			{
				firstName = "%"+firstName+"%";
			}
			else
			{
				firstName= "%";
			}
			
			if (lastName != null && !lastName.equals(""))
			{
				lastName = "%"+lastName+"%";
			}
			else
			{
				lastName = "%";
			}					
			
			preStmt = conn.prepareStatement(SQLString);
			preStmt.setString(1, username);
			preStmt.setString(2, firstName);
			preStmt.setString(3, lastName);		
			System.out.println(preStmt.toString());
			rset = preStmt.executeQuery();
			
			while (rset.next())
			{
				if (list == null)
				{
					list = new ArrayList();
				}
				
				// The password column is not selected, so the returned User objects carry no
				// password.
				user = new User();
				user.setFirstName(rset.getString(1));
				user.setLastName(rset.getString(2));
				user.setUsername(rset.getString(3));
				user.setRole(rset.getString(4));
				
				list.add (user);				
			} // while			
		} // try							
		finally
		{
			DBUtils.close (rset, preStmt, conn);
		} // finally
		
		logger.finer("Exiting getUsers");
		return list;			
	} // getUsers
	
	/**
	 * Stores the password field for the username field; an unknown username changes no row.
	 */
	public void updatePassword () throws Exception
	{
		String SQLString = new String("update users set Password = ? where Username = ?");
		Connection conn = null;		
		PreparedStatement preStmt = null;
		
		try
		{
			conn = PayPalDatabaseManager.getConnection();		
			preStmt = conn.prepareStatement(SQLString);
			preStmt.setString(1, password);
			preStmt.setString(2, username);		
			preStmt.executeUpdate();
		} // try
		finally
		{
			DBUtils.close (null, preStmt, conn);
		} // finally			
	} // updatePassword

	/**
	 * Stores the role field for the username field; an unknown username changes no row.
	 */
	public void updateRole () throws Exception
	{
		String SQLString = new String("update users set role = ? where Username = ?");
		Connection conn = null;		
		PreparedStatement preStmt = null;
		
		try
		{
			conn = PayPalDatabaseManager.getConnection();		
			preStmt = conn.prepareStatement(SQLString);
			preStmt.setString(1, role);
			preStmt.setString(2, username);
			preStmt.executeUpdate();
		} // try
		finally
		{
			DBUtils.close (null, preStmt, conn);
		} // finally				
	} // updateRole
			
	/**
	 * Returns null when no row matches the given username; a match yields a set with one role.
	 */
	public Set getUserRoles(String username) throws Exception 
	{
		logger.finer("Entering getUserRole");
		
		String SQLString = new String("select role from users where username = ?");
		
		Set userRoles = null;
		Connection conn = null;
		PreparedStatement preStmt = null;
		ResultSet rset = null;
		
		try
		{
			conn = PayPalDatabaseManager.getConnection();
			preStmt = conn.prepareStatement(SQLString);				
			preStmt.setString(1, username);
			rset = preStmt.executeQuery();
			
			while (rset.next())
			{
				userRoles = new HashSet();
				userRoles.add(rset.getString(1));				
			}
			
		} // try							
		finally
		{
			DBUtils.close (rset, preStmt, conn);
		} // finally
		
		logger.finer("Exiting getUserRole");
		return userRoles;			
	} // getUserRoles	
}
