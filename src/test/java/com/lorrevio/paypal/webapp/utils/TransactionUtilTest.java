/*
 * Checks TransactionUtil.isRefundable on search results built with only an ID and a type: a
 * Payment counts as refundable, while a Refund, a subscription creation, a mass payment sent, a
 * result with no type and a null result do not.
 */
package com.lorrevio.paypal.webapp.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import eBLBaseComponents.apis.ebay.PaymentTransactionSearchResultType;

import org.junit.Test;

public class TransactionUtilTest {

	/**
	 * Builds a search result that carries just an ID and a type, so the type is the only detail
	 * isRefundable can go by.
	 */
	private static PaymentTransactionSearchResultType transaction(String id, String type) {
		PaymentTransactionSearchResultType transaction = new PaymentTransactionSearchResultType();
		transaction.setTransactionID(id);
		transaction.setType(type);
		return transaction;
	}

	@Test
	public void paymentsAreRefundableButNotRefundsSubscriptionEventsOrMassPayments() {
		assertTrue(TransactionUtil.isRefundable(transaction("1MUG0000000000001", "Payment")));
		assertFalse(TransactionUtil.isRefundable(transaction("6REF0000000000006", "Refund")));
		assertFalse(TransactionUtil.isRefundable(transaction("4SUB0000000000004", "Subscription Creation")));
		assertFalse(TransactionUtil.isRefundable(transaction("2MAS0000000000002", "Mass Payment Sent")));
		// This uses the same ID as the refundable payment above, so only the null type turns the
		// answer to false.
		assertFalse(TransactionUtil.isRefundable(transaction("1MUG0000000000001", null)));
		assertFalse(TransactionUtil.isRefundable(null));
	}
}
