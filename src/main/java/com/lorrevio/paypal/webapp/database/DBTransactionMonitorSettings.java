/*
 * Loads and saves one user's monitor settings in the TransactionMonitorSettings table, keyed by
 * username: a check interval, a maximum number of transactions to display and a last transaction
 * time. Callers set username first. getValues then fills the fields from the stored row, or, when
 * there is none, stamps the current time and inserts the defaults (interval 5, display 20) as that
 * user's row. The update methods write back either the timestamp or the two numeric settings, and
 * each method uses its own connection closed in finally.
 */
package com.lorrevio.paypal.webapp.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class DBTransactionMonitorSettings
{
	private String username = null;
	/**
	 * The defaults of 5 and 20 stay until getValues finds a stored row; for a new user they are
	 * the values inserted.
	 */
	private int checkInterval = 5;
	private int displayMaxTransactions = 20;
	/**
	 * Null until getValues reads a stored time or sets the current one for a new user.
	 */
	private Timestamp lastTransactionTime = null;

	public DBTransactionMonitorSettings()
	{
	}
	
	/**
	 * username must be set, as it is bound as the key; if several rows match, the last row read
	 * supplies the values.
	 */
	public void getValues() throws SQLException, Exception
	{
		Connection conn = null;
		PreparedStatement preStmt = null;
		ResultSet rset = null;
		boolean valuesExist = false;
		
		String SQLString = new String("select checkInterval, displayMaxTransactions, lastTransactionTime from TransactionMonitorSettings where username = ?");	
		
		try
		{
			conn = PayPalDatabaseManager.getConnection();
			preStmt = conn.prepareStatement(SQLString);
			preStmt.setString(1, username);
			rset = preStmt.executeQuery();
			while (rset.next())
			{
				this.setCheckInterval(rset.getInt(1));
				this.setDisplayMaxTransactions(rset.getInt(2));				
				this.setLastTransactionTime(rset.getTimestamp(3));
				valuesExist = true;					
			} // while
			
			if (!valuesExist)
			{
				// No settings stored for this user yet: store the defaults
				this.setLastTransactionTime(new Timestamp(new Date().getTime()));
				// Runs while this method's connection and result set are still open, and opens a
				// second connection of its own.
				insertTransactionMonitorSettings ();
			}
		} // try
		catch (SQLException sqe) 
		{
			throw sqe;
		}
		finally
		{
			if (rset != null)
			{
				rset.close();
				rset = null;
			}
			if (preStmt != null)
			{
				preStmt.close();
				preStmt = null;
			}
			try
			{
				PayPalDatabaseManager.closeConnection(conn);
			}
			catch (Throwable te)
			{
			}
		}	
	} // getValues

	/**
	 * Writes all four fields as a new row for username, without checking whether one already
	 * exists.
	 */
	public void insertTransactionMonitorSettings () throws SQLException, Exception
	{
		Connection conn = null;
		PreparedStatement preStmt = null;
		
		String SQLString = new String("insert into TransactionMonitorSettings (username, checkInterval, displayMaxTransactions, lastTransactionTime) values(?, ?, ?, ?)");	

		try
		{
			conn = PayPalDatabaseManager.getConnection();		
			preStmt = conn.prepareStatement(SQLString);
			preStmt.setString(1, username);
			preStmt.setInt(2, checkInterval);
			preStmt.setInt(3, displayMaxTransactions);			
			preStmt.setTimestamp(4, lastTransactionTime);
			preStmt.executeUpdate();
		} // try
		catch (SQLException sqe) 
		{
			throw sqe;
		}
		finally
		{
			if (preStmt != null)
			{
				preStmt.close();
				preStmt = null;
			}
			try
			{
				PayPalDatabaseManager.closeConnection(conn);
			}
			catch (Throwable te)
			{
			}
		}	
	} // insertTransactionMonitorSettings	
	
	/**
	 * Changes only the timestamp column; a username with no row updates nothing and raises no
	 * error.
	 */
	public void updateLastTransactionTime () throws SQLException, Exception
	{
		Connection conn = null;
		PreparedStatement preStmt = null;
		
		String SQLString = new String("update TransactionMonitorSettings set lastTransactionTime = ? where username = ?");	

		try
		{
			conn = PayPalDatabaseManager.getConnection();		
			preStmt = conn.prepareStatement(SQLString);
			preStmt.setTimestamp(1, lastTransactionTime);
			preStmt.setString(2, username);
			preStmt.executeUpdate();
		} // try
		catch (SQLException sqe) 
		{
			throw sqe;
		}
		finally
		{
			if (preStmt != null)
			{
				preStmt.close();
				preStmt = null;
			}
			try
			{
				PayPalDatabaseManager.closeConnection(conn);
			}
			catch (Throwable te)
			{
			}
		}	
	} // updateLastTransactionTime
	
	/**
	 * Writes checkInterval and displayMaxTransactions, leaving the stored lastTransactionTime as
	 * it is.
	 */
	public void updateTransactionMonitorSettings () throws SQLException, Exception
	{
		Connection conn = null;		
		PreparedStatement preStmt = null;
		
		String SQLString = new String("update TransactionMonitorSettings set checkInterval = ?, displayMaxTransactions = ? where username = ?");	

		try
		{
			conn = PayPalDatabaseManager.getConnection();		
			preStmt = conn.prepareStatement(SQLString);
			preStmt.setInt(1, checkInterval);
			preStmt.setInt(2, displayMaxTransactions);
			preStmt.setString(3, username);	
			preStmt.executeUpdate();
		} // try
		catch (SQLException sqe) 
		{
			throw sqe;
		}
		finally
		{
			if (preStmt != null)
			{
				preStmt.close();
				preStmt = null;
			}
			try
			{
				PayPalDatabaseManager.closeConnection(conn);
			}
			catch (Throwable te)
			{
			}
		}	
	} // updateTransactionMonitorSettings
	
	/**
	 * Unlike the other methods, this ignores username and removes the settings of every user.
	 */
	public void deleteTransactionMonitorSettings () throws SQLException, Exception
	{
		Connection conn = null;
		int num = 0;
		PreparedStatement preStmt = null;
		
		String SQLString = "delete from TransactionMonitorSettings";
		
		try
		{
			conn = PayPalDatabaseManager.getConnection ();
			preStmt = conn.prepareStatement(SQLString);
			preStmt.executeUpdate();
		} // try
		catch (SQLException sqe)
		{
			throw sqe;
		}
		finally
		{
			if (preStmt != null)
			{
				preStmt.close();
				preStmt =null;
			}
			try
			{
				PayPalDatabaseManager.closeConnection(conn);
			}
			catch (Throwable te)
			{
			}
		} // finally
	} // deleteTransactionMonitorSettings
	
	public int getCheckInterval() {
		return checkInterval;
	}
	public void setCheckInterval(int checkInterval) {
		this.checkInterval = checkInterval;
	}
	public int getDisplayMaxTransactions() {
		return displayMaxTransactions;
	}
	public void setDisplayMaxTransactions(int displayMaxTransactions) {
		this.displayMaxTransactions = displayMaxTransactions;
	}
	public Timestamp getLastTransactionTime() {
		return lastTransactionTime;
	}
	public void setLastTransactionTime(Timestamp lastTransactionTime) {
		this.lastTransactionTime = lastTransactionTime;
	}

	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
}
