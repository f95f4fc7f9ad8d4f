/*
 * Tests how updateTransactions merges the latest monitor search into the earlier list: new results
 * come first, then earlier ones, and the result never exceeds the maximum of 20. response builds a
 * response of count results whose IDs are the name followed by the index, so positions can be
 * checked by ID.
 */
package com.lorrevio.paypal.webapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import PayPalAPI.api.ebay.TransactionSearchResponseType;

import eBLBaseComponents.apis.ebay.PaymentTransactionSearchResultType;

import org.junit.Test;

/**
 * Without a logged in user the monitor settings keep their defaults: 20 transactions at most.
 */
public class TransactionMonitorUtilTest {

	private static TransactionSearchResponseType response(String name, int count) {
		TransactionSearchResponseType resp = new TransactionSearchResponseType();
		resp.setPaymentTransactions(new PaymentTransactionSearchResultType[count]);
		for (int i = 0; i < count; i++) {
			resp.getPaymentTransactions()[i] = new PaymentTransactionSearchResultType();
			resp.getPaymentTransactions(i).setTransactionID(name + i);
		}
		return resp;
	}

	@Test
	public void newTransactionsComeFirstAndEarlierOnesFillUpToTheMaximum() {
		// 4 new plus 30 old: the 4 new fill positions 0 to 3, and only 20 − 4 = 16 old ones, old0
		// to old15, fill positions 4 to 19.
		PaymentTransactionSearchResultType[] merged = TransactionMonitorUtil.updateTransactions(response("new", 4), response("old", 30)).getPaymentTransactions();
		assertEquals(20, merged.length);
		assertEquals("new0", merged[0].getTransactionID());
		assertEquals("new3", merged[3].getTransactionID());
		assertEquals("old0", merged[4].getTransactionID());
		assertEquals("old15", merged[19].getTransactionID());
	}

	@Test
	public void newTransactionsAloneAreCapped() {
		// 25 new alone exceed the cap, so new0 to new19 are kept and none of the 3 old ones.
		PaymentTransactionSearchResultType[] merged = TransactionMonitorUtil.updateTransactions(response("new", 25), response("old", 3)).getPaymentTransactions();
		assertEquals(20, merged.length);
		assertEquals("new19", merged[19].getTransactionID());
	}

	@Test
	public void withoutNewTransactionsTheEarlierOnesStayCapped() {
		// With no new results, 25 old ones are cut to the first 20.
		PaymentTransactionSearchResultType[] merged = TransactionMonitorUtil.updateTransactions(response("new", 0), response("old", 25)).getPaymentTransactions();
		assertEquals(20, merged.length);
		assertEquals("old19", merged[19].getTransactionID());

		TransactionSearchResponseType few = response("old", 5);
		// Five old ones under the cap come back as the very same array, not a copy.
		assertSame(few.getPaymentTransactions(), TransactionMonitorUtil.updateTransactions(response("new", 0), few).getPaymentTransactions());
	}
}
