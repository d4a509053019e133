/*
 * Picks a Taobao parser for a request by comparing its API method name, ignoring case, with the
 * method-name constants of seven request types. Each call builds a new parser, and the singleton
 * holds no other state. An unsupported name raises an error instead of returning null, so callers
 * never receive a null parser.
 */
package com.ec.sdk.taobao.parser;

import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsResponse;
import com.ec.api.item.request.CloudItemsDownSaleRequest;
import com.ec.api.item.request.ItemsOnsaleGetRequest;
import com.ec.api.itemcats.request.CloudItemcatsAuthorizeGetRequest;
import com.ec.api.itemcats.request.CloudItemcatsGetRequest;
import com.ec.api.trade.request.AfterSearchRequest;
import com.ec.api.trade.request.TradeUpdateStateRequest;
import com.ec.api.trade.request.TradesSoldGetRequest;
import com.ec.sdk.taobao.item.TBItemsDownSaleParser;
import com.ec.sdk.taobao.item.TBItemsOnsaleParser;
import com.ec.sdk.taobao.itemcats.TBItemcatsAuthorizeGetParser;
import com.ec.sdk.taobao.itemcats.TBItemcatsParser;
import com.ec.sdk.taobao.order.AfterSearchParser;
import com.ec.sdk.taobao.order.TradeUpdateStateParser;
import com.ec.sdk.taobao.order.TradesSoldParser;

public class TaobaoParserFactory {
	/**
	 * Created on the first getInstance call. The factory has no other fields, so any instance
	 * would behave the same.
	 */
	private static TaobaoParserFactory instance = null;

	private TaobaoParserFactory() {
	}

	public static TaobaoParserFactory getInstance() {
		if (instance == null) {
			instance = new TaobaoParserFactory();
		}
		return instance;
	}

	/**
	 * The casts are unchecked: C comes from the request's type, and the parser chosen by method
	 * name alone is taken to produce that C.
	 */
	public <C extends CloudShopsResponse> TaobaoParser<C> getParser(
			CloudShopsRequest<C> request) throws CloudShopsException {
		TaobaoParser<C> parser = null;
		// Branches are tested in order and the first equal name wins, so order matters only if two
		// constants were equal when case is ignored.
		if (request.getApiMethodName().equalsIgnoreCase(TradesSoldGetRequest.API_METHOD_NAME)) {
			parser = (TaobaoParser<C>) new TradesSoldParser();
		} else if (request.getApiMethodName().equalsIgnoreCase(ItemsOnsaleGetRequest.API_METHOD_NAME)) {
			parser = (TaobaoParser<C>) new TBItemsOnsaleParser();
		} else if (request.getApiMethodName().equalsIgnoreCase(TradeUpdateStateRequest.API_METHOD_NAME)) {
			
			parser = (TaobaoParser<C>) new TradeUpdateStateParser();
		} else if (request.getApiMethodName().equalsIgnoreCase(CloudItemsDownSaleRequest.API_METHOD_NAME)) {
			
			parser = (TaobaoParser<C>) new TBItemsDownSaleParser();
		} else if (request.getApiMethodName().equalsIgnoreCase(CloudItemcatsGetRequest.API_METHOD_NAME)) {
			
			parser = (TaobaoParser<C>) new TBItemcatsParser();
		} else if (request.getApiMethodName().equalsIgnoreCase(AfterSearchRequest.API_METHOD_NAME)) {
			
			parser = (TaobaoParser<C>) new AfterSearchParser();
		} else if (request.getApiMethodName().equalsIgnoreCase(CloudItemcatsAuthorizeGetRequest.API_METHOD_NAME)) {
			
			parser = (TaobaoParser<C>) new TBItemcatsAuthorizeGetParser();
		} else {
			// Error code taobao-0002 with the message "unsupported API request" is raised for any
			// method name not listed above.
			throw new CloudShopsException("taobao-0002", "不支持的API请求");
		}

		return parser;
	}
}
