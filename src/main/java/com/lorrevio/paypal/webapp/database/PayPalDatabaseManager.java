/*
 * Holds the database path and name in static fields and hands out connections through
 * DerbyDatabaseManager. init must run before any getConnection call, which otherwise throws; init
 * also creates the tables on first use. shutdown asks the Derby driver to shut the named database
 * down.
 */
package com.lorrevio.paypal.webapp.database;

import com.lorrevio.common.database.derby.DerbyDatabaseManager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

public class PayPalDatabaseManager 
{		
	private static String databasePath = null;
	private static String databaseName = null;
	
    public static void init(String path, String name)
    {
		databasePath = path;
		databaseName = name;    	
		createTables();
    }
	
	// A new database gets the tables of /schema.sql
	private static void createTables()
	{
		try
		{
			Connection conn = getConnection();
			// Unquoted names are stored in upper case; an existing USERS table skips the whole
			// script, even if other tables are missing.
			ResultSet rset = conn.getMetaData().getTables(null, null, "USERS", null);
			boolean exists = rset.next();
			rset.close();
			if (!exists)
			{
				String schema = new String(PayPalDatabaseManager.class.getResourceAsStream("/schema.sql").readAllBytes(), "UTF-8");
				// Splitting on every semicolon means no statement in the script may hold a
				// semicolon inside a string or comment.
				String[] statements = schema.split(";");
				Statement stmt = conn.createStatement();
				for (int i = 0; i < statements.length; i++)
				{
					if (statements[i].trim().length() > 0)
					{
						stmt.executeUpdate(statements[i]);
					}
				}
				stmt.close();
			}
			closeConnection(conn);
		}
		catch (Exception e)
		{
			// Any failure, including a missing resource, aborts init with an unchecked exception.
			throw new RuntimeException("Could not create the database tables", e);
		}
    }
	
	public static Connection getConnection() throws Exception
	{
		Connection conn = null;		

		if (PayPalDatabaseManager.databasePath == null || PayPalDatabaseManager.databaseName == null)
		{
			throw new RuntimeException ("Could not set");
		}
		
		conn = DerbyDatabaseManager.getConnection (PayPalDatabaseManager.databasePath, PayPalDatabaseManager.databaseName);
		return conn;
	} // getConnection 
		
	public static synchronized void closeConnection(Connection conn) throws Exception
	{
		DerbyDatabaseManager.closeConnection(conn);
	}	
	
    public static synchronized void shutdown() throws Exception
    {    	
    	// Derby reports a successful shutdown by throwing an SQLException, which propagates from
    	// this method.
    	DriverManager.getConnection("jdbc:derby:" + PayPalDatabaseManager.databaseName + ";shutdown=true");
    }	
}
