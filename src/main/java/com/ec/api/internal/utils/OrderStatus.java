/*
 * Maps a channel type id from 1 to 4 to that channel's order status string; id 3 gets a
 * comma-separated list.
 */
package com.ec.api.internal.utils;

public class OrderStatus {
	private static final String TAOBAOORDERSTATUS = "WAIT_SELLER_SEND_GOODS"; //待发货
	private static final String PAIPAIORDERSSTATUS = "DS_WAIT_SELLER_DELIVERY";
	private static final String JINGDONGORDERSTATUS = "WAIT_SELLER_STOCK_OUT,WAIT_SELLER_DELIVERY,TRADE_CANCELED";
	private static final String DANGDANGORDERSTATUS = "101";
	
	public static String  getOrderStatus(Integer typeId){
		// A null typeId is unboxed here and throws NullPointerException; any other unknown id
		// returns null.
		switch (typeId) {
		case 1:
			return TAOBAOORDERSTATUS;
		case 2:
			return PAIPAIORDERSSTATUS;
		case 3:
			return JINGDONGORDERSTATUS;
		case 4:
			return DANGDANGORDERSTATUS;
		default:
			return null;
		}
	}
}
