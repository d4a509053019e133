/*
 * Selects the JD request/response parser for a cloud-shop request by matching its API method name.
 * A single factory object is created lazily through getInstance. getV20Parser then compares the
 * request's method name, ignoring case, with the API_METHOD_NAME constant of each supported
 * request class in a fixed order. It returns a new parser for the first match, or throws
 * CloudShopsException when none matches. The factory holds no state besides its own instance, so
 * the returned parser is the only thing a caller keeps.
 */
package com.ec.sdk.jingdong.parser;

import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsResponse;
import com.ec.api.item.request.CloudItemAddRequest;
import com.ec.api.item.request.CloudItemGetRequest;
import com.ec.api.item.request.CloudItemSkuAddRequest;
import com.ec.api.item.request.CloudItemSkuGetRequest;
import com.ec.api.item.request.CloudItemSkuPriceUpdateRequest;
import com.ec.api.item.request.CloudItemSkuStoreUpdateRequest;
import com.ec.api.item.request.CloudItemSkusGetRequest;
import com.ec.api.item.request.CloudItemUpdateDelistingRequest;
import com.ec.api.item.request.CloudItemUpdateListingRequest;
import com.ec.api.item.request.CloudItemUpdateRequest;
import com.ec.api.item.request.CloudItemsDownSaleRequest;
import com.ec.api.item.request.ItemsOnsaleGetRequest;
import com.ec.api.itemcats.request.CloudItemPropsGetRequest;
import com.ec.api.itemcats.request.CloudItemPropvaluesGetRequest;
import com.ec.api.itemcats.request.CloudItemcatsAuthorizeGetRequest;
import com.ec.api.itemcats.request.CloudItemcatsGetRequest;
import com.ec.api.trade.request.AfterSearchRequest;
import com.ec.api.trade.request.AfterStateUpdateRequest;
import com.ec.api.trade.request.CloudsUpdateOrderWaybillRequest;
import com.ec.api.trade.request.LBPOutStorageRequest;
import com.ec.api.trade.request.OrderGetRequest;
import com.ec.api.trade.request.SopOutStorageRequest;
import com.ec.api.trade.request.SoplOutstorageRequest;
import com.ec.api.trade.request.TradeUpdateStateRequest;
import com.ec.api.trade.request.TradesSoldGetRequest;
import com.ec.sdk.jingdong.item.JDItemAddParser;
import com.ec.sdk.jingdong.item.JDItemParser;
import com.ec.sdk.jingdong.item.JDItemSkuGetParser;
import com.ec.sdk.jingdong.item.JDItemSkusGetParser;
import com.ec.sdk.jingdong.item.JDItemUpdateDelistingParser;
import com.ec.sdk.jingdong.item.JDItemUpdateListingParser;
import com.ec.sdk.jingdong.item.JDItemUpdateParser;
import com.ec.sdk.jingdong.item.JDItemUpdateSkuPriceParser;
import com.ec.sdk.jingdong.item.JDItemUpdateSkuStoreParser;
import com.ec.sdk.jingdong.item.JDItemsDownSaleParser;
import com.ec.sdk.jingdong.item.JDItemsOnsaleParser;
import com.ec.sdk.jingdong.item.JDSkuAddParser;
import com.ec.sdk.jingdong.itemcats.JDItemPropValuesParser;
import com.ec.sdk.jingdong.itemcats.JDItemcatsAuthorizeGetParser;
import com.ec.sdk.jingdong.itemcats.JDItemcatsParser;
import com.ec.sdk.jingdong.itemcats.JDItempropsParser;
import com.ec.sdk.jingdong.order.AfterSearchNewParser;
import com.ec.sdk.jingdong.order.AfterStateUpdateNewParser;
import com.ec.sdk.jingdong.order.LBPOutStorageNewParser;
import com.ec.sdk.jingdong.order.OrderGetNewParser;
import com.ec.sdk.jingdong.order.SopOutStorageNewParser;
import com.ec.sdk.jingdong.order.SoplOutstorageNewParser;
import com.ec.sdk.jingdong.order.TradeUpdateStateNewParser;
import com.ec.sdk.jingdong.order.TradesSoldNewParser;
import com.ec.sdk.jingdong.order.UpdateOrderWaybillParser;

public class JingdongParserFactroy {
	
	/**
	 * Holds the one factory object; it stays null until the first getInstance call.
	 */
	private static JingdongParserFactroy instance = null;
	
	/**
	 * The private constructor leaves getInstance as the only way to get a factory.
	 */
	private JingdongParserFactroy(){}
	
	/**
	 * Builds the factory on the first call and hands back that same object on later calls.
	 */
	public static JingdongParserFactroy getInstance() {
		if (instance == null) {
			instance = new JingdongParserFactroy();
		}
		return instance;
	}
	
	/**
	 * Returns a fresh parser object on every call and caches nothing, so parser instances are not
	 * shared between requests. The casts are unchecked: the branch is chosen by method name alone,
	 * so the compiler does not confirm that the parser's response type matches C. A mismatch
	 * between name and request class shows up only when the parser itself casts the request or
	 * response.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public<C extends CloudShopsResponse> JingdongV20Parser<C> getV20Parser(CloudShopsRequest<C> request)
			throws CloudShopsException {
		// Stays null only if no branch runs, and that path cannot reach the return because the
		// final else throws.
		JingdongV20Parser<C> parser = null;
				
		// Each test calls getApiMethodName again. If it returns null, the first equalsIgnoreCase
		// throws NullPointerException before any branch is tried. Matching ignores case, so
		// "Foo.Get" and "foo.get" select the same parser.
		if(request.getApiMethodName().equalsIgnoreCase(ItemsOnsaleGetRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new JDItemsOnsaleParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(CloudItemGetRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new JDItemParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(CloudItemcatsGetRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new JDItemcatsParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(CloudItemPropsGetRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new JDItempropsParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(CloudItemPropvaluesGetRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new JDItemPropValuesParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(CloudItemAddRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new JDItemAddParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(CloudItemUpdateRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new JDItemUpdateParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(CloudItemUpdateDelistingRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new JDItemUpdateDelistingParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(CloudItemUpdateListingRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new JDItemUpdateListingParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(CloudItemSkusGetRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new JDItemSkusGetParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(CloudItemSkuGetRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new JDItemSkuGetParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(CloudItemSkuPriceUpdateRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new JDItemUpdateSkuPriceParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(CloudItemSkuStoreUpdateRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new JDItemUpdateSkuStoreParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(CloudItemsDownSaleRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new JDItemsDownSaleParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(CloudItemcatsAuthorizeGetRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new JDItemcatsAuthorizeGetParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(CloudItemSkuAddRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new JDSkuAddParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(TradesSoldGetRequest.API_METHOD_NAME)){
			// Order APIs follow the item and category APIs. The branches are tested top to bottom
			// and the first equal name wins, so two request classes sharing a method name would
			// always reach the earlier parser.
			parser = (JingdongV20Parser<C>)new TradesSoldNewParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(AfterStateUpdateRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new AfterStateUpdateNewParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(AfterSearchRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new AfterSearchNewParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(LBPOutStorageRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new LBPOutStorageNewParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(SoplOutstorageRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new SoplOutstorageNewParser();
		} else if(request.getApiMethodName().equalsIgnoreCase(SopOutStorageRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new SopOutStorageNewParser();
		}else if(request.getApiMethodName().equalsIgnoreCase(OrderGetRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new OrderGetNewParser();
		}else if(request.getApiMethodName().equalsIgnoreCase(TradeUpdateStateRequest.API_METHOD_NAME)){
			parser = (JingdongV20Parser<C>)new TradeUpdateStateNewParser();
		}else if(request.getApiMethodName().equalsIgnoreCase(CloudsUpdateOrderWaybillRequest.API_METHOD_NAME)){
			// A newly supported API needs its own branch above the final else, pairing the request
			// class's API_METHOD_NAME with the parser that handles it; without that branch the
			// request falls through to the exception.
			parser = (JingdongV20Parser<C>)new UpdateOrderWaybillParser();
		} else {
			// Any unmatched method name ends here with error code "360buy-0002" and a message
			// saying the API request is not supported; nothing is returned.
			throw new CloudShopsException("360buy-0002", "不支持的API请求");
		}
		
		// Reached only after a branch has assigned a parser, so the value returned is never null.
		return parser;
	}
	
}
