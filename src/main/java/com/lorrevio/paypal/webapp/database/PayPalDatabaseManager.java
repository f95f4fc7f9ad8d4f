package com.lorrevio.paypal.webapp.database;

import com.lorrevio.common.database.derby.DerbyDatabaseManager;

import java.sql.Connection;
import java.sql.DriverManager;

public class PayPalDatabaseManager 
{		
	private static String databasePath = null;
	private static String databaseName = null;
	
    public static void init(String path, String name)
    {
		databasePath = path;
		databaseName = name;    	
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
    	DriverManager.getConnection("jdbc:derby:" + PayPalDatabaseManager.databaseName + ";shutdown=true");
    }	
}
