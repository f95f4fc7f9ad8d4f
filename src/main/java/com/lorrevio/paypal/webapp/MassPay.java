/*
 * Serializable bean for one payout entry, holding a recipient email address, an amount, a currency
 * code, an identifier and a note, each set and read through plain accessors.
 */
package com.lorrevio.paypal.webapp;

import java.io.Serializable;

public class MassPay implements Serializable
{
    private String emailAddress;
    private double amount;
    private String currencyCode;
    private String uniqueIdentifier;
    private String note;
    
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	public String getEmailAddress() {
		return emailAddress;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getAmount() {
		return amount;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setUniqueIdentifier(String uniqueIdentifier) {
		this.uniqueIdentifier = uniqueIdentifier;
	}
	public String getUniqueIdentifier() {
		return uniqueIdentifier;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getNote() {
		return note;
	}
	
	/**
	 * Builds one "Label: value" line per field, each ending in CRLF; null fields print as the word
	 * null, and the amount prints in Java's double form, e.g. 12.5, or 1.0E7 for ten million.
	 */
	public String toString ()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Email Address: ");
		sb.append(getEmailAddress());
		sb.append("\r\n");
		sb.append("Amount: ");
		sb.append(getAmount());
		sb.append("\r\n");
		sb.append("Currency Code: ");
		sb.append(getCurrencyCode());
		sb.append("\r\n");
		sb.append("Unique Identifier: ");
		sb.append(getUniqueIdentifier());
		sb.append("\r\n");
		sb.append("Note: ");
		sb.append(getNote());
		sb.append("\r\n");			
		return sb.toString();
	}
}
