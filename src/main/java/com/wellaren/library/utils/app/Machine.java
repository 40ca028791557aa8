/*
 * Gathers device and app facts for callers: the Android ID, telephony IDs and SIM state, screen
 * size, the version name and a numeric code derived from it, a channel code read from manifest
 * meta-data, and whether the CPU looks like ARM. The Android ID is cached in a shared static field
 * after the first successful read. getVersionCode chains getVersionName into parseVersionCode.
 * Most methods catch their own exceptions and return a fallback such as null, "", 0, 200 or true
 * instead of throwing.
 */
package com.wellaren.library.utils.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NumberUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Machine {

    /**
     * Cache for getAndroidId; it stays null until a read succeeds, and once it is non-empty,
     * Settings is not queried again.
     */
    public static String androidId;

    /**
     * True on API 21 and later; evaluated once when the class loads.
     */
    public static final boolean isLollipopOrLater = Build.VERSION.SDK_INT >= 21;

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // A cached non-empty value is returned first, so after one successful call the context may
        // even be null.
        if(LocalTextUtil.isNotEmpty(androidId)) {
            return androidId;
        }
        if(context != null) {
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return androidId;
    }

    public static int getUmengChannelCode(Context context) {
        String channelName = AppUtil.getMetaData(context, "UMENG_CHANNEL");
        // A missing meta-data value maps to 200, the same code as "common" and the fallback for
        // unusable names.
        if(channelName == null) {
            return 200;
        }
        switch (channelName) {
            case "common":
                return 200;
            case "qq":
                return 201;
            case "360channel":
                return 202;
            case "xiaomi":
                return 203;
            case "wandoujia":
                return 204;
            case "baidu":
                return 205;
            case "huawei":
                return 207;
            case "meizu":
                return 208;
            case "anzhi":
                return 209;
            case "lenovo":
                return 210;
            case "samsung":
                return 213;
            case "oppo":
                return 215;
            case "smartisan":
                return 222;
            case "vivo":
                return 223;
            default:
                // Unknown channels may carry their numeric code, e.g. "230channel"
                int channelCode = NumberUtil.toInt(channelName.replace("channel", ""));
                // Only a positive parsed code is used; zero or negative results fall back to 200.
                if(channelCode > 0) {
                    return channelCode;
                } else {
                    return 200;
                }
        }
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // Starts as "" so that a missing TelephonyManager or any exception, such as a denied
        // permission, yields "" rather than a thrown error.
        String deviceId = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if(telephonyManager != null) {
                deviceId = telephonyManager.getDeviceId();
            }
        } catch (Exception e) {

        }
        return deviceId;
    }

    public static String getScreenResolution(Context context) {
        // If the WindowManager is unavailable or throws, the untouched metrics are formatted
        // instead, giving "0x0".
        DisplayMetrics displayMetrics = new DisplayMetrics();
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if(windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return displayMetrics.widthPixels + "x" + displayMetrics.heightPixels;
    }

    public static int getVersionCode(Context context) {
        // A null version name, or one that does not split into three numeric parts, ends as 0.
        return parseVersionCode(getVersionName(context));
    }

    public static String getVersionName(Context context) {
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public static boolean isSimReady(Context context) {
        boolean isSimReady;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int simState = telephonyManager.getSimState();
            // Only ABSENT and UNKNOWN count as not ready; states such as PIN_REQUIRED still count
            // as ready.
            isSimReady = (simState != TelephonyManager.SIM_STATE_ABSENT) &&
                    (simState != TelephonyManager.SIM_STATE_UNKNOWN);
        } catch (Exception e) {
            // Any failure, including a null TelephonyManager making getSimState throw, is treated
            // as a ready SIM.
            isSimReady = true;
        }
        return isSimReady;
    }

    // "major.minor.patch" -> major * 100000 + minor * 1000 + patch; anything else gives 0
    public static int parseVersionCode(String versionName) {
        int versionCode = 0;
        if(versionName == null) {
            return 0;
        }
        try {
            String[] versions = versionName.split("\\.");
            if(versions.length == 3) {
                // E.g. "2.13.5" gives 2*100000 + 13*1000 + 5 = 213005; a non-numeric part throws
                // and leaves 0.
                versionCode = Integer.valueOf(versions[0]) * 100000 + Integer.valueOf(versions[1]) * 1000 + Integer.valueOf(versions[2]);
            }
        } catch (Exception e) {
        }
        return versionCode;
    }

    public static String getImei(Context mContext, int slotId) {
        try {
            TelephonyManager telephony = (TelephonyManager) mContext
                    .getSystemService(Context.TELEPHONY_SERVICE);

            Class<?> telephonyClass = telephony.getClass();
            // getImei(int) is looked up by reflection; if it is absent or the call fails,
            // getDeviceId's result is returned instead and slotId is ignored.
            Method method = telephonyClass.getMethod("getImei", int.class);

            String imei = (String) method.invoke(telephony, slotId);
            return imei;
        } catch (Exception e) {
            return Machine.getDeviceId(mContext);
        }
    }

    public static boolean isArmCpu() {
        final String X86 = "x86";
        final String MIPS = "mips";
        String cpu_abi;
        String cpu_abi2;
        cpu_abi = Build.CPU_ABI;
        try {
            // CPU_ABI2 is read reflectively; if the field cannot be read, the method reports
            // false, meaning not ARM.
            Field f = Build.class.getDeclaredField("CPU_ABI2");
            cpu_abi2 = (String) f.get(null);
        } catch (Exception ignored) {
            return false;
        }

        // An ABI counts as non-ARM when it contains "x86" or "mips". For example, both "x86" and
        // "x86_64" match.
        return (!cpu_abi.contains(X86) && !cpu_abi.contains(MIPS))
                && (!cpu_abi2.contains(X86) && !cpu_abi2.contains(MIPS));
    }
}
