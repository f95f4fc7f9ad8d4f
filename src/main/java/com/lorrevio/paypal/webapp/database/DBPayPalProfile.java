/*
 * Keeps one set of API credentials in the profile table: an API username, an API password and a
 * certificate password. insertProfile deletes every row and then writes this object's fields, so
 * after a successful call the table holds just that profile. getProfile reads it back into a new
 * object, and getCertificates turns the stored certificate password into a one-entry PKCS12
 * certificate set. Each method opens its own connection and closes it in finally.
 */
package com.lorrevio.paypal.webapp.database;

import com.lorrevio.paypal.utils.certificate.Certificate;
import com.lorrevio.paypal.utils.certificate.Certificates;
import com.lorrevio.paypal.utils.certificate.ICertificates;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DBPayPalProfile {
	private String apiUsername;
	private String apiPassword;
	private String certPassword;
	
	public DBPayPalProfile()
	{
	}
	
	/**
	 * Returns a new object and leaves this one unchanged; with several rows the last one read
	 * wins, and with no rows the result is null.
	 */
	public DBPayPalProfile getProfile () throws SQLException, Exception
	{
		Connection conn = null;
		int num = 0;
		PreparedStatement preStmt = null;
		ResultSet rset = null;	
		DBPayPalProfile payPalProfile = null;	
		
		String SQLString = "select apiUsername, apiPassword, certPassword from PayPalProfile ";
		
		try
		{
			conn = PayPalDatabaseManager.getConnection ();
			preStmt = conn.prepareStatement(SQLString);
			rset = preStmt.executeQuery();
			while (rset.next())
			{
				payPalProfile = new DBPayPalProfile ();
				payPalProfile.setApiUsername(rset.getString(1));
				payPalProfile.setApiPassword(rset.getString(2));
				payPalProfile.setCertPassword(rset.getString(3));
			}
			return payPalProfile;
		} // try
		catch (SQLException sqe)
		{
			// SQL errors go to the caller unchanged; the finally block still closes the result
			// set, statement and connection.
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
				preStmt =null;
			}
			try
			{
				// A failure while closing the connection is ignored, so it cannot replace the
				// method's result or exception.
				PayPalDatabaseManager.closeConnection(conn);
			}
			catch (Throwable te)
			{
			}
		} // finally
	} // getProfile
	
	public void insertProfile () throws SQLException, Exception
	{
		Connection conn = null;
		int num = 0;
		PreparedStatement preStmt = null;	
		
		// Delete profile before adding a new one
		deleteProfile ();	
		
		// The insert names no columns, so the table's columns must be in the order API username,
		// API password, certificate password.
		String SQLString = "insert into PayPalProfile values(?, ?, ?)";
		
		try
		{
			conn = PayPalDatabaseManager.getConnection ();
			preStmt = conn.prepareStatement(SQLString);
			preStmt.setString(1, apiUsername);			
			preStmt.setString(2, apiPassword);		
			preStmt.setString(3, certPassword);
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
	} // insertProfile
	
	public void deleteProfile () throws SQLException, Exception
	{
		Connection conn = null;
		int num = 0;
		PreparedStatement preStmt = null;
		
		// Removes every row, not only one matching this object.
		String SQLString = "delete from PayPalProfile";
		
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
	} // deleteProfile

  	public ICertificates getCertificates() throws SQLException,Exception
  	{
  		// Reads the stored profile afresh; this object's own fields are not used.
  		DBPayPalProfile pp = new DBPayPalProfile ();
  		pp = pp.getProfile ();
		ICertificates certificates = new Certificates();
		
		Certificate certificate = new Certificate();

		// The certificate file name, alias and PKCS12 format are fixed; only the password comes
		// from the database.
		certificate.setCertFilename("paypal.p12");
		certificate.setName("paypal");
		certificate.setCertFormat("PKCS12");
		certificate.setCertPassword(pp.getCertPassword());	
		certificates.addCertificate(certificate);

		return certificates;
	}
	
	public String getApiPassword() {
		return apiPassword;
	}	
	public void setApiPassword(String apiPassword) {
		this.apiPassword = apiPassword;
	}
	public String getApiUsername() {
		return apiUsername;
	}
	public void setApiUsername(String apiUsername) {
		this.apiUsername = apiUsername;
	}

	public String getCertPassword() {
		return certPassword;
	}

	public void setCertPassword(String certPassword) {
		this.certPassword = certPassword;
	}	
}
