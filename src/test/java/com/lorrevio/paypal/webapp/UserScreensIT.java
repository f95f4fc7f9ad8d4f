/*
 * Exercises registration, login, logout, access rules, user administration, password changes and
 * the PayPal profile page through the running application. Tests share one database across runs,
 * so every new username or last name comes from Browser.unique, and Browser.admin logs in the one
 * administrator that registration allows. Each check follows the page title or error text that the
 * application shows after a submit.
 */
package com.lorrevio.paypal.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.htmlunit.html.DomElement;
import org.junit.Test;

public class UserScreensIT {

	@Test
	public void registerLogsTheNewUserInAndRefusesATakenUsername() throws Exception {
		String username = Browser.unique("reg");
		Browser browser = new Browser().register(username, "secret", "Agent");
		// Registration logs the new user straight in, landing on the menu with the username shown.
		assertEquals("Menu", browser.title());
		assertTrue(browser.text().contains("Logged in as " + username));

		// A second registration with the same username stays on the Register page with an error,
		// whatever the password.
		browser = new Browser().register(username, "other", "Agent");
		assertEquals("Register", browser.title());
		assertTrue(browser.text().contains("The username already exists"));

		// Makes sure an administrator exists, so any further Administrator registration must be
		// refused.
		Browser.admin();
		browser = new Browser().register(Browser.unique("reg"), "secret", "Administrator");
		assertEquals("Register", browser.title());
		assertTrue(browser.text().contains("Only the first administrator can register as one."));
	}

	@Test
	public void logInChecksThePasswordAndLetsTheGuestInAsAgent() throws Exception {
		String username = Browser.unique("login");
		new Browser().register(username, "secret", "Agent");

		// A wrong password keeps the user on the login page; the same browser can then log in with
		// the right one.
		Browser browser = new Browser().login(username, "wrong");
		assertEquals("Log in", browser.title());
		assertTrue(browser.text().contains("Login Failed"));
		browser.login(username, "secret");
		assertEquals("Menu", browser.title());

		// The guest login takes an empty password and acts for a fixed account, but as an agent it
		// is denied the user list.
		Browser guest = new Browser().login("guest", "");
		assertTrue(guest.text().contains("Logged in as orders@shop.example"));
		guest.open("/jsp/user/userList.jsf");
		assertEquals("Access denied", guest.title());
	}

	@Test
	public void logOutEndsTheSession() throws Exception {
		// After log out the session is gone, so a page that needs one shows the timeout page
		// instead of the menu.
		Browser browser = Browser.admin().clickLink("Log out");
		assertEquals("Logged out", browser.title());
		browser.open("/jsp/main.jsf");
		assertEquals("Session timed out", browser.title());
	}

	@Test
	public void adminPagesAreForAdministratorsOnly() throws Exception {
		// Without any session the timeout page comes before the access check.
		assertEquals("Session timed out", new Browser().open("/jsp/user/changePassword.jsf").title());

		// A registered agent has a session but is denied each administrator page.
		Browser agent = new Browser().register(Browser.unique("agent"), "secret", "Agent");
		assertEquals("Access denied", agent.open("/jsp/user/changePassword.jsf").title());
		assertEquals("Access denied", agent.open("/jsp/user/editPayPalProfile.jsf").title());
		assertEquals("Access denied", agent.open("/jsp/user/addUser.jsf").title());

		Browser admin = Browser.admin();
		assertEquals("Change your password", admin.open("/jsp/user/changePassword.jsf").title());
		assertEquals("Users", admin.open("/jsp/user/userList.jsf").title());
	}

	@Test
	public void addedUsersAreFoundAndTheirRoleAndPasswordChanged() throws Exception {
		// Both values are new on every run, so the searches below match only this user.
		String lastName = Browser.unique("Added");
		String username = Browser.unique("added");
		Browser admin = Browser.admin().clickLink("Add user").set("firstName", "Al").set("lastName", lastName)
				.set("username", username).set("password", "first").click("addUser");
		assertEquals("Users", admin.title());
		// The same username with other names is refused on the add form.
		admin.clickLink("Add user").set("firstName", "Al").set("lastName", "Other")
				.set("username", username).set("password", "first").click("addUser");
		assertTrue(admin.text().contains("The username already exists"));

		// Dropping the first three letters, as Added42 becoming ed42, shows that part of the last
		// name is enough to find the user.
		admin.clickLink("Users").set("lastName", lastName.substring(3)).click("getUsers");
		assertTrue(admin.text().contains(username));
		// No role was chosen on the add form, yet the user is listed as Agent.
		assertTrue(admin.text().contains("Agent"));
		admin.clickLink("Users"); // the menu's link clears the last search
		assertFalse(admin.text().contains(username));
		// A last name never used gives the no-data message.
		admin.set("lastName", Browser.unique("missing")).click("getUsers");
		assertTrue(admin.text().contains("No data found"));

		// users:0 is the first row of the results table; the full unique last name leaves only
		// this user, so row 0 is the one changed.
		admin.set("lastName", lastName).click("getUsers").click("users:0:changeRole");
		assertEquals("Change role", admin.title());
		admin.set("role", "Administrator").click("changeRole");
		// Saving the role returns to an empty user list, so the user is searched again by username
		// to see Administrator.
		assertEquals("Users", admin.title());
		admin.set("username", username).click("getUsers");
		assertTrue(admin.text().contains("Administrator"));

		// The search by username has one row; after the password change the list is empty again,
		// and a fresh login proves the new password works.
		admin.click("users:0:changePassword").set("password", "second").click("changePassword");
		assertEquals("Users", admin.title());
		assertFalse(admin.text().contains(username));
		assertEquals("Menu", new Browser().login(username, "second").title());

		// Reset on the change-role page goes back to the user list, cleared as after a save.
		admin.set("username", username).click("getUsers").click("users:0:changeRole").click("reset");
		assertEquals("Users", admin.title());
		assertFalse(admin.text().contains(username));
	}

	@Test
	public void changeOwnPassword() throws Exception {
		String username = Browser.unique("own");
		// Created as Administrator because the change-password page denies agents.
		Browser.admin().clickLink("Add user").set("firstName", "Jane").set("lastName", "Tester").set("username", username)
				.set("password", "old").set("role", "Administrator").click("addUser");
		Browser browser = new Browser().login(username, "old").clickLink("Change password");
		// Each try fills all three fields; a mismatched re-entry and a wrong old password each
		// keep the page with their own message, and only the correct pair reaches the Password
		// changed page.
		browser.set("oldPassword", "old").set("newPassword", "new").set("reEnterPassword", "other").click("changePassword");
		assertTrue(browser.text().contains("New password and re-enter password are not the same."));
		browser.set("oldPassword", "wrong").set("newPassword", "new").set("reEnterPassword", "new").click("changePassword");
		assertTrue(browser.text().contains("Old password does not match the username."));
		browser.set("oldPassword", "old").set("newPassword", "new").set("reEnterPassword", "new").click("changePassword");
		assertEquals("Password changed", browser.title());
		assertEquals("Menu", new Browser().login(username, "new").title());
	}

	@Test
	public void payPalProfileIsShownAndStored() throws Exception {
		Browser admin = Browser.admin().clickLink("PayPal profile");
		// Blank fields are not saved; the apiUsername error element gets a message instead.
		admin.set("apiUsername", "").set("apiPassword", "").set("certPassword", "").click("insertProfile");
		assertTrue(admin.text(), admin.page().getElementById("form1:apiUsernameError").asNormalizedText().length() > 0);

		// Stores the same profile that the transaction tests use.
		admin.saveProfile(Browser.API_USERNAME, Browser.API_PASSWORD);
		assertEquals("Menu", admin.title());
		admin.clickLink("PayPal profile");
		assertEquals(Browser.API_USERNAME, admin.page().getElementById("form1:apiUsername").getAttribute("value"));
		// Reopened, the page shows the stored API username but renders both passwords as password
		// fields with an empty value, so stored secrets are not sent back.
		for (String id : new String[] {"form1:apiPassword", "form1:certPassword"}) {
			DomElement secret = admin.page().getElementById(id);
			assertEquals("password", secret.getAttribute("type"));
			assertEquals("", secret.getAttribute("value"));
		}
	}
}
