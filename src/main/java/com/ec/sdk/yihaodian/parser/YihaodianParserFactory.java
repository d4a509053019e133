/*
 * Picks the Yihaodian parser for a CloudShops request. Callers get the shared factory from
 * getInstance, then call getV20Parser, which compares the request's API method name with each
 * supported request class's constant and returns a new parser for the first match. Each call
 * builds a fresh parser, so no parser state is shared between requests. Unsupported names raise
 * CloudShopsException.
 */
package com.ec.sdk.yihaodian.parser;

import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsResponse;
import com.ec.api.item.request.CloudCombineItemsDownSaleRequest;
import com.ec.api.item.request.CloudCombineItemsOnsaleRequest;
import com.ec.api.item.request.CloudItemSkuPriceUpdateRequest;
import com.ec.api.item.request.CloudItemSkuStoreUpdateRequest;
import com.ec.api.item.request.CloudItemUpdateDelistingRequest;
import com.ec.api.item.request.CloudItemUpdateListingRequest;
import com.ec.api.item.request.CloudItemsDownSaleRequest;
import com.ec.api.item.request.CloudSerialItemsGetRequest;
import com.ec.api.item.request.ItemsOnsaleGetRequest;
import com.ec.api.trade.request.TradeUpdateStateRequest;
import com.ec.api.trade.request.TradesSoldGetRequest;
import com.ec.sdk.yihaodian.item.YHDCombineItemsDownSaleNewParser;
import com.ec.sdk.yihaodian.item.YHDCombineItemsOnsaleNewParser;
import com.ec.sdk.yihaodian.item.YHDItemUpdateDelistingNewParser;
import com.ec.sdk.yihaodian.item.YHDItemUpdateListingNewParser;
import com.ec.sdk.yihaodian.item.YHDItemsDownSaleNewParser;
import com.ec.sdk.yihaodian.item.YHDItemsOnsaleNewParser;
import com.ec.sdk.yihaodian.item.YHDSerialItemsNewParser;
import com.ec.sdk.yihaodian.item.YHDUpdateSkuPriceNewParser;
import com.ec.sdk.yihaodian.item.YHDUpdateSkuStoreNewParser;
import com.ec.sdk.yihaodian.order.TradeUpdateStateNewParser;
import com.ec.sdk.yihaodian.order.TradesSoldNewParser;

public class YihaodianParserFactory {
	
	/**
	 * Single shared instance, null until the first getInstance call creates it; the private
	 * constructor makes getInstance the only way to obtain one.
	 */
	private static YihaodianParserFactory factory = null;
	
	private YihaodianParserFactory(){
		
	}
	
	/**
	 * Creates the factory on the first call and returns that same object on every later call; the
	 * factory keeps no other state.
	 */
	public static YihaodianParserFactory getInstance(){
		
		if(null == factory){
			factory = new YihaodianParserFactory();
		}
		
		return factory;
	}
	
	/**
	 * The casts are unchecked because nothing ties the method name to C; each branch relies on the
	 * request class that owns a method name declaring the response type its matching parser
	 * produces.
	 */
	@SuppressWarnings("unchecked")
	public <C extends CloudShopsResponse> YihaodianV20Parser<C> getV20Parser(CloudShopsRequest<C> request) throws CloudShopsException{
		
		YihaodianV20Parser<C> parser = null;
		
		// Names are compared case-insensitively and in branch order, so the first matching
		// constant wins; a request reporting the TradeUpdateStateRequest name in upper case still
		// gets TradeUpdateStateNewParser. A null method name throws NullPointerException here
		// rather than the unsupported-API exception.
		if (request.getApiMethodName().equalsIgnoreCase(TradesSoldGetRequest.API_METHOD_NAME)) {
			
			//1.order.sold订单拉取接口
			parser = (YihaodianV20Parser<C>) new TradesSoldNewParser();
			
		} else if(request.getApiMethodName()
				.equalsIgnoreCase(TradeUpdateStateRequest.API_METHOD_NAME)) {
			
			//1.Order.update订单状态更改
			parser = (YihaodianV20Parser<C>) new TradeUpdateStateNewParser();
			
		} else if(request.getApiMethodName()
				.equalsIgnoreCase(CloudItemUpdateDelistingRequest.API_METHOD_NAME)) {
			
			//2.Item.update.delisting.get商品下架
			parser = (YihaodianV20Parser<C>) new YHDItemUpdateDelistingNewParser();
			
		} else if(request.getApiMethodName()
				.equalsIgnoreCase(CloudItemUpdateListingRequest.API_METHOD_NAME)) {
			
			//2.Item.update.listing.get商品上架
			parser = (YihaodianV20Parser<C>) new YHDItemUpdateListingNewParser();
			
		}else if(request.getApiMethodName()
				.equalsIgnoreCase(ItemsOnsaleGetRequest.API_METHOD_NAME)) {
			
			//从其他平台获取商品信息
			parser = (YihaodianV20Parser<C>) new YHDItemsOnsaleNewParser();
		} else if(request.getApiMethodName()
				.equalsIgnoreCase(CloudItemSkuPriceUpdateRequest.API_METHOD_NAME)){
			
			// SKU price updates and, below, SKU stock updates each get their own parser.
			parser = (YihaodianV20Parser<C>) new YHDUpdateSkuPriceNewParser();
		} else if(request.getApiMethodName()
				.equalsIgnoreCase(CloudItemSkuStoreUpdateRequest.API_METHOD_NAME)){
			
			parser = (YihaodianV20Parser<C>) new YHDUpdateSkuStoreNewParser();
		} else if(request.getApiMethodName()
				.equalsIgnoreCase(CloudSerialItemsGetRequest.API_METHOD_NAME)){
			
			//从其他平台获取商品信息
			parser = (YihaodianV20Parser<C>) new YHDSerialItemsNewParser();
		} else if(request.getApiMethodName()
				.equalsIgnoreCase(CloudCombineItemsOnsaleRequest.API_METHOD_NAME)){
			
			//从其他平台获取商品信息
			parser = (YihaodianV20Parser<C>) new YHDCombineItemsOnsaleNewParser();
		} else if(request.getApiMethodName()
				.equalsIgnoreCase(CloudItemsDownSaleRequest.API_METHOD_NAME)){
			
			//从其他平台获取商品信息
			parser = (YihaodianV20Parser<C>) new YHDItemsDownSaleNewParser();
		} else if(request.getApiMethodName()
				.equalsIgnoreCase(CloudCombineItemsDownSaleRequest.API_METHOD_NAME)){
			
			parser = (YihaodianV20Parser<C>) new YHDCombineItemsDownSaleNewParser();
		} else {
			// Any unmatched name ends here with error code yihaodian-0002, so the method never
			// returns null.
			throw new CloudShopsException("yihaodian-0002", "不支持的API请求");
		}
		
		return parser;
	}

}
