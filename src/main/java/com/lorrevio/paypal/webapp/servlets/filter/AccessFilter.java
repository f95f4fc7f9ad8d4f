package com.lorrevio.paypal.webapp.servlets.filter;

import com.lorrevio.paypal.webapp.user.LoginForm;
import com.lorrevio.paypal.webapp.user.UserListForm;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * AccessFilter
 * Implements javax.servlet.Filter.
 * 
 */

public class AccessFilter implements Filter {

  private FilterConfig config = null;
  /**
   * Holds full request paths, including the context path, compared exactly against the result of
   * getRequestPath.
   */
  private Set adminPages = new HashSet();


  public void init(FilterConfig config) throws ServletException {
    this.config = config;
	// These entries carry the "/paypal-gui" context path, so they match only when the application
	// is deployed under that context.
	adminPages.add("/paypal-gui/jsp/user/addUser.jsf");
	adminPages.add("/paypal-gui/jsp/user/changePassword.jsf");
	adminPages.add("/paypal-gui/jsp/user/editPayPalProfile.jsf");
	adminPages.add("/paypal-gui/jsp/user/userList.jsf");
  }


  public void destroy() {
    config = null;
  }
  
  
  /**
   * Process the incoming request and clear the user list data
   * if 'fromMenuUserList' request parameter is true.
   * Checks whether role is 'Agent' and wheather requested page is
   * Administrator pages. If they are all true then displays Access Denied page.
   * 
   * @param request         ServletRequest.
   * @param response        ServletResponse.
   * @param chain           FilterChain
   * @exception IOException 
   * @exception ServletException
   */

  public void doFilter(ServletRequest request, ServletResponse response,
                       FilterChain chain) throws IOException, ServletException {

    HttpServletRequest httpSerlvetRequest = (HttpServletRequest) request;
    HttpServletResponse httpSerlvetResponse = (HttpServletResponse) response;
    // This one path drives both the login bypass and the admin-page check below.
    String requestURI = getRequestPath(httpSerlvetRequest);

    // if 'fromMenuUserList' request is true clear the user list data.
    HttpSession session = httpSerlvetRequest.getSession(false);
    if (session != null) {
      // The user list reset runs before any access check, even for requests that are then
      // forwarded to the timeout page.
      if (httpSerlvetRequest.getParameter("fromMenuUserList") != null) {
        if (httpSerlvetRequest.getParameter("fromMenuUserList").equals("true")) {
          UserListForm userListForm = (UserListForm)session.getAttribute("userListForm");
          if (userListForm != null) {
            userListForm.clearData();
          }
        }
      }
    }
	
	// If session is TimedOut ReRoute to SessionTimeOut page.
    if (requestURI.indexOf("loginForm") < 0 && requestURI.indexOf("logout") < 0 && requestURI.indexOf("registerUserForm") < 0
	    && requestURI.indexOf("sessionTimeOut") < 0) {
      // Reached only when the path contains none of loginForm, logout, registerUserForm or
      // sessionTimeOut. This is a substring test, so any path containing one of those words skips
      // all checks.
      if (session == null) {
        RequestDispatcher dispatcher = request.getRequestDispatcher("/jsp/user/sessionTimeOut.jsf");
        dispatcher.forward(request, response);
        // Returning after the forward keeps the chain from also handling this request.
        return;
      }
	  LoginForm loginForm = (LoginForm)session.getAttribute("loginForm");
	  // A session alone is not enough: it must hold a loginForm that reports isInSession.
	  if (loginForm == null || !loginForm.isInSession()) {
        RequestDispatcher dispatcher = request.getRequestDispatcher("/jsp/user/sessionTimeOut.jsf");
        dispatcher.forward(request, response);
		return;
	  }
	  
	  // If user is Agent and requested page is admin pages forward to accessDenied.jsf. 
	  if (loginForm.getRoles().contains("Agent") && adminPages.contains(requestURI)) {
	    // An Agent role is denied even if the user also holds other roles. Paths must equal an
	    // adminPages entry exactly.
	    RequestDispatcher dispatcher = request.getRequestDispatcher("/jsp/user/accessDenied.jsf");
        dispatcher.forward(request, response);
		return;
	  }
    } 

    // Reached only when no forward happened above.
    chain.doFilter(request, response);
  }


  /**
   * Builds the decoded request path (context path, servlet path and path info)
   * as resolved by the container, without path parameters.
   * 
   * @param request         HttpServletRequest.
   * @return String         the request path.
   */

  private static String getRequestPath(HttpServletRequest request) {
    StringBuffer path = new StringBuffer();
    path.append(request.getContextPath());
    // Servlet path and path info may be null and are then skipped. For example, "/paypal-gui" +
    // "/jsp/user/userList.jsf" + null gives "/paypal-gui/jsp/user/userList.jsf".
    if (request.getServletPath() != null) {
      path.append(request.getServletPath());
    }
    if (request.getPathInfo() != null) {
      path.append(request.getPathInfo());
    }
    return path.toString();
  }

}
