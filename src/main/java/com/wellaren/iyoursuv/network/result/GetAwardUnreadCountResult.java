/*
 * Has no fields, so a Gson reply parsed into it carries no data.
 */
package com.wellaren.iyoursuv.network.result;

public class GetAwardUnreadCountResult {
}
