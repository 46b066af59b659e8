/*
 * Checks database settings by opening a MySQL connection with the host, port, user and password
 * typed on the current installer page. Each setting is found by its field's display text, trimmed
 * and compared ignoring case. Any failure while reading the settings, loading the driver or
 * connecting becomes an SQLException with a fixed message. getErrorMessage returns that message
 * for display, and the connection is closed in finally.
 */
package com.veltelin.customvalidate;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Locale;

import org.tp23.antinstaller.InstallerContext;
import org.tp23.antinstaller.input.InputField;
import org.tp23.antinstaller.input.OutputField;
import org.tp23.antinstaller.input.Validator;

public class ValidateConnection implements Validator {

	private String dbUser = null ;
	private String dbPass = null ;
	private int dbPort;

	/**
	 * Returns the text of an SQLException, such as the fixed message thrown by validate; any other
	 * cause yields a single space.
	 */
	public String getErrorMessage(Throwable cause, Locale locale) {
        String err = " ";
        if(cause instanceof SQLException){
    		err = cause.getMessage();
		}
		return err;
	}



	/**
	 * The value argument is not read; all four settings come from the page's output fields.
	 */
	public void validate(String value, InstallerContext ctx) throws Exception {

    	 Connection conn = null; 
    	 String dbHost = null;
    	 // Stays -1 when no field carries the port label, so the URL would end in ":-1".
    	 int dbPort = -1 ;
    	 String dbUser = null ;
    	 String dbPass = null ;
      
    	try {
        	 	
	     	OutputField[] allResults = ctx.getCurrentPage().getOutputField(); 

			// pick the connection settings from the current page by their display text
	     	for(int i =0;i<allResults.length;i++){	     		
	     		// Matching fields are cast to InputField; a non-input field with this label throws
	     		// ClassCastException, which the catch below converts.
	     		if(allResults[i].getDisplayText()!= null && allResults[i].getDisplayText().trim().equalsIgnoreCase("Database Host Name"))  { 
	     			dbHost = ((InputField)allResults[i]).getInputResult();
		     	}	     	
		     	if(allResults[i].getDisplayText()!= null && allResults[i].getDisplayText().trim().equalsIgnoreCase("Database Port Number"))  { 
					// Non-numeric port text throws NumberFormatException here, which the catch
					// turns into the generic SQLException.
					dbPort = Integer.parseInt(((InputField)allResults[i]).getInputResult());
	     		}
	     		if(allResults[i].getDisplayText()!= null && allResults[i].getDisplayText().trim().equalsIgnoreCase("Database System User"))  { 
					dbUser = ((InputField)allResults[i]).getInputResult();
	     		}
	     		if(allResults[i].getDisplayText()!= null && allResults[i].getDisplayText().trim().equalsIgnoreCase("Database System Password"))  { 
					dbPass = ((InputField)allResults[i]).getInputResult();
	     		}
			}
			

		    Class.forName("com.mysql.jdbc.Driver").newInstance();
            
    	    // Open a connection
            conn = 
            DriverManager.getConnection("jdbc:mysql://"+dbHost+":"+dbPort, 
            dbUser, dbPass);


    	    if (!conn.isClosed()) {
				System.out.println("Successfully connected to " + "MySQL server...");	
            }
             
           }catch (Exception e) {
				System.out.println("Exception: " + e.getMessage());
                // The cause's detail goes only to standard output; the installer sees just this
                // fixed text.
                throw new SQLException("Could not make database connection. Please enter the correct values ");
        	}
    	  finally {
        	  try {
            	  // Errors from close are swallowed, so they cannot replace the outcome of the try
            	  // block.
            	  if (conn != null) conn.close();
        	  } 
		    catch (SQLException se) { }
     }
  }
}
