/*
 * Releases JDBC resources after a query; the finally block hands over the connection even when
 * closing the result set or statement throws, which still propagates.
 */
package com.lorrevio.paypal.webapp.database;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

public class DBUtils
{
	/**
	 * Closes whatever is not null, the connection through PayPalDatabaseManager.
	 */
	public static void close(ResultSet rset, Statement stmt, Connection conn) throws Exception
	{
		try
		{
			if (rset != null)
			{
				rset.close();
			}
			if (stmt != null)
			{
				stmt.close();
			}
		}
		finally
		{
			if (conn != null)
			{
				PayPalDatabaseManager.closeConnection(conn);
			}
		}
	}
}
