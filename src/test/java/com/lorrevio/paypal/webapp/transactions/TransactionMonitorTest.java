/*
 * Runs TransactionMonitor against a new file database in a temporary directory, so the user has
 * monitor settings but no PayPal profile. The mocked FacesContext answers #{loginForm} with a
 * logged in user, which is how the monitor finds whose settings to read. The test checks that a
 * poll which cannot reach PayPal returns null and leaves the stored window start unchanged.
 */
package com.lorrevio.paypal.webapp.transactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorrevio.paypal.webapp.database.DBTransactionMonitorSettings;
import com.lorrevio.paypal.webapp.database.PayPalDatabaseManager;
import com.lorrevio.paypal.webapp.user.LoginForm;

import java.nio.file.Files;
import java.sql.Timestamp;

import javax.faces.context.FacesContext;

import org.junit.After;
import org.junit.Test;

/**
 * The monitor of a logged in user, in a new database that holds no PayPal profile.
 */
public class TransactionMonitorTest {

	@After
	public void tearDown() {
		RefundTransactionFormTest.CurrentFacesContext.set(null);
	}

	@Test
	public void aPollWithoutAProfileLeavesItsWindowToTheNextPoll() throws Exception {
		// A new temporary directory each run means no earlier profile or settings exist.
		PayPalDatabaseManager.init(Files.createTempDirectory("paypal-gui").toString(), "monitorDB");
		LoginForm loginForm = new LoginForm();
		loginForm.setUsername("orders@shop.example");
		FacesContext context = mock(FacesContext.class, RETURNS_DEEP_STUBS);
		// Deep stubs let the whole binding chain be stubbed in one line.
		when(context.getApplication().createValueBinding("#{loginForm}").getValue(context)).thenReturn(loginForm);
		RefundTransactionFormTest.CurrentFacesContext.set(context);

		DBTransactionMonitorSettings settings = new DBTransactionMonitorSettings();
		settings.setUsername("orders@shop.example");
		settings.getValues(); // stores the start of the first window
		Timestamp start = settings.getLastTransactionTime();
		// The pause makes any window start written by the poll differ from the stored one.
		Thread.sleep(10);
		assertNull(new TransactionMonitor().getMonitorData());
		settings.getValues();
		// Equal timestamps show the failed poll did not move the window forward, so the next poll
		// still covers this time.
		assertEquals(start, settings.getLastTransactionTime());
	}
}
