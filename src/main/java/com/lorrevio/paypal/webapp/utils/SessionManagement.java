package com.lorrevio.paypal.webapp.utils;

import com.lorrevio.paypal.webapp.user.LoginForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Tells whether a request belongs to a logged in session.
 */
public class SessionManagement {

	/**
	 * Active when the request's existing session holds a loginForm that is in session.
	 */
	public boolean isSessionActive(HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session == null) {
			return false;
		}
		LoginForm loginForm = (LoginForm)session.getAttribute("loginForm");
		return loginForm != null && loginForm.isInSession();
	}
}
