/*
 * Reads the serving cell from TelephonyManager, plus the neighbouring cells on GSM phones, and
 * packs them into CellIDInfo records. getCellInfos stores the network type in a field before it
 * branches on phone type. getNetworkType relies on this by calling it with isLocated false just to
 * fill that field. Many paths return null instead of a list.
 */
package cn.cyvovan.ycyhlive.utils;

import android.content.Context;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * 基站信息工具类
 *
 */
public class CellIDInfoUtil {
	/**
	 * 手机信号管理类
	 */
	private TelephonyManager telephonyManager;
	/**
	 * 基站信息
	 */
	private GsmCellLocation gsmCellLocation;
	/**
	 * 基站信息
	 */
	private CdmaCellLocation cdmaCellLocation;
	private ArrayList<CellIDInfo> cellInfoList;
	// 本地码
	int lac;
	// 国家码
	String mcc;
	// 网络码
	String mnc;
	// 当前网络类型
	private int networkType = -1;

	/**
	 * 获取基站信息数组
	 * @param context
	 * @param isLocated 是否定位
	 * @return
	 * @throws Exception
	 */
	public ArrayList<CellIDInfo> getCellInfos(Context context,boolean isLocated) throws Exception {
		telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		cellInfoList = new ArrayList<CellIDInfo>();
		CellIDInfo cell = new CellIDInfo();
		// 获取手机类型
		int type = telephonyManager.getPhoneType();
		// This runs before any early return, so even a null result leaves networkType filled in
		// for getNetworkType.
		networkType = telephonyManager.getNetworkType();
		// 中国移动和中国联通获取LAC、CID的方式
		if (type == TelephonyManager.PHONE_TYPE_GSM) {
			gsmCellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
			if (gsmCellLocation == null) {
				return null;
			}
			try{
				lac = gsmCellLocation.getLac();
				// The operator string holds the MCC and then the MNC. A string shorter than 5
				// characters throws here, and the catch turns that into null.
				mcc = telephonyManager.getNetworkOperator().substring(0, 3);
				mnc = telephonyManager.getNetworkOperator().substring(3, 5);
				if (!isLocated) {
					return null;
				}
			}catch(Exception e){
				return null;
			}
			cell.cellId = gsmCellLocation.getCid();
			cell.mcc = mcc;
			cell.mnc = mnc;
			cell.lac = lac;
			cell.radioType = "gsm";
			// 默认信号强度 -80dBm
			cell.signalStrength = -80;

			cellInfoList.add(cell);
			List<NeighboringCellInfo> neighboringCellInfo = telephonyManager.getNeighboringCellInfo();
			int count = neighboringCellInfo.size();
			for (int i = 0; i < count; i++) {
				// Only neighbours with a positive cell id are kept. Each one reuses the serving
				// cell's MCC and MNC but keeps its own LAC.
				if (neighboringCellInfo.get(i).getCid() > 0) {
					CellIDInfo cell1 = new CellIDInfo();
					cell1.cellId = neighboringCellInfo.get(i).getCid();
					cell1.mcc = mcc;
					cell1.mnc = mnc;
					cell1.lac = neighboringCellInfo.get(i).getLac();
					cell1.signalStrength = convertRssi(neighboringCellInfo.get(i).getRssi());
					cellInfoList.add(cell1);
				}
			}
		} else if (type == TelephonyManager.PHONE_TYPE_CDMA) {
			// Unlike the GSM branch, this returns before the location is read, so a
			// network-type-only call reads nothing more.
			if (!isLocated) {
				return null;
			}
			cdmaCellLocation = (CdmaCellLocation) telephonyManager.getCellLocation();
			if (cdmaCellLocation == null) {
				return null;
			}
			// 获取 systemId、 NetworkId、baseStation id
			int systemId = cdmaCellLocation.getSystemId();
			int BID = cdmaCellLocation.getBaseStationId();
			int networkId = cdmaCellLocation.getNetworkId();
			// The base station id, network id and system id go into the cellId, lac and mnc slots.
			cell.cellId = BID;
			cell.lac = networkId;
			cell.mnc = String.valueOf(systemId);
			// 获取 MCC码
			if (telephonyManager.getSimOperator().length() >= 3) {
				cell.mcc = telephonyManager.getSimOperator().substring(0, 3);
			}
			cell.radioType = "cdma";
			cell.signalStrength = -80;
			cellInfoList.add(cell);

		} else {
			return null;
		}

		return cellInfoList;
	}

	/**
	 * 99 becomes -1, and -1 is returned as is. Any other value is treated as ASU and converted
	 * with dBm = -113 + 2*ASU, so 15 gives -83.
	 */
	private int convertRssi(int rssi) {
		if (rssi == 99) {
			rssi = -1;
		}
		// dBm = -113 + 2*asu
		if (rssi != -1) {
			rssi = -113 + 2 * rssi;
		}
		return rssi;
	}

	/**
	 * 网络类型
	 * @param context
	 * @return
	 */
	public int getNetworkType(Context context) {
		if (networkType == -1) {
			try {
				getCellInfos(context,false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return networkType;
	}
}
