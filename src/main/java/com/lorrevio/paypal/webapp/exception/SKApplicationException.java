package com.lorrevio.paypal.webapp.exception;

/**
 * An input that the application rejects; the message is written for the end user.
 */
public class SKApplicationException extends Exception
{
	public SKApplicationException(String message)
	{
		super(message);
	}
}
