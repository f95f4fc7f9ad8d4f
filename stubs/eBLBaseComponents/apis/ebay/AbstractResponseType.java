/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * what every answer carries, its ack (Success, SuccessWithWarning or
 * Failure) and its errors.
 */
package eBLBaseComponents.apis.ebay;

public class AbstractResponseType
{
	private String ack;
	private ErrorType[] errors;

	public String getAck() {
		return ack;
	}

	public void setAck(String ack) {
		this.ack = ack;
	}

	public ErrorType[] getErrors() {
		return errors;
	}

	public void setErrors(ErrorType[] errors) {
		this.errors = errors;
	}
}
