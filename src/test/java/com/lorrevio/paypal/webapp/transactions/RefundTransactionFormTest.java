/*
 * Checks RefundTransactionForm.validate one message at a time: each case puts a mock FacesContext
 * in place as the current instance, fills the amount, the paid amount in hiddenAmount, the refund
 * type and the currency, and reads back the single FacesMessage detail that a failed validation
 * adds.
 */
package com.lorrevio.paypal.webapp.transactions;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import org.junit.After;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class RefundTransactionFormTest {

	/** Reaches FacesContext's protected setCurrentInstance */
	abstract static class CurrentFacesContext extends FacesContext {
		/**
		 * FacesContext.setCurrentInstance is protected static, so a subclass is needed to call it;
		 * the class is abstract and never instantiated.
		 */
		static void set(FacesContext context) {
			setCurrentInstance(context);
		}
	}

	@After
	public void tearDown() {
		// Clears the thread's current context so the mock does not leak into later tests on the
		// same thread.
		CurrentFacesContext.set(null);
	}

	/** "ok", or the message that validate shows */
	private String validate(String amount, String hiddenAmount, String refundType, String currencyCode) {
		FacesContext context = mock(FacesContext.class);
		CurrentFacesContext.set(context);
		RefundTransactionForm form = new RefundTransactionForm();
		form.setAmount(amount);
		form.setHiddenAmount(hiddenAmount);
		form.setRefundType(refundType);
		form.setCurrencyCode(currencyCode);
		// A non-null outcome counts as valid; otherwise exactly one message must have been added,
		// and its detail is returned.
		if (form.validate() != null) {
			return "ok";
		}
		ArgumentCaptor<FacesMessage> message = ArgumentCaptor.forClass(FacesMessage.class);
		verify(context).addMessage(anyString(), message.capture());
		return message.getValue().getDetail();
	}

	@Test
	public void amountIsRequired() {
		// An amount of only blanks counts as missing.
		assertEquals("Refund 'Amount' is required.", validate(" ", "25.00", "Full", ""));
	}

	@Test
	public void partialRefundNeedsACurrency() {
		// Partial without a currency is refused; adding USD makes the same input pass.
		assertEquals("'Currency Code' field is mandatory when the Refund Type is Partial.", validate("10.00", "25.00", "Partial", ""));
		assertEquals("ok", validate("10.00", "25.00", "Partial", "USD"));
	}

	@Test
	public void fullRefundCannotBeLessThanThePayment() {
		// Full against a 25.00 payment: 10.00 is refused as partial, while exactly 25.00 passes.
		assertEquals("Refund 'Amount' cannot be partial when the Refund Type is 'Full'.", validate("10.00", "25.00", "Full", ""));
		assertEquals("ok", validate("25.00", "25.00", "Full", ""));
	}

	@Test
	public void amountMustBeNonZeroAndInTheFormatOfMoney() {
		// With no paid amount the zero and two-decimal checks still apply; 12.5 fails for lacking
		// the second decimal, and ten with a paid amount gets the format message rather than the
		// Full comparison.
		assertEquals("Invalid Amount. The value of the amount cannot be zero.", validate("0.00", null, "Full", ""));
		assertEquals("Invalid Amount. The format of the amount is '0.00'.", validate("12.5", null, "Full", ""));
		assertEquals("Invalid Amount. The format of the amount is '0.00'.", validate("ten", "25.00", "Full", ""));
	}
}
