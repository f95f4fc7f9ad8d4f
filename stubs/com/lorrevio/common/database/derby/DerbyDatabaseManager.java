/*
 * Stand-in for the maker's Derby helper library (com.lorrevio.common.database.derby), which can't
 * be had: opens and closes connections to an embedded Derby database.
 */
package com.lorrevio.common.database.derby;

import java.sql.Connection;
import java.sql.DriverManager;

public class DerbyDatabaseManager
{
	/**
	 * Opens the database by its name, with Derby's system home at path, and creates it when it
	 * does not exist yet.
	 */
	public static Connection getConnection(String path, String name) throws Exception
	{
		System.setProperty("derby.system.home", path);
		Class.forName("org.apache.derby.jdbc.EmbeddedDriver");
		return DriverManager.getConnection("jdbc:derby:" + name + ";create=true");
	}

	public static void closeConnection(Connection conn) throws Exception
	{
		if (conn != null)
		{
			conn.close();
		}
	}
}
