/*
 * Hands out java.util.logging loggers by class name; the first call attaches an appending file
 * handler to the package's parent logger, so loggers named under that package also write to that
 * file.
 */
package com.lorrevio.paypal.webapp;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Logger;

public class PayPalWebappLogger
{
	private static FileHandler fh = null;

    public static Logger getLogger(String className)
    {
    	if (fh == null)
    	{
    		try
    		{
    			Logger mainLogger = Logger.getLogger("com.lorrevio.paypal.webapp");    			
    			fh = new FileHandler("paypal-gui.log", true);
    			mainLogger.addHandler(fh);
    		}
    		catch (IOException ioe)
    		{
    			// fh stays null on failure, so the next call tries to open the file again.
    			System.err.println("Could not open log file");
    		}
    	}    	
    	
    	Logger logger = Logger.getLogger(className);  
    	return logger;
    }
}
