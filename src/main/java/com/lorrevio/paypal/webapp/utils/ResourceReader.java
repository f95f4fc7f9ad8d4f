package com.lorrevio.paypal.webapp.utils;

import java.io.InputStream;
import java.util.Properties;

/**
    This class reads any Properties file and provides a method to retrieve the property.
*/

public class ResourceReader{

    /**
     * Stays null until readFile is called, so getProperty before readFile throws
     * NullPointerException.
     */
    private Properties props = null;

    /**
     * The name is resolved through this class's getResourceAsStream, so a name without a leading
     * "/" is looked up relative to this package. If the file cannot be loaded, a message is
     * printed and props is left empty, so every lookup returns null.
     */
    public void readFile(String fileName ){

        // Opens the file here.......

        InputStream is = getClass().getResourceAsStream(fileName);
        props = new Properties();

	    try (is) {
	        props.load(is);
	    }
	    catch(Exception e){
            System.err.println("Can't read the properties file. " +
							   "Make sure " + fileName + " is in the CLASSPATH");
            return;
	    }

    } // readFile

    public String getProperty(String propertyName){
        return props.getProperty(propertyName);
    }

    // Driver routine for test purposes

    public static void main(String[] args){

         ResourceReader rd = new ResourceReader();
         rd.readFile("registration.properties");

         System.out.println(rd.getProperty("addButton"));

    } // main()

}
