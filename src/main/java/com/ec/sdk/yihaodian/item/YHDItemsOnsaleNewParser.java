/*
 * Fetches one page of the seller's products matching canShow 1 and canSale 1, and builds a cloud
 * item with one sku for each. parseRequest has to run first, because it saves the channel and page
 * size in fields that parseResponse and the lookup helpers read, so each instance carries state
 * between the two calls. parseResponse collects the usable product ids and gets prices and stock
 * for them in two more platform calls. It then merges those values into the items by product id.
 */
package com.ec.sdk.yihaodian.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.domain.Item;
import com.ec.api.item.domain.Sku;
import com.ec.api.item.request.ItemsOnsaleGetRequest;
import com.ec.api.item.response.ItemsOnsaleGetResponse;
import com.ec.sdk.yihaodian.parser.YihaodianV20Parser;
import com.ec.sdk.yihaodian.utils.YihaodianUtils;
import com.ec.util.StringUtils;
import com.yhd.YhdClient;
import com.yhd.common.Request;
import com.yhd.common.Response;
import com.yhd.object.ErrDetailInfo;
import com.yhd.object.ErrDetailInfoList;
import com.yhd.object.product.PmPrice;
import com.yhd.object.product.PmPriceList;
import com.yhd.object.product.PmStock;
import com.yhd.object.product.PmStockList;
import com.yhd.object.product.Product;
import com.yhd.object.product.ProductList;
import com.yhd.request.product.GeneralProductsSearchRequest;
import com.yhd.request.product.ProductsPriceGetRequest;
import com.yhd.request.product.ProductsStockGetRequest;
import com.yhd.response.product.GeneralProductsSearchResponse;
import com.yhd.response.product.ProductsPriceGetResponse;
import com.yhd.response.product.ProductsStockGetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YHDItemsOnsaleNewParser implements YihaodianV20Parser<ItemsOnsaleGetResponse> {
	
	/**
	 * Stored by parseRequest. The price and stock helpers build their client and session from it,
	 * so they depend on parseRequest having run.
	 */
	CloudShopsChannel channel=null;
	SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Page size from the request, compared with the item count to set hasNext.
	 */
	Long pageSize=null;
	@Override
	public Request<?> parseRequest(CloudShopsRequest<ItemsOnsaleGetResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {
		this.channel=channel;
		ItemsOnsaleGetRequest itemsOnsaleGetRequest=(ItemsOnsaleGetRequest)request;
		GeneralProductsSearchRequest req=new GeneralProductsSearchRequest();
		 req.setCanShow(1);
		 // Unlike the down-sale parser, this one asks for canSale 1. Items are then marked
		 // marketable with a fixed 1 rather than the product's flag.
		 req.setCanSale(1);
		 req.setCurPage(StringUtils.getInt(itemsOnsaleGetRequest.getPage()));
		 this.pageSize=itemsOnsaleGetRequest.getPageSize();
		 req.setPageRows(StringUtils.getInt(itemsOnsaleGetRequest.getPageSize()));
		 return req;
	}

	@Override
	public ItemsOnsaleGetResponse parseResponse(Response response) throws CloudShopsException {
		GeneralProductsSearchResponse searchGeneralProductsResponse=(GeneralProductsSearchResponse)response;
		ItemsOnsaleGetResponse itemsOnsaleGetResponse=new ItemsOnsaleGetResponse();
		// Filled before the error check, so totalResults is set even on a failed search.
		itemsOnsaleGetResponse.setTotalResults(StringUtils.getLong(searchGeneralProductsResponse.getTotalCount()));
		if(searchGeneralProductsResponse.getErrorCount().intValue()==0){
			ProductList productList=searchGeneralProductsResponse.getProductList();
			// Only the list wrapper is null-checked. Null product entries inside it are skipped in
			// both loops.
			if(productList!=null){
				 StringBuffer sb=new StringBuffer();
				 String productIds=null;
				 Item item=null;
				 List<Item> items=null;
				 for (Product product : productList.getProduct()) {
					if(product!=null && product.getProductId()!=null && !"".equals(product.getProductId()) && !"null".equals(product.getProductId())){
							sb.append(product.getProductId()).append(",");
					}
				 }
				 // Removes the final comma: "5,6," becomes "5,6". With no usable id, productIds
				 // stays null when the lookups are called.
				 if(sb!=null && sb.length()>0 && sb.toString().endsWith(",")){
					 productIds=sb.substring(0, sb.toString().length()-1);
				 }
				 // Both lookups cover the whole page in one request each. On reported errors they
				 // return empty maps, and the items then carry no price or stock.
				 Map<Long,Double> pmPricesMap=this.getPmPrice(productIds);
				 Map<Long,Integer> pmStocksMap=this.getPmStock(productIds);
				 items=new ArrayList<Item>();
				 for (Product product : productList.getProduct()) {
					 if(product!=null){
						 item=new Item();
						 item.setItemId(StringUtils.getString(product.getProductId()));
						 item.setOuterId(product.getOuterId());
						 item.setItemName(product.getProductCname());
						 Double price=null;
						 Integer store=null;
						 if(product.getProductId()!=null && !"".equals(product.getProductId())){
							 // When a product id has no price entry, price stays null. The item's
							 // price fields are then left unset, but the null is still handed to
							 // toCloudSku.
							 if(pmPricesMap!=null && pmPricesMap.size()>0 && pmPricesMap.get(product.getProductId())!=null){
								 price=pmPricesMap.get(product.getProductId());
								 item.setPrice(StringUtils.getString(price));
								 // The non-member price is the only price fetched, so it also
								 // serves as market price and cost.
								 item.setMktprice(StringUtils.getString(price));
								 item.setCost(StringUtils.getString(price));
							 }
							 if(pmStocksMap!=null && pmStocksMap.size()>0 && pmStocksMap.get(product.getProductId())!=null){
								 store=pmStocksMap.get(product.getProductId());
								 item.setStoreNum(store);
							 }
						 }
						 item.setUpTime(dateFormat.format(new Date()));
						 item.setCatalogId(product.getCategoryId());
						 item.setState(0);
						 item.setReleaseState(1);
						 item.setStuffStatus("new");
						 item.setFreightPayer("seller");
						 item.setIsMarketable(1);
						 item.setIsSpec(1);
						 item.setSkus(this.toCloudSku(product,price,store));
						 items.add(item);
					 }
				}
				 itemsOnsaleGetResponse.setItems(items);
				 // hasNext is true when the page came back full. For example, pageSize 10 with 10
				 // items gives true, and 7 gives false.
				 if(items.size()>=this.pageSize){
					 itemsOnsaleGetResponse.setHasNext(true);
				 }else{
					 itemsOnsaleGetResponse.setHasNext(false);
				 }
			 }
		}else{
			ErrDetailInfoList errDetailInfoList=searchGeneralProductsResponse.getErrInfoList();
			// Every error entry overwrites errorCode and msg, so the last entry's values are the
			// ones returned.
			for (ErrDetailInfo errDetailInfo : errDetailInfoList.getErrDetailInfo()) {
				itemsOnsaleGetResponse.setErrorCode(errDetailInfo.getErrorCode());
				itemsOnsaleGetResponse.setMsg(errDetailInfo.getErrorDes());
			}
		}
		return itemsOnsaleGetResponse;
	}
	
	 /**
	  * Always returns a single sku for a non-null product. Unlike the down-sale version, price,
	  * market price, cost and store are set even when they are null.
	  */
	 private List<Sku> toCloudSku(Product product,Double price,Integer store){
		 List<Sku> skus=null;
		 if(product!=null){
			 skus=new ArrayList<Sku>();
			 Sku sku=new Sku();
			 sku.setSkuId(StringUtils.getString(product.getProductId()));
			 sku.setPrice(StringUtils.getString(price));
			 sku.setMktprice(StringUtils.getString(price));
			 sku.setCost(StringUtils.getString(price));
			 sku.setStore(store);
			 sku.setSkuName(product.getProductCname());
			 sku.setCreated(dateFormat.format(new Date()));
			 sku.setItemId(StringUtils.getString(product.getProductId()));
			 sku.setOuterId(product.getOuterId());
			 sku.setSpec(YihaodianUtils.getYihaodianSpec());
			 sku.setState(0);
			 skus.add(sku);
		 }
		 return skus;
	 } 
	 
	 /**
	  * Asks the platform for prices of the comma-separated ids using a new YhdClient built from
	  * the channel credentials. Maps each product id to its non-member price. The map is empty
	  * when the call reports errors or returns no list.
	  */
	 private Map<Long,Double>getPmPrice(String productIdList){
			Map<Long,Double> map=new HashMap<Long, Double>();
			YhdClient yhdClient = new YhdClient("https://openapi.yhd.com/app/api/rest/router",channel.getAccountToken().getSellerId(), channel.getAccountToken().getAppSecret());

			ProductsPriceGetRequest productsPriceGetRequest=new ProductsPriceGetRequest();
			productsPriceGetRequest.setProductIdList(productIdList);

			ProductsPriceGetResponse productsPriceGetResponse=yhdClient.excute(productsPriceGetRequest, channel.getAccountToken().getSession());
			if(productsPriceGetResponse.getErrorCount().intValue() ==0){
				PmPriceList pmPriceList=productsPriceGetResponse.getPmPriceList();
				if(pmPriceList!=null){
					for (PmPrice pmPrice : pmPriceList.getPmPrice()) {
						map.put(pmPrice.getProductId(), pmPrice.getNonMemberPrice());
					}
				}
			}
		 return map;
	}
	 
	/**
	 * Mirrors getPmPrice for stock, keying each vs value by product id. The result is empty if the
	 * call reports errors or gives no list.
	 */
	private Map<Long,Integer>getPmStock(String productIdList){
		Map<Long,Integer> map=new HashMap<Long, Integer>();
		YhdClient yhdClient = new YhdClient("https://openapi.yhd.com/app/api/rest/router",channel.getAccountToken().getSellerId(), channel.getAccountToken().getAppSecret());
		
		ProductsStockGetRequest productsStockGetRequest=new ProductsStockGetRequest();
		productsStockGetRequest.setProductIdList(productIdList);
		
		ProductsStockGetResponse productsStockGetResponse=yhdClient.excute(productsStockGetRequest, channel.getAccountToken().getSession());
		if(productsStockGetResponse.getErrorCount().intValue() ==0){
			PmStockList pmStockList=productsStockGetResponse.getPmStockList();
			if(pmStockList!=null){
				for (PmStock pmStock : pmStockList.getPmStock()) {
					map.put(pmStock.getProductId(), pmStock.getVs());
				}
			}
		}
		return map;
	}


}
