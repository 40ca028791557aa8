/*
 * Declares no methods, so it serves only as a type marker.
 */
package com.wellaren.iyoursuv.ui.adapter;

public interface ICollectCfgroupPostAdapter {
}
