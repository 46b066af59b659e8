/*
 * Checks a typed port number by range and by binding a ServerSocket to it, then closing it at
 * once. Failures surface as NumberFormatException, IOException or SecurityException.
 * getErrorMessage maps these to user messages, and a cause matching none of them yields an empty
 * string.
 */
package com.veltelin.customvalidate;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Locale;

import org.tp23.antinstaller.InstallerContext;
import org.tp23.antinstaller.input.Validator;

public class ValidatePort implements Validator{


	public String getErrorMessage(Throwable cause, Locale locale){
	
		String err = "";
		
		if(cause instanceof NumberFormatException){
			err = "The port must be between 0 and 65535: "+cause.getMessage();
		}    	
		if(cause instanceof IOException){
			err = "Cannot open port: " + cause.getMessage()+". The port is already in use ";
		}		
        if(cause instanceof SecurityException){
    		err = "You do not have permission to access the port : "+ cause.getMessage()+". Please contact your System Administrator";
		}
		return err;
	
    }

	public void validate(String value, InstallerContext ctx) throws Exception {

        // Non-numeric text also throws NumberFormatException, so the range message is shown with
        // the parser's text appended.
        int port = Integer.parseInt(value);
		ServerSocket socket = null;

        // For example, 70000 fails here with "Invalid port: 70000".
        if (port < 0 || port > 65535)
            throw new NumberFormatException("Invalid port: " + port);

        // binding a server socket shows whether the port is free
        try {		  
		     // Port 0 passes, because it binds to any free port.
		     socket = new ServerSocket(port);
			 if (socket != null) socket.close();
		}
		catch(Exception e) {			
			if(e instanceof IOException){
            // The rethrown exceptions carry only a space and the port number, which
            // getErrorMessage appends to its own wording; other exception types end here and
            // validate returns normally.
            throw new IOException (" " + port);
			}
			if(e instanceof SecurityException){
            throw new SecurityException (" " + port);
			}		
		}

	}  

}
