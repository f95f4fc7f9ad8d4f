package com.lorrevio.paypal.webapp.utils;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Requests with an active session pass through unchanged. Without a session, only four mainpage
 * pages pass; every other request is forwarded to the welcome page.
 */
public class SessionFilter implements Filter {

	private FilterConfig config = null;
	String webApplicationPath = null;
	String hostname = null;
	String httpsPort = null;
	String baseURL = null;
	String forwardURL = null;

	public void init(FilterConfig config) throws ServletException {
		this.config = config;

		// Assign the fields from the properties file
		ResourceReader app = new ResourceReader();
		// The leading "/" makes the lookup start at the classpath root.
		app.readFile("/prog.properties");
		webApplicationPath = app.getProperty("webApplicationPath");
		hostname = app.getProperty("hostname");
		// The port is read from the "httpPort" key.
		httpsPort = app.getProperty("httpPort");
		baseURL = "https://" + hostname + ":" + httpsPort + "/" + webApplicationPath;
		forwardURL = "/mainpage/welcome.jsp";

	}  // init()

	public void destroy() {
		config = null;
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {

		// A new SessionManagement is created for each request.
		SessionManagement sm = new SessionManagement();
		HttpServletRequest req = (HttpServletRequest)request;
		HttpServletResponse res = (HttpServletResponse)response;

		if ( !sm.isSessionActive(req) ) {

			// Let welcome.jsp, logon.jsp, logout.jsp, and executeLogon.jsp
			// to go thru the chain.
			String reqURI = req.getRequestURI();
			// Matching is exact on the full URI, including the "/paypal" context path.
			// getRequestURI excludes the query string, so parameters do not affect the match.
			if ( reqURI.equals("/paypal/mainpage/welcome.jsp") ||
					reqURI.equals("/paypal/mainpage/logon.jsp") ||
					reqURI.equals("/paypal/mainpage/logout.jsp") ||
					reqURI.equals("/paypal/mainpage/executeLogon.jsp")) {
				chain.doFilter(request, response);
			}else {

				// If forwarding throws, the error goes on to the container, which logs it and
				// answers with its error page.
				try {
					//
					// Obtain the RequestDispatcher for the follow-on resource
					// to handle
					//
					RequestDispatcher dispatcher = config.getServletContext().getRequestDispatcher(forwardURL);
					//
					//if dispatcher is null, send back a status 204
					//
					if (dispatcher==null) {
						// Status 204 is sent when no dispatcher exists for the welcome page.
						res.sendError(HttpServletResponse.SC_NO_CONTENT);
					}
					//
					// or Send it on its way to be forwarded
					//
					else {
						dispatcher.forward(request, response);
					}

				} catch (Exception ex) {
					throw new ServletException(ex);
				}
			}
		} else {
			chain.doFilter(request, response);
		}

	} // doFilter()

}
