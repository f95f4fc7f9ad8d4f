/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * the answer to a refund, its ack and errors.
 */
package PayPalAPI.api.ebay;

import eBLBaseComponents.apis.ebay.AbstractResponseType;

public class RefundTransactionResponseType extends AbstractResponseType
{
}
