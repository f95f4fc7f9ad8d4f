/*
 * Stand-in for the maker's PayPal utility library (com.lorrevio.paypal.utils.certificate), which
 * can't be had: one API certificate, by file name, name, format and password.
 */
package com.lorrevio.paypal.utils.certificate;

public class Certificate
{
	private String certFilename;
	private String name;
	private String certFormat;
	private String certPassword;

	public String getCertFilename() {
		return certFilename;
	}
	public void setCertFilename(String certFilename) {
		this.certFilename = certFilename;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCertFormat() {
		return certFormat;
	}
	public void setCertFormat(String certFormat) {
		this.certFormat = certFormat;
	}
	public String getCertPassword() {
		return certPassword;
	}
	public void setCertPassword(String certPassword) {
		this.certPassword = certPassword;
	}
}
