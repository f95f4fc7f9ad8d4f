/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * one error or warning of an answer.
 */
package eBLBaseComponents.apis.ebay;

public class ErrorType
{
	private String errorCode;
	private String severityCode;
	private String shortMessage;
	private String longMessage;

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getSeverityCode() {
		return severityCode;
	}

	public void setSeverityCode(String severityCode) {
		this.severityCode = severityCode;
	}

	public String getShortMessage() {
		return shortMessage;
	}

	public void setShortMessage(String shortMessage) {
		this.shortMessage = shortMessage;
	}

	public String getLongMessage() {
		return longMessage;
	}

	public void setLongMessage(String longMessage) {
		this.longMessage = longMessage;
	}
}
