package com.lorrevio.paypal.webapp.utils;

import com.lorrevio.paypal.webapp.PayPalWebappLogger;

import java.util.ArrayList;
import java.util.logging.Logger;

public class Subscription{
	
	private static Logger logger;
	static Class subscriptionClass;
    static
    {
    	
    	// subscriptionClass is null on first load, so Class.forName always runs here. The logger
    	// is named after this class.
    	Class c = subscriptionClass;
        if (c == null)
        {
            try
            {
                c = Class.forName("com.lorrevio.paypal.webapp.utils.Subscription");
            }
            catch (ClassNotFoundException localClassNotFoundException)
            {
                throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
            }
            subscriptionClass = c;
        }
        logger = PayPalWebappLogger.getLogger( c.getName() );    	
    }
	
	/**
	 * Logs an exit message and always returns null. The list argument is not read.
	 */
	public ArrayList getSubscriptionPayments(ArrayList list) throws Exception {
		logger.info("Exiting getSubscriptionPayments()");
		return null;

	}
	
}
