/*
 * Runs Transactions and Address against the in-process Service class, whose transactions come from
 * a resource file, after newDatabase has set up a database in a new temporary folder and stored
 * the API profile there. The calls depend on that profile: with it deleted, details and refunds
 * throw SKApplicationException. Refunds made by one test stay in Service for the rest of the run,
 * so each search here is narrowed, either by a start date taken just before the refunds or by
 * payer. The test that deletes the profile stores it again in a finally block, so tests run after
 * it still find it.
 */
package com.lorrevio.paypal.webapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import CoreComponentTypes.apis.ebay.BasicAmountType;

import PayPalAPI.api.ebay.GetTransactionDetailsResponseType;
import PayPalAPI.api.ebay.RefundTransactionRequestType;
import PayPalAPI.api.ebay.TransactionSearchRequestType;
import PayPalAPI.api.ebay.TransactionSearchResponseType;

import com.lorrevio.paypal.webapp.database.DBPayPalProfile;
import com.lorrevio.paypal.webapp.database.PayPalDatabaseManager;
import com.lorrevio.paypal.webapp.exception.SKApplicationException;

import eBLBaseComponents.apis.ebay.PaymentTransactionSearchResultType;
import eBLBaseComponents.apis.ebay.RefundPurposeTypeCodeType;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Transactions and Address against the PayPal stand-in, with the API profile in a new database.
 */
public class TransactionsTest {

	@BeforeClass
	public static void newDatabase() throws Exception {
		// Files.createTempDirectory gives a new, empty folder on each run, so no earlier run's
		// testDB can be found there.
		PayPalDatabaseManager.init(Files.createTempDirectory("paypal-gui").toString(), "testDB");
		storeTheProfile();
	}

	/**
	 * Stores the one API profile the tests use; withoutAProfileDetailsAndRefundsAreRefused calls
	 * this again after deleting the profile.
	 */
	private static void storeTheProfile() throws Exception {
		DBPayPalProfile profile = new DBPayPalProfile();
		profile.setApiUsername("shop_api1.shop.example");
		profile.setApiPassword("ApiPass2026");
		profile.setCertPassword("certificate");
		profile.insertProfile();
	}

	/**
	 * Sets only a start date and leaves the end date null, which Service reads as "up to now".
	 */
	private static TransactionSearchRequestType since(long time) {
		TransactionSearchRequestType tsr = new TransactionSearchRequestType();
		tsr.setStartDate(Calendar.getInstance());
		tsr.getStartDate().setTimeInMillis(time);
		return tsr;
	}

	@Test
	public void searchPagesPastAHundredResults() throws Exception {
		Transactions transactions = new Transactions();
		transactions.setSubject("wholesale@shop.example");
		// Taken before the first refund, so the search below starts no later than any of the
		// refunds it must find.
		long start = System.currentTimeMillis();
		// 105 is five more than the 100 results one Service search returns, so the results have to
		// come back as two responses, 100 and then 5.
		for (int i = 0; i < 105; i++) {
			RefundTransactionRequestType rtr = new RefundTransactionRequestType();
			rtr.setTransactionID("3BOX0000000000013");
			// Each partial refund is 0.50, so the 105 refunds add up to 52.50; the payment must
			// have that much left to refund, or Service refuses with error 10009.
			rtr.setAmount(new BasicAmountType("0.50"));
			rtr.setRefundType(RefundPurposeTypeCodeType.fromString("Partial"));
			assertEquals("Success", transactions.refundTransaction(rtr).getAck());
			Thread.sleep(2); // so that no two refunds share a time
		}

		ArrayList responses = transactions.getAllTransactionSearch(since(start));
		assertEquals(2, responses.size());
		TransactionSearchResponseType first = (TransactionSearchResponseType) responses.get(0);
		TransactionSearchResponseType second = (TransactionSearchResponseType) responses.get(1);
		// The first response carries Service's truncation warning (error 11002), and the second,
		// which holds the rest, a plain Success.
		assertEquals("SuccessWithWarning", first.getAck());
		assertEquals(100, first.getPaymentTransactions().length);
		assertEquals("Success", second.getAck());
		assertEquals(5, second.getPaymentTransactions().length);
		// Collecting the IDs from both responses shows that no refund comes back twice and none is
		// lost: 100 plus 5 distinct IDs must give 105.
		Set ids = new HashSet();
		for (int i = 0; i < 100; i++) {
			ids.add(first.getPaymentTransactions(i).getTransactionID());
		}
		for (int i = 0; i < 5; i++) {
			ids.add(second.getPaymentTransactions(i).getTransactionID());
		}
		assertEquals(105, ids.size());
	}

	@Test
	public void withoutAProfileDetailsAndRefundsAreRefused() throws Exception {
		// JUnit does not fix the order of tests, so the finally block below must store the profile
		// again for the tests that run after this one.
		new DBPayPalProfile().deleteProfile();
		try {
			PaymentTransactionSearchResultType payment = new PaymentTransactionSearchResultType();
			payment.setTransactionID("1MUG0000000000001");
			assertThrows(SKApplicationException.class, () -> new Transactions().getTransactionDetails(payment));
			assertThrows(SKApplicationException.class, () -> new Transactions().refundTransaction(new RefundTransactionRequestType()));
		} finally {
			storeTheProfile();
		}
	}

	@Test
	public void addressesAreTheDetailsOfEveryTransactionFound() throws Exception {
		// Thirty days is 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, which is more than int's
		// maximum of 2,147,483,647; the 30L makes the product a long so it does not overflow.
		TransactionSearchRequestType tsr = since(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000);
		tsr.setPayer("ben.buyer@mail.example");
		List details = new Address().getAddresses(tsr);
		// The two results are asserted in the order refund, then payment, which matches the
		// newest-first order of Service's search.
		assertEquals(2, details.size());
		GetTransactionDetailsResponseType refund = (GetTransactionDetailsResponseType) details.get(0);
		GetTransactionDetailsResponseType payment = (GetTransactionDetailsResponseType) details.get(1);
		assertEquals("6REF0000000000006", refund.getPaymentTransactionDetails().getPaymentInfo().getTransactionID());
		assertEquals("Ben Buyer", payment.getPaymentTransactionDetails().getPayerInfo().getPayerName());
		// Service builds a payment item array only for a transaction that has an item name, so the
		// [0] here depends on this payment having one.
		assertEquals("Tea set", payment.getPaymentTransactionDetails().getPaymentItemInfo().getPaymentItem()[0].getName());
	}
}
