/*
 * Starts ANRService through an explicit intent built from the caller's context.
 */
package net.galderex.blitz;

import android.content.Context;
import android.content.Intent;

public class ANRUtil {	
	public static void triggerANR(Context context){
		Intent serviceIntent=new Intent(context,ANRService.class);
		context.startService(serviceIntent);
	}
}
