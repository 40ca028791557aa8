/*
 * Has no fields, so any JSON object parsed into it keeps no data.
 */
package com.wellaren.iyoursuv.network.result;

public class EmptyResult {
}
