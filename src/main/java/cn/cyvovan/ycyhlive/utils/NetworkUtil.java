/*
 * Classifies the current connection as Wi-Fi or as a 2G, 3G or 4G cellular class. Wi-Fi wins when
 * DeviceUtil reports it connected. Otherwise the telephony network type from CellIDInfoUtil goes
 * through getNetworkClassFromType.
 */
package cn.cyvovan.ycyhlive.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class NetworkUtil {
	public static NetworkClassEnum getNetworkClass(Context context) {
		boolean isWifi = DeviceUtil.isWifiConnected(context);
		if (isWifi) {
			return NetworkClassEnum.WIFI;
		}
		CellIDInfoUtil cellInfo = new CellIDInfoUtil();
		int networkType = cellInfo.getNetworkType(context);
		return getNetworkClassFromType(networkType);
	}

	public static NetworkClassEnum getNetworkClassFromType(int networkType) {
		NetworkClassEnum networkClass;
		switch (networkType) {
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_IDEN:
				networkClass = NetworkClassEnum.G2;
				break;

			case TelephonyManager.NETWORK_TYPE_EHRPD:
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_HSPAP:
				networkClass = NetworkClassEnum.G3;
				break;

			case TelephonyManager.NETWORK_TYPE_LTE:
				networkClass = NetworkClassEnum.G4;
				break;

			// Any type not listed above falls through to UNKNOWN. For example, NETWORK_TYPE_LTE
			// gives G4, but NETWORK_TYPE_NR gives UNKNOWN.
			case TelephonyManager.NETWORK_TYPE_UNKNOWN:

			default:
				networkClass = NetworkClassEnum.UNKNOWN;
				break;
		}
		return networkClass;
	}

	public enum NetworkClassEnum {
		/**
		 * code runs from 1 to 5 in declaration order; desc is the display label.
		 */
		UNKNOWN(1, "未知"), G2(2, "2G"), G3(3, "3G"), G4(4, "4G"), WIFI(5, "wifi");

		private NetworkClassEnum(int code, String desc) {
			this.code = code;
			this.desc = desc;
		}

		private int code;
		private String desc;

		public int getCode() {
			return this.code;
		}

		@Override
		public String toString() {
			// Produces, for example, "G4{code:4,desc:4G}".
			return super.toString() + "{code:" + getCode() + ",desc:" + this.desc + "}";
		}
	}
}
