/*
 * Stand-in for the maker's PayPal utility library (com.lorrevio.paypal.utils.certificate), which
 * can't be had: the API certificates, kept in a list.
 */
package com.lorrevio.paypal.utils.certificate;

import java.util.ArrayList;
import java.util.List;

public class Certificates implements ICertificates
{
	private List certificates = new ArrayList();

	public void addCertificate(Certificate certificate)
	{
		certificates.add(certificate);
	}
}
