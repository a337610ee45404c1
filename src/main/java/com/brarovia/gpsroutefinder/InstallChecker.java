package com.brarovia.gpsroutefinder;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether a package is installed on this device.
 */
class InstallChecker {

	boolean isInstalled(String packageName, Context context) {
		try {
			context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
