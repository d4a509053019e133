/*
 * Holds order-status names as public string constants whose values equal their own identifiers,
 * each labelled by its existing comment; the class has no methods and no other fields.
 */
package com.ec.sdk.jingdong.util;

/**
 * All members are static final, so callers read them through the class name without creating an
 * instance.
 */
public class JdUtil {

	/** 等待仓库拣货(待发货) **/
	public static final String WAIT_SELLER_STOCK_OUT = "WAIT_SELLER_STOCK_OUT";
	/** 已出库/在发往物流配送中心的途中 **/
	public static final String SEND_TO_DISTRIBUTION_CENER = "SEND_TO_DISTRIBUTION_CENER";
	/** 物流配送中心已收货/到达目的地城市 **/
	public static final String DISTRIBUTION_CENTER_RECEIVED = "DISTRIBUTION_CENTER_RECEIVED";
	/** 已进站/待投递 **/
	public static final String WAIT_GOODS_RECEIVE_CONFIRM = "WAIT_GOODS_RECEIVE_CONFIRM";
	/** 订单已签收/投递成功 **/
	public static final String RECEIPTS_CONFIRM = "RECEIPTS_CONFIRM";
	/** 等待卖家发货 **/
	public static final String WAIT_SELLER_DELIVERY = "WAIT_SELLER_DELIVERY";
	/** 售后完成（FINISHED_L） **/
	public static final String FINISHED_L = "FINISHED_L";
	/** 取消订单（TRADE_CANCELED） **/
	public static final String TRADE_CANCELED = "TRADE_CANCELED";
	/** 订单已被锁定 （LOCKED） **/
	public static final String LOCKED = "LOCKED";
}
