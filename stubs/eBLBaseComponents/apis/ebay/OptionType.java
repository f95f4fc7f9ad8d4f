/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * an option of an item paid for.
 */
package eBLBaseComponents.apis.ebay;

public class OptionType
{
}
