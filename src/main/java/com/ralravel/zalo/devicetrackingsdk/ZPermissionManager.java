package com.ralravel.zalo.devicetrackingsdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.ArrayList;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * ZPermissionManager is for easy using Permissions in Android M+
 */
public class ZPermissionManager {

	/**
	 * Looks only at methods declared on cls itself, not inherited ones, and matches by name alone,
	 * so any overload counts.
	 */
	public static boolean methodExists(Class<?> cls, String methodName) {
		for (Method method : cls.getDeclaredMethods())
			if (method.getName().equals(methodName))
				return true;
		return false;
	}

	public static boolean isClassExist(String className){
		try {
			Class.forName(className);
			return true;
		} catch (ClassNotFoundException ignored) {
		}
		return false;
	}


	/**
	 * Runs its reflection lookups on every call, and every public permission method here calls it
	 * first. Any missing class or method makes it return false, never throw.
	 */
	public static boolean isAbleRun(){
			if(!isClassExist("androidx.core.content.ContextCompat"))
				return false;

			try {
				if (!methodExists(Class.forName("O0OOoOo"), "checkSelfPermission"))
					return false;
			} catch (ClassNotFoundException ignored) {
				return false;
			}

			if(!isClassExist("androidx.core.app.ActivityCompat"))
				return false;
			try {
				if (!methodExists(Class.forName("O0OOoO"), "requestPermissions"))
					return false;
			} catch (ClassNotFoundException ignored) {
				return false;
			}

		return true;
	}


	/**
	 * Check current Android version
	 * @return true if >= Android M (Android 6.x), otherwise false
	 */
	public static boolean isAndroidMOrHigher() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}


	/**
	 *
	 * @param context A Context object
	 * @param permission A permission to check
	 * @return <ul>
	 *         <li>false if the device don't support, or the permission is undefined</li>
	 *         <li>true if the permission has been granted, otherwise false</li>
	 *         </ul>
	 */
	public static boolean isPermissionGranted(Context context, String permission) {
		// When the check cannot run, the permission is reported as not granted.
		if (!isAbleRun()) {
			return false;
		}
		try {
			return (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
		}catch (Exception ignored){
			return true;
		}

	}

	/**
	 * Request permission from user
	 * @param activity An Activity object where is used to request permissions
	 * @param permission A permission to request
	 * @param requestCode An unique requestCode
	 * @see Activity#onRequestPermissionsResult(int, String[], int[])
	 */
	public static void requestPermission(Activity activity, String permission, int requestCode) {
		if (!isAbleRun()) {
			return;
		}
		try {
			// The request is only sent while the permission is missing, so an already granted
			// permission gets no result callback for requestCode.
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
				ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
		}catch (Exception ignore){

		}
	}

	/**
	 *
	 * @param activity An Activity object
	 * @param permission A permission to check
	 * @return false if should not show a dialog explaining why the permission is needed, otherwise return true
	 */
	public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
		if (!isAbleRun()) {
			return false;
		}

		try {

			// A granted permission always yields false here.
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
				return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
		}catch (Exception ignored){

		}

		return false;
	}

	/**
	 * Request multiple permissions from use
	 * @param activity An Activity object where is used to request permissions
	 * @param permissions Permissions to request
	 * @param requestCode An unique requestCode
	 * @see Activity#onRequestPermissionsResult(int, String[], int[])
	 */
	public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
		if (!isAbleRun()) {
			return;
		}
		try {

			ArrayList < String > permissionsDenied = new ArrayList<>();

			// A null array throws inside the try and is swallowed, so nothing is requested.
			for (int i = 0; i < permissions.length; i++) {
				if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
					permissionsDenied.add(permissions[i]);
				}
			}

			// If every permission is already granted, or the array is empty, no request is made
			// and no result callback follows.
			if (permissionsDenied.size() > 0) {
				ActivityCompat.requestPermissions(activity, permissionsDenied.toArray(new String[permissionsDenied.size()]), requestCode);
			}
		}catch (Exception ignored){

		}

	}

	public interface OnRequestPermissionListener {
		void OnRequestPermissionCallback(int requestCode, String[] permissions, int[] grantResults);
	}
}
