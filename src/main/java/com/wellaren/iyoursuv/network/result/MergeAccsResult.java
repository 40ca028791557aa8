/*
 * Adds no members, so a reply parsed into it carries only what CommonStatusResult declares.
 */
package com.wellaren.iyoursuv.network.result;

public class MergeAccsResult extends CommonStatusResult {

}
