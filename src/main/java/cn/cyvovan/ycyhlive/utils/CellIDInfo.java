package cn.cyvovan.ycyhlive.utils;

/**
 * Plain holder filled by CellIDInfoUtil. signalStrength is in dBm, and is -1 when a neighbour
 * reports no reading.
 */
class CellIDInfo {

	/**
	 * 基站id
	 */
	int cellId;

	/**
	 * 国家码
	 */
	String mcc;

	/**
	 * 网络码
	 */
	String mnc;

	/**
	 * 本地码
	 */
	int lac;

	/**
	 * 网络
	 */
	String radioType;

	/**
	 * 信号强度
	 */
	int signalStrength;

}
