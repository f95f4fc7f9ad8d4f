/*
 * Stand-in for PayPal's API type of the same name, from PayPal's SDK, which can't be had here:
 * a mass payment to make.
 */
package PayPalAPI.api.ebay;

public class MassPayRequestType
{
	private MassPayRequestItemType[] massPayItem;

	public MassPayRequestItemType[] getMassPayItem() {
		return massPayItem;
	}

	public void setMassPayItem(MassPayRequestItemType[] massPayItem) {
		this.massPayItem = massPayItem;
	}
}
