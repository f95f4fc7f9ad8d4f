/*
 * Reads the database name and a relative database path from "/prog.properties" when the servlet is
 * initialised, resolves that path against the web application's real root directory, publishes
 * both values as servlet-context attributes and starts the database manager with them. destroy
 * shuts the manager down again, and doPost does nothing.
 */
package com.lorrevio.paypal.webapp.servlets;

import com.lorrevio.paypal.webapp.utils.ResourceReader;
import com.lorrevio.paypal.webapp.database.PayPalDatabaseManager;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * DummyServlet
 * <p>
 * Initializes the database settings when the application is deployed.
 * 
 */

public class DummyServlet extends javax.servlet.http.HttpServlet {


  /**
   * init() method
   * Reads initialization parameters.
   * 
   * @param config          ServletConfig
   */

  public void init(ServletConfig config) throws ServletException {
    super.init();
	  
    // Reading databaseName from prog.properties file.
    ResourceReader app = new ResourceReader();
    app.readFile("/prog.properties");
    String databaseName = app.getProperty("databaseName");
	String path = app.getProperty("databasePath");
	// The relative path is appended to the web root with no separator added, so a root of
	// "/srv/app/" and a path of "data" give "/srv/app/data".
	String dir = config.getServletContext().getRealPath("/");
	String databasePath = dir + path;
	
	config.getServletContext().setAttribute("databaseName", databaseName);
	config.getServletContext().setAttribute("databasePath", databasePath);
	
	// The context attributes are set before the manager starts, so both values are already
	// published by the time it runs.
	PayPalDatabaseManager.init(databasePath, databaseName);
	
  }


  public void destroy() {
	  try {
		  // Any failure during shutdown is swallowed, so undeploying continues even if the
		  // database cannot close cleanly.
		  PayPalDatabaseManager.shutdown();
	  } catch(Exception e) {
		  // Intentionally left blank.
	  }
  }


  public void doPost(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {}

}
