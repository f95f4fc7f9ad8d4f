/*
 * Offers getSubscriptionPayments, which logs an "Exiting" message and returns null without reading
 * its list argument.
 */
package com.lorrevio.paypal.webapp.utils;

import com.lorrevio.paypal.webapp.PayPalWebappLogger;

import java.util.ArrayList;
import java.util.logging.Logger;

public class Subscription{
	
	private static Logger logger = PayPalWebappLogger.getLogger(Subscription.class.getName());
	
	public ArrayList getSubscriptionPayments(ArrayList list) throws Exception {
		logger.info("Exiting getSubscriptionPayments()");
		return null;

	}
	
}
