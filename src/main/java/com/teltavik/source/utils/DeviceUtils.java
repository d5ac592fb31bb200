/*
 * Static helpers that report device and app details (language, app version, Android ID, operator
 * code, kernel version, connectivity and data-partition sizes) mostly through one shared static
 * Context. initContext, reached through getInstance(), must run before the context-based helpers.
 * Until then most of them return fallbacks such as 0, "", "-1" or false, while getPackageName
 * throws. Most helpers catch their own failures and return those fallbacks.
 */
package com.teltavik.source.utils;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Locale;

public final class DeviceUtils implements Serializable
{
    /**
     * Created lazily by getInstance; the class has no instance fields, so the instance exists only
     * to reach initContext and the connectivity methods.
     */
    public static DeviceUtils instance;

    /**
     * NET_WIFI, NET_GPRS and NET_ALL match the type values tested in isConnectedType; any other
     * value, NET_ALL included, means wifi or mobile.
     */
    public static final int NET_NONE = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_GPRS = 2;
    public static final int NET_ALL  = 3;
    public static final int NETWORKTYPE_WAP = 1;
    public static final int NETWORKTYPE_2G = 2;
    public static final int NETWORKTYPE_3G = 3;
    public static final int NETWORKTYPE_WIFI = 4;
    public static final int NETWORKTYPE_4G = 5;
    public static final int NETWORKTYPE_INVALID = 0;
    /**
     * Application context shared by every helper; set once by initContext.
     */
    public static Context context;

    /**
     * Divides by 1024 up to three times, truncating at each step, and adds a KB, MB or GB suffix.
     * Example: 5,368,709,120 bytes becomes 5,242,880 KB, then 5,120 MB, then "5GB". Under 1024
     * there is no suffix ("512"). Larger values stay in GB and are grouped in threes by the
     * default locale's DecimalFormat, e.g. "2,048GB".
     */
    public static String formatSize(long size)
    {
        String suffix = "";
        long sizeFactor = size;
        if (sizeFactor >= 1024)
        {
            suffix = "KB"; // KB
            sizeFactor /= 1024;
            if (sizeFactor >= 1024)
            {
                suffix = "MB"; // MB
                sizeFactor /= 1024;
                if (sizeFactor >= 1024)
                {
                    suffix = "GB"; // GB
                    sizeFactor /= 1024;
                }
            }
        }

        DecimalFormat df = new DecimalFormat();
        df.setGroupingSize(3);

        String result = df.format(sizeFactor);
        return result + suffix;
    }

    public static String getLanguange(){
        return Locale.getDefault().getLanguage();
    }
    /**
     * Language and country of the default locale joined by a hyphen, e.g. "en-US"; with no country
     * set the result ends in "-".
     */
    public static String getLanguangeWithCountry(){
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }
    /**
     * Returns 0 when no context is set or the package lookup fails.
     */
    public static int getVersionCode()
    {
        int versionCode = 0;
        try
        {
            if (context != null)
            {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionCode = info.versionCode;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Returns "" when no context is set or the lookup fails.
     */
    public static String getVersionName()
    {
        String versionName = "";
        try
        {
            if (context != null)
            {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = info.versionName;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getPackageName() {
        return context.getPackageName();
    }

    /**
     * Returns "-1" when the context is missing, the lookup throws, or the id is empty.
     */
    public static String getAndroidId()
    {
        String result = "-1";
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id != null && !TextUtils.isEmpty(id)) {
                result = id;
            }
        }
        catch (Throwable t) {
            // nothing
        }
        return result;
    }

    public static String getGaid() {
        return "";
    }

    /**
     * Any failure, including a device with no Bluetooth adapter, yields "".
     */
    public static String getBtMac() {
        try{
            return BluetoothAdapter.getDefaultAdapter().getAddress();
        }catch (Throwable t){
            return "";
        }
    }


    /**
     * Synchronized so concurrent first calls share one instance.
     */
    public static synchronized DeviceUtils getInstance()
    {
        if (instance == null)
        {
            instance = new DeviceUtils();
        }
        return instance;
    }

    /**
     * Runs `cat /proc/version`, joins its output lines, and returns the word after "version ".
     * Example: "Linux version 4.14.0 (builder@host)" gives "4.14.0". If the process cannot be
     * started, the resulting exception lands in the empty outer catch and "" is returned. The
     * process is destroyed after reading.
     */
    public static String getLinuxKernelVersion()
    {
        String osName = "";
        Process process = null;
        String kernelVersion = "";

        {
            String cmd = "cat /proc/version";
            try
            {
                process = Runtime.getRuntime().exec(cmd);
            }
            catch (Throwable e)
            {
                e.printStackTrace();
            }
            try
            {
                InputStream inputStream = process.getInputStream();
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                String line = "";
                String result = "";

                try
                {
                    while (true)
                    {
                        line = bufferedReader.readLine();
                        if (line == null)
                        {
                            break;
                        }
                        result = result + line;
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    try { bufferedReader.close(); } catch (IOException e) { }
                }
                String tempOsName = "";
                if (result != "")
                {
                    try
                    {
                        tempOsName = result.substring(result.indexOf("version ") + 8);
                        osName = tempOsName.substring(0, tempOsName.indexOf(" "));
                    }
                    catch (Throwable e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            catch (Throwable e)
            {
            }
            if (process != null)
            {
                process.destroy();
            }
        }
        {
            kernelVersion += osName;
        }
        return kernelVersion;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static RamInfo getRamInfo()
    {
        return null;
    }

    /**
     * Keeps the application context of the first non-null argument; later calls change nothing,
     * and a null argument is ignored through the catch.
     */
    public void initContext(Context globalContext)
    {
        try
        {
            if (context == null) {
                context = globalContext.getApplicationContext();
            }
        }
        catch (Throwable e)
        {
        }
    }

    public boolean isNetConnected() {
        return isConnectedType(3);
    }

    /**
     * Uses the active network's connected state first, then reads wifi (type 1) and mobile (type
     * 0) states, counting a missing entry as disconnected. Type 2 checks mobile, 1 checks wifi,
     * anything else accepts either. Any exception, such as a missing context, gives false.
     */
    public boolean isConnectedType(int type) {
        boolean ret = false;
        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
            if (cm == null)
                return false;
            NetworkInfo current = cm.getActiveNetworkInfo();
            if ((current != null) && (current.isConnected()))
            {
                NetworkInfo wifiInfo = cm.getNetworkInfo(1);
                NetworkInfo.State wifi = wifiInfo == null ? NetworkInfo.State.DISCONNECTED : wifiInfo.getState();
                NetworkInfo mobileInfo = cm.getNetworkInfo(0);
                NetworkInfo.State mobile = mobileInfo == null ? NetworkInfo.State.DISCONNECTED : mobileInfo.getState();

                if (type == 2) {
                    if (mobile == NetworkInfo.State.CONNECTED) {
                        ret = true;
                    }
                }
                else if (type == 1) {
                    if (wifi == NetworkInfo.State.CONNECTED)
                        ret = true;
                }
                else
                {
                    ret = (wifi == NetworkInfo.State.CONNECTED) || (mobile == NetworkInfo.State.CONNECTED);
                }
            }
        }
        catch (Exception localException)
        {
            ret = false;
        }

        return ret;
    }

    /**
     * Uses the network operator code, falls back to the SIM operator code, and returns "-1" if
     * both are empty or the lookup throws.
     */
    public static String getPlmn() {
        String plmn = null;
        try {
            TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            plmn = tm.getNetworkOperator();
            if (TextUtils.isEmpty(plmn)) {
                plmn = tm.getSimOperator();
            }
        } catch (Throwable e) { }
        if (plmn == null || TextUtils.isEmpty(plmn)) {
            plmn = "-1";
        }
        return plmn;
    }

    /**
     * Returns total, available and used sizes of the data partition, in that order, each formatted
     * by formatSize. Example: 4,096-byte blocks with 1,000,000 total gives "3GB" total after
     * truncation. A failure inside the try returns an empty array.
     */
    public static String[] getRomUsedInfo(){
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());

        try{
            long blockSize = 0;
            long blockCount = 0;
            long availableBlocks = 0;

            // The long-valued getters are used above API 18; older releases use the int getters.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stat.getBlockSizeLong();
                blockCount = stat.getBlockCountLong();
                availableBlocks = stat.getAvailableBlocksLong();
            } else {
                blockSize = stat.getBlockSize();
                blockCount = stat.getBlockCount();
                availableBlocks = stat.getAvailableBlocks();
            }

            long used = blockCount - availableBlocks;

            return new String[]{formatSize(blockCount * blockSize), formatSize(availableBlocks * blockSize), formatSize(used * blockSize)};
        }catch (Throwable t){
        }
        return new String[]{};
    }


    public static class RamInfo
    {
    }
}
