/*
 * Stand-in for the maker's PayPal utility library (com.lorrevio.paypal.utils.certificate), which
 * can't be had: a set of API certificates.
 */
package com.lorrevio.paypal.utils.certificate;

public interface ICertificates
{
	public void addCertificate(Certificate certificate);
}
